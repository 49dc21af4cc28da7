package com.jaldarix.android.flow.identify

/**
 * A recognition failure, reported with the provider's name and the reason it gave.
 */
class AudioRecognitionException(
    val provider: String,
    reason: String,
    cause: Throwable? = null,
) : Exception("$provider: $reason", cause)
