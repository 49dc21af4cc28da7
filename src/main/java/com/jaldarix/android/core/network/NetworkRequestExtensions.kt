/*
 * Runs Retrofit calls on the IO dispatcher and sorts each Response into one outcome: a body, an
 * empty success, a no-network failure, a parsed error body, or an unexpected error. runRequest and
 * its two wrappers push that outcome into NetworkResponse callbacks from a launched coroutine.
 * getResponseData and getSpotifyResponseData instead suspend and return it as a ResponseData. All
 * of them test the cases in the same order, so a successful response never reaches error-body
 * parsing, and error bodies are decoded through converters from RestApis.
 */
package com.jaldarix.android.core.network

import com.jaldarix.android.core.exceptions.EmptyBodyException
import com.jaldarix.android.core.exceptions.NoNetworkException
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.network.response.SpotifyErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import timber.log.Timber

/**
 * Callbacks run on the main dispatcher, while the task itself still runs on IO because runRequest
 * switches context for it.
 */
fun <T : Any> runRequestFromMain(task: suspend CoroutineScope.() -> Response<T>,
                                 networkResponse: NetworkResponse<T>) {
    runRequest(CoroutineScope(Dispatchers.Main), task, networkResponse)
}

/**
 * Both the task and the NetworkResponse callbacks run on IO, so callbacks arrive off the main
 * thread.
 */
fun <T : Any> runRequestFromIO(task: suspend CoroutineScope.() -> Response<T>,
                               networkResponse: NetworkResponse<T>) {
    runRequest(CoroutineScope(Dispatchers.IO), task, networkResponse)
}

/**
 * Launches and returns at once with nothing returned, so the caller gets no Job to await or
 * cancel.
 */
fun <T : Any> runRequest(scope: CoroutineScope,
                         task: suspend CoroutineScope.() -> Response<T>,
                         networkResponse: NetworkResponse<T>) {
    scope.launch {
        try {
            val response =
                    withContext(Dispatchers.IO) {
                        task()
                    }

            if (response.isSuccessful && response.body() != null) {
                networkResponse.onSuccessResponse(response.body()!!)
            }

            else if (response.isSuccessful && response.body() == null) {
                // A successful response with no body, such as a 204, is still reported as success,
                // with null.
                networkResponse.onSuccessResponse(null)
            }

            else if (!response.isSuccessful && response.message().contains("Unable to resolve host \"api.jaldarix.com\": No address associated with hostname")) {
                // Reached only for failed responses whose status message contains the
                // unresolved-host text. The check runs before error-body parsing, so such failures
                // become NoNetworkException.
                val exception = NoNetworkException("Network not available")
                networkResponse.onException(exception)
            }

            else if (response.errorBody() != null) {
                response.errorBody()?.let {

                    // Error bodies are decoded as GeniusErrorResponse. If the converter throws,
                    // the catch below reports it through onException.
                    val converter: Converter<ResponseBody, GeniusErrorResponse> = RestApis.getGeniusErrorConverter(
                            GeniusErrorResponse::class.java)

                    val errorBodyObject = converter.convert(it)

                    val errorMessage = errorBodyObject?.meta?.message
                    val errorArray = errorBodyObject?.response?.errors

                    // A body that parses but carries neither a message nor an errors list is
                    // treated as an exception rather than as an error response.
                    if (errorMessage == null && errorArray == null) {
                        val exception = EmptyBodyException("Error body was null unexpectedly")
                        networkResponse.onException(exception)
                    }

                    else {
                        // One of the two values may still be null here; at least one is non-null.
                        networkResponse.onErrorResponse(errorMessage, errorArray)
                    }
                }
            }

            else {
                // A failed response with no error body is logged and reported as an
                // EmptyBodyException without a message.
                RestApis.logUnexpectedServerError(response)
                val exception = EmptyBodyException()
                networkResponse.onException(exception)
            }
        }
        catch (exception: Exception) {
            when(exception) {
                is CancellationException -> {
                    // On the JVM, coroutine cancellation throws this exception type, so it is
                    // rethrown to let cancellation finish instead of being reported as a failure.
                    Timber.tag("LOG-RETRY").i("CancellationException: ${exception.message}")
                    throw exception
                }
                else -> networkResponse.onException(exception)
            }
        }
    }
}


/**
 * Exceptions from call are stored in exception and turned into a null response, so they never
 * propagate. Failures during classification, such as a converter throwing, are caught by the outer
 * try.
 */
