package com.jaldarix.android.core.reporting

/**
 * An identify attempt for a session, with the attempt number and the count of automatic retries.
 */
data class IdentifyAttempt(
    val sessionId: String,
    val attempt: Int,
    val autoRetries: Int = 0,
)
