/*
 * Suspend callbacks for a request's outcome: a nullable payload, one or more error messages, or a
 * thrown exception.
 */
package com.jaldarix.android.core.network

interface NetworkResponse<T> {

    suspend fun onSuccessResponse(response: T?)
    suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>? = null)
    suspend fun onException(exception: Exception)
}
