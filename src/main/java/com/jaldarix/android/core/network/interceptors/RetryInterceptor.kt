/*
 * Retries an HTTP call when the server answers with a 5xx code, or when the call throws a socket
 * timeout, connect or socket exception. It sleeps on the calling thread between tries. process
 * calls itself through delayedAttempt with attempt raised by one, and a retry is allowed only
 * while attempt is 1 to 3, so there are at most four calls in total. 4xx and other unsuccessful
 * responses are returned unchanged.
 */
package com.jaldarix.android.core.network.interceptors

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class RetryInterceptor : Interceptor {

    private val tryCount = 3
    /**
     * The delay grows linearly: attempt 1 waits 2000 ms, attempt 2 waits 4000 ms and attempt 3
     * waits 6000 ms, so at worst the thread sleeps 12 seconds.
     */
    private val baseInterval = 2_000L
    private val networkRetryCheck = { throwable: Throwable ->
        throwable.isRetryable()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return process(chain, 1)
    }

    private fun process(chain: Interceptor.Chain, attempt: Int): Response {
        var response: Response? = null
        var retrying = false
        return try {
            val request = chain.request()
            response = chain.proceed(request)
            if (response.isSuccessful) {
                Timber.tag("LOG-RETRY").i("Successful request ${request.method} ${request.url}")
                return response

            } else if (attempt <= tryCount && response.code >= 500) {
                Timber.tag("LOG-RETRY").i(
                    "Not successful - Retrying request ${chain.request().method} ${chain.request().url} in ${baseInterval * attempt}ms. Attempt: $attempt"
                )
                // Closed before the next try, since only the final response is handed back to the
                // caller.
                response.close()
                // Set before recursing, so an exception that escapes the nested attempt is
                // rethrown by the catch below rather than retried a second time at this level.
                retrying = true
                return delayedAttempt(chain, response, attempt)
            } else {
                Timber.tag("LOG-RETRY")
                    .i("Not successful (${response.code}) - Max attempts reached for ${request.url}")
                return response
            }
        } catch (exception: Exception) {
            if (retrying) throw exception
            if (response != null) {
                response.close()
            }
            // At attempt 4 the exception is rethrown even if it is retryable.
            if (attempt <= tryCount && networkRetryCheck.invoke(exception)) {
                Timber.tag("LOG-RETRY").i(
                    "Exception - Retrying request ${chain.request().method} ${chain.request().url} in ${baseInterval * attempt}ms. Attempt: $attempt"
                )
                return delayedAttempt(chain, response, attempt)
            } else {
                Timber.tag("LOG-RETRY").i(
                    "Exception - Not retrying request ${chain.request()
                        .method} ${chain.request().url}. Attempt: $attempt"
                )
                throw exception
            }
        }
    }

    private fun Throwable.isRetryable(): Boolean =
        this is SocketTimeoutException || this is ConnectException || this is SocketException

    private fun delayedAttempt(
        chain: Interceptor.Chain,
        response: Response?, attempt: Int
    ): Response {
        Thread.sleep(baseInterval * attempt)
        return process(chain, attempt + 1)
    }
}
