package com.jaldarix.android.network

import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Constructor is private; instances come only from asRetrofitException.
 */
class RetrofitException private constructor(
    message: String?,
    val url: String?,
    /** Response object containing status code, headers, body, etc.  */
    val response: Response<*>?,
    /** The event kind which triggered this error.  */
    val kind: Kind,
    /** The Throwable which may have caused this error.  */
    val exception: Throwable? = null
) : RuntimeException(message, exception) {
    enum class Kind {
        /** An [IOException] occurred while communicating to the server.  */
        NETWORK,
        /** A non-200 HTTP status code was received from the server.  */
        HTTP,
        /**
         * An internal error occurred while attempting to execute a request.
         */
        UNEXPECTED
    }

    companion object {
        private fun httpError(url: String, response: Response<*>, httpException: HttpException): RetrofitException {
            return RetrofitException(httpException.message, url, response, Kind.HTTP, httpException)
        }

        private fun networkError(exception: IOException): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.NETWORK, exception)
        }

        private fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception)
        }

        fun asRetrofitException(throwable: Throwable): RetrofitException {
            // Already-wrapped exceptions pass through unchanged, so repeated wrapping returns the
            // same object.
            if (throwable is RetrofitException) return throwable

            // We had non-200 http error
            if (throwable is HttpException) {
                val response = throwable.response()
                val url = response?.raw()?.request?.url
                // Requires the exception to carry a response; a null url is stored as the text
                // "null".
                return httpError(url.toString(), response!!, throwable)
            }
            // A network error happened
            return if (throwable is IOException) {
                // Network and unexpected kinds carry no url or response; anything not IO becomes
                // UNEXPECTED.
                networkError(throwable)
            } else unexpectedError(throwable)

            // We don't know what happened. We need to simply convert to an unknown error
        }
    }
    private val errorBodyText: String? by lazy { response?.errorBody()?.string() }

    override fun toString(): String {
        // The error body stream can be consumed only once, so its text is read once and kept.
        return "${super.toString()} : $kind : $url : $errorBodyText"
    }
}