suspend fun <T : Any> getResponseData(call: suspend () -> Response<T>): ResponseData<T> {
    var exception: Exception? = null

    val response = withContext(Dispatchers.IO) {
        try {
            call()
        } catch (e: Exception) {
            exception = e
            null
        }
    }

    if (response == null) {
        // exception is set here, because call's declared return type is non-null, so a null
        // response can only come from the catch.
        return ResponseData(exception = exception)
    }

    return try {
        when {
            response.isSuccessful && response.body() != null -> {
                ResponseData(data = response.body()!!)
            }

            response.isSuccessful && response.body() == null -> {
                // An empty success carries neither data nor exception.
                ResponseData()
            }

            !response.isSuccessful && response.message().contains("Unable to resolve host \"api.jaldarix.com\": No address associated with hostname") -> {
                val exception =
                        NoNetworkException("Network not available")
                // Unlike the error-body branches, this result carries no statusCode.
                ResponseData(exception = exception)
            }

            response.errorBody() != null -> {
                response.errorBody()?.let {
                    val converter = RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                    val errorBodyObject = converter.convert(it)
                    val errorMessage = errorBodyObject?.meta?.message
                    val errorArray = errorBodyObject?.response?.errors
                    when {
                        errorMessage == null && errorArray == null -> {
                            val exception = EmptyBodyException("Error body was null unexpectedly")
                            ResponseData(exception = exception, statusCode = response.code())
                        }
                        else -> {
                            // For example, a 404 whose parsed body has meta.message "Not found"
                            // and no errors yields errorMessage "Not found", errorMessages null
                            // and statusCode 404.
                            ResponseData(errorMessage = errorMessage, errorMessages = errorArray, statusCode = response.code())
                        }
                    }
                } ?: run {
                    // Reached only if errorBody() returns null on this second read, because the
                    // let block always yields a ResponseData.
                    val exception = EmptyBodyException("Error body was null unexpectedly")
                    ResponseData(exception = exception, statusCode = response.code())
                }
            }

            else -> {
                RestApis.logUnexpectedServerError(response)
                val exception = EmptyBodyException()
                ResponseData(exception = exception, statusCode = response.code())
            }
        }
    } catch (e: Exception) {
        // A throwing converter or body accessor ends up here, without a statusCode.
        ResponseData(exception = e)
    }
}

/**
 * Same flow as getResponseData, but error bodies are decoded as SpotifyErrorResponse and no branch
 * sets statusCode.
 */
suspend fun <T: Any> getSpotifyResponseData(call: suspend () -> Response<T>): ResponseData<T> {
    var exception: Exception? = null

    val response = withContext(Dispatchers.IO) {
        try {
            call()
        } catch (e: Exception) {
            exception = e
            null
        }
    }

    if (response == null) {
        return ResponseData(exception = exception)
    }

    return try {
        when {
            response.isSuccessful && response.body() != null -> {
                ResponseData(data = response.body()!!)
            }

            response.isSuccessful && response.body() == null -> {
                ResponseData()
            }

            !response.isSuccessful && response.message().contains("Unable to resolve host \"api.jaldarix.com\": No address associated with hostname") -> {
                val exception = NoNetworkException("Network not available")
                ResponseData(exception = exception)
            }

            response.errorBody() != null -> {
                response.errorBody()?.let {
                    val converter = RestApis.getGeniusErrorConverter(SpotifyErrorResponse::class.java)
                    val errorBodyObject = converter.convert(it)

                    // A null conversion result is treated like a missing body.
                    if (errorBodyObject == null) {
                        val exception = EmptyBodyException("Error body was null unexpectedly")
                        ResponseData(exception = exception)
                    } else {
                        // Status and message are joined with a space, so status 401 with message
                        // "Invalid token" gives "401 Invalid token".
                        val message = "${errorBodyObject.error.status} ${errorBodyObject.error.message}"
                        ResponseData(errorMessage = message)
                    }
                } ?: run {
                    val exception = EmptyBodyException("Error body was null unexpectedly")
                    ResponseData(exception = exception)
                }
            }

            else -> {
                // A failed response without an error body is logged, and an EmptyBodyException
                // without a message is returned.
                RestApis.logUnexpectedServerError(response)
                val exception = EmptyBodyException()
                ResponseData(exception = exception)
            }
        }
    } catch (e: Exception) {
        ResponseData(exception = e)
    }
}
