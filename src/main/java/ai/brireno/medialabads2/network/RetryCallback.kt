package ai.brireno.medialabads2.network

import ai.brireno.medialabads2.util.BrireNoLog

import android.os.Handler
import android.os.Looper

import java.net.HttpURLConnection.HTTP_BAD_REQUEST

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * CMP Retry Callback - Retries with a doubling delay until the retry threshold is reached
 * or the status code is one that fails permanently.
 */
open class RetryCallback<T>(
    private val maxRetries: Int = Int.MAX_VALUE,
    permanentlyFailingStatusCodes: Collection<Int>? = null) : Callback<T> {

    internal var onResponseCallback: ((call: Call<T>, response: Response<T>) -> Unit)? = null
    internal var onFailureCallback: ((call: Call<T>, t: Throwable) -> Unit)? = null

    internal var isRetrying = false

    private var retryCount = 0
    /**
     * Retry delays run 200, 400, 800 ms and so on, with no upper bound.
     */
    private var retryDelayMillis = 200L
    /**
     * 400 always fails permanently. Caller codes only add to this set.
     */
    private val permanentlyFailingStatusCodes = mutableSetOf(HTTP_BAD_REQUEST)
    /**
     * Retries are posted on the main looper.
     */
    internal val handler = Handler(Looper.getMainLooper())

    init {
        this.permanentlyFailingStatusCodes.addAll(permanentlyFailingStatusCodes ?: listOf())
    }

    /**
     * A transport failure is checked with code -1, so passing -1 as a permanent code turns off
     * these retries.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        isRetrying = false
        if (shouldRetry()) {
            scheduleRetry(call)
        }
        // The caller callback runs on every attempt. isRetrying tells it whether another attempt
        // is pending.
        onFailureCallback?.invoke(call, t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        isRetrying = false
        // A successful response is never retried.
        if (!response.isSuccessful && shouldRetry(response.code())) {
            scheduleRetry(call)
        }
        onResponseCallback?.invoke(call, response)
    }


    /**
     * Checks if this instance has not yet reached its max retries and the code does not fail permanently.
     * @return True if the retry count has not yet reached its max and the code is retryable, else false.
     */
    fun shouldRetry(code: Int = -1): Boolean {
        // The default maxRetries never stops retries, and 0 turns them off.
        return retryCount < maxRetries && !permanentlyFailingStatusCodes.contains(code)
    }

    private fun scheduleRetry(call: Call<T>) {
        BrireNoLog.v("CmpRetryCallback", "Retrying with delay: $retryDelayMillis")
        // Set before the caller callback runs, so that callback sees true. A Retrofit Call runs
        // only once, so each retry enqueues a clone.
        isRetrying = true
        retryCount++
        handler.postDelayed({ call.clone().enqueue(this) }, retryDelayMillis)
        retryDelayMillis *= 2
    }

    companion object
}
