/*
 * Runs a Retrofit call off the main thread and sorts the outcome into one NetworkResponse
 * callback. The callback can be a success (with or without a body), a no-network exception, a
 * parsed API error, or an empty-body exception. Exceptions from the call or from the callbacks go
 * to onException.
 */
package com.jaldarix.android.network

import com.jaldarix.android.flow.base.viewmodel.exception.EmptyBodyException
import com.jaldarix.android.flow.base.viewmodel.exception.NoNetworkException
import com.jaldarix.android.network.response.GeniusErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

fun <T> runRequestFromMain(
    task: suspend CoroutineScope.() -> Response<T>,
    networkResponse: NetworkResponse<T>
) {
    // A fresh Main scope is made on each call, so the caller gets no handle with which to cancel
    // the request.
    runRequest(CoroutineScope(Dispatchers.Main), task, networkResponse)
}

fun <T> runRequest(
    scope: CoroutineScope, 
    task: suspend CoroutineScope.() -> Response<T>,
    networkResponse: NetworkResponse<T>
) {
    scope.launch {
        try {
            // Only the task runs on the IO dispatcher. The callbacks below resume on the scope's
            // dispatcher, which is Main for runRequestFromMain.
            val response = withContext(Dispatchers.IO) { task.invoke(this) }
            val body = response.body()
            // The checks run in order, so a successful response is never examined for
            // host-resolution or error-body handling.
            if (response.isSuccessful && body != null) {
                networkResponse.onSuccessResponse(body)
            } else if (response.isSuccessful && response.body() == null) {
                //  a successful response without a body is passed on as a success with null data
                networkResponse.onSuccessResponse(null)
            } else if (!response.isSuccessful && response.message().contains("Unable to resolve host \"api.lyrics-service.example\": No address associated with hostname")) {
                //  an unresolvable API host means the device has no network connection
                networkResponse.onException(NoNetworkException("Network not available"))
            } else if (response.errorBody() != null) {
                // If the error body cannot be converted, both the message and the list are null
                // and onErrorResponse(null, null) is still called.
                response.errorBody()?.let { errorBody ->
                    val errorConverter = RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                    val errorResponse = errorConverter.convert(errorBody)
                    val errorMessage = errorResponse?.meta?.message
                    val errorList = errorResponse?.response?.errors
                    networkResponse.onErrorResponse(errorMessage, errorList)
                }
            } else {
                // This is reached only for an unsuccessful response that has no error body.
                RestApis.logUnexpectedServerError(response)
                networkResponse.onException(
                        EmptyBodyException()
                )
            }
        } catch (cause: Exception) {
            // This also catches exceptions thrown by the onSuccessResponse or onErrorResponse
            // callbacks, so one request can reach two callbacks.
            networkResponse.onException(
                    cause
            )
        }
    }
}
