/*
 * Abstract callback with error, loading and success hooks, defined without any body here.
 */
package com.jaldarix.android.network

abstract class InternalCallback<T> {
    abstract fun onError(errorMessage: String)

    abstract fun onLoading(loading: Boolean?)

    abstract fun onSuccess()
}
