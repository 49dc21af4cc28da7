/*
 * Sealed request states: success carrying data, failure with an optional exception and a message
 * that defaults to empty, or signals to show or hide loading.
 */
package com.jaldarix.android.core.network.base

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val exception: Exception? = null, val message: String = "") : Resource<Nothing>()
    object ShowLoading : Resource<Nothing>()
    object HideLoading : Resource<Nothing>()
}
