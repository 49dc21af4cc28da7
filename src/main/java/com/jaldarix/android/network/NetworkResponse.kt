/*
 * Receives runRequest outcomes; its suspend methods run inside the launching coroutine.
 */
package com.jaldarix.android.network

interface NetworkResponse<T> {
    suspend fun onSuccessResponse(response: T?)
    suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>? = null)
    suspend fun onException(exception: Exception)
}
