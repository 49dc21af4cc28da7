package com.jaldarix.android.core.network.retry

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Place on top of an ApiService method to indicate that the request should NOT be retried
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NoRetry
