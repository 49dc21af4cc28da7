package com.jaldarix.android.core.network.retry

import java.lang.reflect.Type
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HEAD

/**
 * A CallAdapter ([Call] decorator) that refires a `GET` or `HEAD` call a max number of times
 * if a socket error occurs or the server answers with a 5xx response.
 *
 *
 * If the invoked Retrofit service method contains `NoRetry`
 * annotation in its method declaration, then that method call will NOT be affected by this
 * adapter
 *
 * All retries will be scheduled on [scheduler], by default a single daemon thread
 *
 * @param maxRetries      the maximum number of retries
 * @param baseIntervalMs  the base wait time between retries. The `retryTime` will be `baseIntervalMs * attempt`
 * @param scheduler       the executor the retries are scheduled on
 */
class RetryCallAdapterFactory(
    private val maxRetries: Int = MAX_RETRIES,
    private val baseIntervalMs: Long = BASE_INTERVAL_MS,
    private val scheduler: ScheduledExecutorService = defaultScheduler
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Only Call return types are handled; returning null lets Retrofit ask the next factory.
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        if (!isRetryable(annotations)) {
            return null
        }

        // nextCallAdapter skips this factory, so the delegate is whichever adapter would apply
        // without retries.
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Call<Any>>

        return object : CallAdapter<Any, Call<Any>> {

            override fun responseType(): Type = delegate.responseType()

            override fun adapt(call: Call<Any>): Call<Any> {
                val delegateCall = delegate.adapt(call) as Call<Any>
                return RetryingCall(
                    delegate = delegateCall,
                    maxRetries = maxRetries,
                    baseIntervalMs = baseIntervalMs,
                    scheduler = scheduler
                )
            }
        }
    }

    companion object {
        const val MAX_RETRIES = 3
        const val BASE_INTERVAL_MS = 2_000L

        /**
         * Daemon thread, so pending retries never keep the JVM alive; created on first use of the
         * default.
         */
        private val defaultScheduler: ScheduledExecutorService by lazy {
            Executors.newSingleThreadScheduledExecutor { runnable ->
                Thread(runnable, "retrofit-retry").apply { isDaemon = true }
            }
        }

        /**
         * NoRetry wins regardless of annotation order; methods other than GET and HEAD are never
         * retried.
         */
        fun isRetryable(annotations: Array<out Annotation>): Boolean {
            for (annotation in annotations) {
                if (annotation is NoRetry) return false
            }
            for (annotation in annotations) {
                if (annotation is GET || annotation is HEAD) return true
            }
            return false
        }
    }
}
