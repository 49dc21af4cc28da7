package com.jaldarix.android.flow.identify

import android.content.Context

import com.jaldarix.android.core.reporting.ErrorReporter

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import timber.log.Timber

/**
 * [AudioRecognitionProvider] backed by On-Device Shazam ([ShazamKitSession]).
 *
 * Each recognition is bounded by [timeoutMs]; a timeout yields [RecognitionResult.NoMatch]
 * instead of hanging. When the first attempt fails with a 401, the developer token is
 * invalidated and the recognition is retried once with a fresh token.
 *
 * Both the token and the recognition run on [ioDispatcher]; only the final callback hops to
 * [mainDispatcher].
 *
 * @param ioDispatcher Dispatcher for token fetch + recognition.
 * @param mainDispatcher Dispatcher the result callback is delivered on.
 */
class ShazamRecognitionProvider(
    private val tokens: MusicKitTokenSource = MusicKitTokenSource(),
    private val session: suspend (jwt: String) -> RecognitionResult = ShazamKitSession()::recognize,
    private val errorReporter: ErrorReporter = ErrorReporter,
    private val timeoutMs: Long = TIMEOUT_MS,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AudioRecognitionProvider {

    override val name: String = IdentifyProvider.SHAZAM.displayName

    /** Reports the ShazamKit integration version. */
    override val sdkVersion: String = SDK_VERSION

    private var job: Job? = null

    override fun start(
        scope: CoroutineScope,
        onResult: (RecognitionResult) -> Unit,
    ) {
        // Cancel any running recognition first so only one job is live and a superseded attempt
        // never calls onResult.
        cancel()
        job = scope.launch(ioDispatcher) {
            val result = try {
                recognize()
            } catch (cancellation: CancellationException) {
                // Rethrow so cancel() or scope cancellation ends the job silently instead of being
                // turned into an Error result.
                throw cancellation
            } catch (exception: Exception) {
                Timber.tag("LOG-").e(exception, "ShazamRecognitionProvider - failed")
                // The report needs a non-null message, so it falls back to the class name; the
                // Error result keeps the raw, possibly null, message.
                val message = exception.message ?: exception.javaClass.simpleName
                errorReporter.report(AudioRecognitionException(name, message, exception))
                RecognitionResult.Error(reason = exception.message)
            }
            // withContext checks for cancellation, so a job cancelled while recognizing does not
            // deliver its result.
            withContext(mainDispatcher) { onResult(result) }
        }
    }

    override fun cancel() {
        job?.cancel()
        job = null
    }

    private suspend fun recognize(): RecognitionResult {
        // Without a token no recognition attempt is made.
        val jwt = tokens.token()
            ?: return RecognitionResult.Error(reason = NO_TOKEN)

        val first = attempt(jwt)
        // A 401 means the developer token was rejected: drop it and retry once with a fresh one.
        if (first !is RecognitionResult.Error || first.statusCode != ShazamStatusCode.UNAUTHORIZED) return first
        tokens.invalidate()
        // If no fresh token is available, the original 401 Error is returned rather than NO_TOKEN.
        val freshJwt = tokens.token() ?: return first
        return attempt(freshJwt).withAutoRetries(1)
    }

    /**
     * Runs one recognition bounded by [timeoutMs]. A timeout is reported as
     * [RecognitionResult.NoMatch], never surfaced as an `Error`.
     */
    private suspend fun attempt(jwt: String): RecognitionResult =
        withTimeoutOrNull(timeoutMs) { session.invoke(jwt) } ?: RecognitionResult.NoMatch()

    companion object {
        /** How long to wait for on-device recognition before giving up. */
        private const val TIMEOUT_MS = 12_000L

        /** ShazamKit integration version reported as [sdkVersion]. */
        const val SDK_VERSION = "2.1.1"

        const val NO_TOKEN = "no developer token"
    }
}
