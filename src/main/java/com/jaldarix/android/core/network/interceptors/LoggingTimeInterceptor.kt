/*
 * Logs each outgoing request through Timber under the LOG-TIME tag, then logs the status code,
 * elapsed milliseconds and URL once the rest of the chain returns a response. A failure is logged
 * and rethrown, and a RuntimeException is rethrown wrapped in an IOException.
 */
package com.jaldarix.android.core.network.interceptors

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class LoggingTimeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Taken before proceed, so the duration covers every later interceptor and the network.
        // nanoTime is used because it is monotonic, unlike wall-clock time.
        val startNs = System.nanoTime()

        Timber.tag("LOG-TIME").i("--> Sending request ${request.method} ${request.url}")

        val response: Response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            Timber.tag("LOG-TIME").e("<-- HTTP FAILED: $e")
            throw e
        } catch (e: RuntimeException) {
            Timber.tag("LOG-TIME").e("<-- HTTP FAILED (wrapped): $e")
            // Convert RuntimeExceptions to IOExceptions
            throw IOException("Network failure: ${e.message}", e)
        }

        val endNs = System.nanoTime()
        val durationMs = TimeUnit.NANOSECONDS.toMillis(endNs - startNs)

        Timber.tag("LOG-TIME")
            .i("<-- Received response ${response.code} in ${durationMs}ms from ${response.request.url}")

        return response
    }
}
