package com.jaldarix.android.flow.identify

import kotlinx.coroutines.CoroutineScope

/**
 * A service that listens to the microphone and names the song playing.
 */
interface AudioRecognitionProvider {
    val name: String

    val sdkVersion: String

    /** Starts one recognition in [scope]; [onResult] gets its single result. */
    fun start(scope: CoroutineScope, onResult: (RecognitionResult) -> Unit)

    /** Stops the running recognition, if any, without a result. */
    fun cancel()
}
