/*
 * Callback base that reports loading changes, success without a payload, and error messages.
 */
package com.jaldarix.android.core.network

abstract class InternalCallback<T> {

    abstract fun onLoading(loading: Boolean?)
    abstract fun onSuccess()
    abstract fun onError(errorMessage: String)

}
