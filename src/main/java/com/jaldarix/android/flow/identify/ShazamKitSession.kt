package com.jaldarix.android.flow.identify

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.jaldarix.android.core.reporting.ErrorReporter
import com.shazam.shazamkit.AudioSampleRateInHz
import com.shazam.shazamkit.DeveloperToken
import com.shazam.shazamkit.DeveloperTokenProvider
import com.shazam.shazamkit.MatchResult
import com.shazam.shazamkit.ShazamKit
import com.shazam.shazamkit.ShazamKitResult
import com.shazam.shazamkit.StreamingSession
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Recognizes music from the microphone with ShazamKit.
 */
class ShazamKitSession(
    private val errorReporter: ErrorReporter = com.jaldarix.android.core.reporting.ErrorReporter,
) {

    /**
     * Runs one recognition over a streaming microphone session.
     *
     * Opens a [com.shazam.shazamkit.StreamingSession] with the provided developer token, collects
     * matches from its flow, and records microphone audio concurrently until something matches or
     * the stream errors. Returns either a [RecognitionResult.Match] with title/artist when a match
     * is found, or [RecognitionResult.NoMatch] when the match has neither a title nor an artist.
     * Any ShazamKit SDK error is mapped to a status code via [ShazamStatusCode.of] and returned
     * as [RecognitionResult.Error] along with its `name` string. Recording and collection are
     * cancelled once a result is available.
     */
    suspend fun recognize(developerToken: String): RecognitionResult = coroutineScope {
        ShazamKit.setAllowLogs(false)
        val catalog = ShazamKit.createShazamCatalog(
            developerTokenProvider = object : DeveloperTokenProvider {
                override fun provideDeveloperToken(): DeveloperToken = DeveloperToken(developerToken)
            },
            null,
        )
        val session = when (
            val result = ShazamKit.createStreamingSession(
                catalog = catalog,
                audioSampleRateInHz = AudioSampleRateInHz.SAMPLE_RATE_48000,
                bufferSize = READ_BUFFER_BYTES,
            )
        ) {
            is ShazamKitResult.Success -> result.data
            is ShazamKitResult.Failure -> {
                val code = result.reason.internalError
                Timber.tag("LOG-").e(result.reason, "ShazamKitSession - session failed: $code")
                errorReporter.report(AudioRecognitionException(PROVIDER, code.name, result.reason))
                // The early return happens before any recording starts, so the microphone is never
                // opened on this path.
                return@coroutineScope RecognitionResult.Error(statusCode = ShazamStatusCode.of(code), reason = code.name)
            }
        }

        // Only the first result counts. complete() on an already completed deferred is ignored, so
        // later matches or errors are dropped.
        val outcome = CompletableDeferred<RecognitionResult>()

        val collector = launch {
            session.recognitionResults().collect { match ->
                when (match) {
                    is MatchResult.Match -> {
                        val media = match.matchedMediaItems.firstOrNull()
                        // A missing title becomes empty, while a blank artist becomes null.
                        val title = media?.title?.trim()?.orEmpty().orEmpty()
                        val artist = media?.artist?.trim()?.takeIf { it.isNotEmpty() }
                        outcome.complete(
                            if (title.isEmpty() && artist == null) RecognitionResult.NoMatch()
                            else RecognitionResult.Match(title = title, artist = artist, appleMusicId = media?.appleMusicID),
                        )
                    }
                    is MatchResult.NoMatch -> {
                        // No match in this window; keep listening.
                    }
                    is MatchResult.Error -> {
                        val code = match.exception.matchError
                        Timber.tag("LOG-").e(match.exception, "ShazamKitSession - match error: $code")
                        errorReporter.report(AudioRecognitionException(PROVIDER, code.name, match.exception))
                        outcome.complete(RecognitionResult.Error(statusCode = ShazamStatusCode.of(code), reason = code.name))
                    }
                }
            }
        }

        val recorder = launch { record(session) }

        // This suspends until a match or an error arrives. If only no-match windows keep coming,
        // it waits until the caller cancels.
        val result = outcome.await()
        // Both children must be cancelled because coroutineScope waits for them, and neither the
        // collect nor the read loop ends by itself.
        recorder.cancel()
        collector.cancel()
        result
    }

    private suspend fun record(session: com.shazam.shazamkit.StreamingSession) {
        val minBuffer = AudioRecord.getMinBufferSize(
            SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
        )
        val audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            maxOf(minBuffer, READ_BUFFER_BYTES * 4),
        )
        val buffer = ByteArray(READ_BUFFER_BYTES)
        try {
            audioRecord.startRecording()
            // Loop until the coroutine is cancelled; cancellation is checked via isActive between reads.
            while (coroutineContext.isActive) {
                val read = audioRecord.read(buffer, 0, buffer.size)
                // read() returns 0 or a negative error code on failure. Only positive byte counts
                // reach the session.
                if (read > 0) session.matchStream(buffer, read, System.currentTimeMillis())
            }
        } finally {
            // stop() can throw if recording never started, and runCatching keeps release() from
            // being skipped.
            runCatching { audioRecord.stop() }
            audioRecord.release()
        }
    }

    companion object {
        internal val PROVIDER = IdentifyProvider.SHAZAM.displayName
        /**
         * This must equal the SAMPLE_RATE_48000 given to the streaming session, or the recorded
         * audio is interpreted at the wrong rate.
         */
        private const val SAMPLE_RATE = 48_000
        /**
         * 8,192 bytes of 16-bit mono audio is 4,096 samples, about 85 ms at 48 kHz.
         */
        private const val READ_BUFFER_BYTES = 8 * 1024
    }
}
