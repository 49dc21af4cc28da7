/*
 * Wraps a Retrofit Call so that an asynchronous enqueue is fired again after socket errors or 5xx
 * responses, waiting baseIntervalMs times the attempt number on the given scheduler. Each retry
 * clones the delegate and stores it in current, so cancel reaches the live request.
 * pendingCallback and pendingRetry keep the waiting retry so cancel can abort it and report
 * failure to the caller. Only enqueue retries; execute and the other members pass straight through
 * to delegate.
 */
package com.jaldarix.android.core.network.retry

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class RetryingCall<T>(
    private val delegate: Call<T>,
    private val maxRetries: Int,
    private val baseIntervalMs: Long,
    private val scheduler: ScheduledExecutorService
) : Call<T> {

    @Volatile
    private var canceled = false

    @Volatile
    private var pendingCallback: Callback<T>? = null

    @Volatile
    private var pendingRetry: ScheduledFuture<*>? = null

    @Volatile
    private var current: Call<T> = delegate

    override fun enqueue(callback: Callback<T>) {
        enqueue(callback, attempt = 1)
    }

    private fun enqueue(callback: Callback<T>, attempt: Int) {
        // The first attempt uses delegate itself; later attempts clone it, because a Retrofit Call
        // can be executed only once.
        val call = if (attempt == 1) delegate else delegate.clone()
        current = call
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // With maxRetries 3, attempts 1 to 3 may each schedule another, so at most 4
                // requests are sent.
                if (response.code() >= 500 && canRetry(attempt)) {
                    // Closes the discarded error body so its connection is released before the
                    // retry.
                    response.errorBody()?.close()
                    scheduleRetry(callback, attempt, "Not successful (${response.code()})")
                } else {
                    callback.onResponse(this@RetryingCall, response)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (isRetryable(t) && canRetry(attempt)) {
                    scheduleRetry(callback, attempt, t.javaClass.simpleName)
                } else {
                    callback.onFailure(this@RetryingCall, t)
                }
            }
        })
    }

    private fun canRetry(attempt: Int): Boolean = attempt <= maxRetries && !canceled

    private fun scheduleRetry(callback: Callback<T>, attempt: Int, reason: String) {
        // With a base of 2000 ms, the waits are 2000, 4000 and 6000 ms.
        val retryInMs = baseIntervalMs * attempt
        val request = delegate.request()
        val method = request.method
        val url = request.url

        Timber.tag("LOG-RETRY")
            .i("$reason - Retrying request $method $url in ${retryInMs}ms. Attempt: $attempt")

        pendingCallback = callback
        pendingRetry = scheduler.schedule(Runnable {
            pendingCallback = null
            if (canceled) {
                callback.onFailure(this@RetryingCall, IOException("Canceled"))
                return@Runnable
            }
            enqueue(callback, attempt + 1)
        }, retryInMs, TimeUnit.MILLISECONDS)
    }

    override fun execute(): Response<T> = delegate.execute()

    override fun cancel() {
        canceled = true
        current.cancel()

        val callback = pendingCallback
        val retry = pendingRetry
        // cancel(false) returns true only if the retry had not started, so its runnable never runs
        // and the failure is reported here. Otherwise the runnable sees canceled itself.
        if (retry?.cancel(false) == true && callback != null) {
            pendingCallback = null
            callback.onFailure(this, IOException("Canceled"))
        }
    }

    override fun isCanceled(): Boolean = canceled

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun clone(): Call<T> = RetryingCall(delegate.clone(), maxRetries, baseIntervalMs, scheduler)

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    /**
     * Any other throwable, including other IOExceptions, goes straight to the callback.
     */
    private fun isRetryable(throwable: Throwable): Boolean = when (throwable) {
        is SocketTimeoutException,
        is ConnectException,
        is SocketException -> true
        else -> false
    }
}
