/*
 * Turns a failed search call into one of five error-type names, adding the HTTP status code only
 * for HTTP errors. Timeouts are checked before IOException because SocketTimeoutException is an
 * IOException subclass, and anything unmatched falls to PARSE.
 */
package com.jaldarix.android.flow.search

import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import retrofit2.HttpException

/** Maps exceptions to search error type names */
object SearchErrorType {
    const val TIMEOUT = "timeout"
    const val RATE_LIMITED = "rate_limited"
    const val SERVER = "server"
    const val NETWORK = "network"
    const val PARSE = "parse"

    private const val HTTP_TOO_MANY_REQUESTS = 429

    /** @return Pair of (errorType, statusCode) */
    fun of(exception: Throwable): Pair<String, Int?> = when (exception) {
        is TimeoutCancellationException, is SocketTimeoutException -> TIMEOUT to null
        is HttpException -> when (exception.code()) {
            // Only 429 becomes RATE_LIMITED; any other status, such as 404 or 500, counts as
            // SERVER.
            HTTP_TOO_MANY_REQUESTS -> RATE_LIMITED to exception.code()
            else -> SERVER to exception.code()
        }
        is IOException -> NETWORK to null
        else -> PARSE to null
    }
}
