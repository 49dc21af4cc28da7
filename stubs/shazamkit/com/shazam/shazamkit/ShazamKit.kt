/*
 * Stand-in for ShazamKit for Android (shazamkit-android, not served by the registry): not the real library.
 * Only the members this app calls. There is no Shazam catalog here: a session takes the audio, cuts it into
 * signature windows and answers each with NoMatch; a blank developer token is answered with UNAUTHORIZED.
 */
package com.shazam.shazamkit

import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

enum class AudioSampleRateInHz(val hz: Int) {
    SAMPLE_RATE_16000(16_000),
    SAMPLE_RATE_32000(32_000),
    SAMPLE_RATE_44100(44_100),
    SAMPLE_RATE_48000(48_000),
}

class DeveloperToken(val token: String)

fun interface DeveloperTokenProvider {
    fun provideDeveloperToken(): DeveloperToken
}

enum class MatchError { UNAUTHORIZED, PROVIDED_EMPTY_AUDIO_DATA, INVALID_SIGNATURE, INVALID_SIGNATURE_DURATION, MATCH_ATTEMPT_FAILED }

enum class InternalError { ERROR_LOADING_SHAZAM_CORE, OUT_OF_MEMORY, DEVICE_IO_ERROR }

class ShazamKitException(val internalError: InternalError, message: String) : Exception(message)

class ShazamKitMatchException(val matchError: MatchError, message: String) : Exception(message)

sealed class ShazamKitResult<out T> {
    class Success<T>(val data: T) : ShazamKitResult<T>()
    class Failure(val reason: ShazamKitException) : ShazamKitResult<Nothing>()
}

class MatchedMediaItem(val title: String?, val artist: String?, val appleMusicID: String?)

sealed class MatchResult {
    class Match(val matchedMediaItems: List<MatchedMediaItem>) : MatchResult()
    class NoMatch : MatchResult()
    class Error(val exception: ShazamKitMatchException) : MatchResult()
}

class Catalog internal constructor(internal val tokenProvider: DeveloperTokenProvider, internal val locale: Locale?)

/** Collects 16-bit mono audio; every full signature window (3 s) gets one answer. */
class StreamingSession internal constructor(
    private val catalog: Catalog,
    private val sampleRate: AudioSampleRateInHz,
) {
    private val results = MutableSharedFlow<MatchResult>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val windowBytes = sampleRate.hz * 2 * WINDOW_SECONDS
    private var collected = 0
    private var heardSound = false

    fun recognitionResults(): Flow<MatchResult> = results

    @Synchronized
    fun matchStream(data: ByteArray, meaningfulLengthInBytes: Int, timestampInMs: Long) {
        val length = meaningfulLengthInBytes.coerceIn(0, data.size)
        var i = 0
        while (i + 1 < length) {
            if (data[i].toInt() != 0 || data[i + 1].toInt() != 0) heardSound = true
            i += 2
        }
        collected += length
        while (collected >= windowBytes) {
            collected -= windowBytes
            results.tryEmit(answerWindow())
            heardSound = false
        }
    }

    private fun answerWindow(): MatchResult = when {
        // Any developer token that is not blank passes here without being checked, whereas
        // ShazamKit sends the token to its service and reports an error for one the service does
        // not accept.
        catalog.tokenProvider.provideDeveloperToken().token.isBlank() ->
            MatchResult.Error(ShazamKitMatchException(MatchError.UNAUTHORIZED, "The developer token is blank"))
        !heardSound ->
            MatchResult.Error(ShazamKitMatchException(MatchError.PROVIDED_EMPTY_AUDIO_DATA, "The audio window was silent"))
        else -> MatchResult.NoMatch()
    }

    private companion object {
        const val WINDOW_SECONDS = 3
    }
}

object ShazamKit {
    @Volatile
    private var allowLogs = false

    fun setAllowLogs(allow: Boolean) {
        allowLogs = allow
    }

    fun createShazamCatalog(developerTokenProvider: DeveloperTokenProvider, locale: Locale? = null): Catalog =
        Catalog(developerTokenProvider, locale)

    fun createStreamingSession(
        catalog: Catalog,
        audioSampleRateInHz: AudioSampleRateInHz,
        bufferSize: Int,
    ): ShazamKitResult<StreamingSession> =
        if (bufferSize <= 0) {
            ShazamKitResult.Failure(ShazamKitException(InternalError.DEVICE_IO_ERROR, "Buffer size must be positive"))
        } else {
            ShazamKitResult.Success(StreamingSession(catalog, audioSampleRateInHz))
        }
}
