/*
 * Keeps a device attested to the backend on a repeating cycle. initialize reads a TTL and nonce
 * from a server response and schedules validationRunnable on the background handler, which asks
 * Play Integrity for a token bound to that nonce. On success, sendValidationRunnable posts the
 * token and nonce to the API, and a successful reply supplies the next nonce and TTL, restarting
 * the cycle. The nonce, token, backoff and retry counter are shared between the handler runnables
 * and the asynchronous callbacks, and completeValidation resets them.
 */
package ai.brireno.medialabads2.safetynet

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AppsValidateResponse
import ai.brireno.medialabads2.data.DeviceValidation
import ai.brireno.medialabads2.data.DeviceValidationResponse
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.network.ApiManager
import ai.brireno.medialabads2.util.BrireNoLog

import android.content.Context
import android.os.Handler
import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse

import java.io.ByteArrayOutputStream
import java.io.IOException

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeviceValidator {
    companion object {
        /**
         * Validation is scheduled this many milliseconds before the TTL runs out, so a 300000 ms
         * TTL fires after 240000 ms.
         */
        const val VALIDATION_WINDOW_MILLIS = 60000L
        const val INITIAL_RETRY_BACKOFF_MILLIS = 5000L
        /**
         * Compared against the attempt number in retryWithBackoff, so attempts 1 to 3 are posted
         * and a fourth cancels.
         */
        const val MAX_ALLOWED_RETRIES = 3L
    }

    /**
     * Set only once a uid is found, so a second initialize call does nothing.
     */
    private var initialized = false
    private lateinit var uid: String
    /**
     * Replaced by the server's TTL in parseValidationResponse, or by 0 when the response or its
     * field is null.
     */
    private var ttlMillis: Long = Long.MAX_VALUE
    private var nonce: String? = null
    private var integrityToken: String? = null
    /**
     * Doubled after each posted retry, and reset to the initial value whenever a new cycle is
     * scheduled or a token arrives.
     */
    private var retryBackoffMillis: Long = INITIAL_RETRY_BACKOFF_MILLIS
    /**
     * Counts token-request retries only; handleFailure pre-increments it before passing it on.
     */
    private var retryCount = 0

    /**
     * The injected fields are usable only after initialize has run the Dagger injection.
     */
    @Inject
    @Named("background_handler")
    internal lateinit var handler: Handler

    @Inject
    internal lateinit var integrityManager: IntegrityManager

    @Inject
    @Named("app_context")
    internal lateinit var context: Context

    @Inject
    internal lateinit var user: User

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var apiManager: ApiManager

    //List of Google error codes that should not be retried
    private val noRetryCodes = listOf(0, -1, -2, -4, -5, -6, -7, -9, -10, -11, -13, -14, -15, -16)

    //Map of Google error codes that should be handled with alternate methods
    private val googleErrorMessages = mapOf(
            -15 to "Play Services Not Found",
            -6 to "Play Services Outdated",
            -2 to "Store Not Found",
            -14 to "Store Version Outdated",
            -4 to "Store Account Not Found"
    )

    /**
     * Logs, then tracks an analytics event only for codes present in googleErrorMessages.
     */
    private val onGoogleError = { errorCode: Int ->
        Log.d("DeviceValidator", "Google Play Services needed")
        googleErrorMessages[errorCode]?.let { analytics.track(it) }
    }

    /**
     * Runs on the handler; it reads the nonce into a local so a concurrent completeValidation
     * cannot null it mid-request.
     */
    private val validationRunnable = Runnable {
        val currentNonce = nonce
        if (currentNonce != null) {
            BrireNoLog.v("DeviceValidator", "validationRunnable")
            // The bytes serve only as a null check; the request itself is given the nonce string.
            val nonceBytes = currentNonce.toNonceBytes()
            if (nonceBytes != null) {
                val tokenResponse = integrityManager.requestIntegrityToken(
                        IntegrityTokenRequest.builder()
                                .setCloudProjectNumber(1004497137955) // Google Cloud project used for Play Integrity
                                .setNonce(currentNonce)
                                .build()
                )
                // The listeners feed the two outcome paths, handleIntegrityToken and
                // handleFailure.
                tokenResponse.addOnSuccessListener { token -> handleIntegrityToken(token) }
                        .addOnFailureListener { e -> handleFailure(e) }
            } else {
                BrireNoLog.e("DeviceValidator", "validationRunnable - null nonceBytes")
                analytics.track("Validation Nonce Error 2")
            }
        } else {
            BrireNoLog.e("DeviceValidator", "validationRunnable - null nonce")
            analytics.track("Validation Nonce Error 1")
        }
    }

    /**
     * Requires both a token and a nonce; otherwise it tracks an error and neither posts nor
     * retries.
     */
    private val sendValidationRunnable = Runnable {
        val currentToken = integrityToken
        val currentNonce = nonce
        if (currentToken != null && currentNonce != null) {
            val validation = DeviceValidation(currentToken, currentNonce)
            val publisherUid = user.publisherUid
            BrireNoLog.v("DeviceValidator", "sendValidationRunnable - uid: ${uid}, pubUid: $publisherUid")
            // Sends the stored uid together with the user's current publisherUid, which is read
            // fresh on each send.
            apiManager.validateDevice(
                    uid,
                    publisherUid,
                    validation
            ).enqueue(object : Callback<AppsValidateResponse> {
                override fun onResponse(call: Call<AppsValidateResponse>, response: Response<AppsValidateResponse>) {
                    if (response.isSuccessful) {
                        handleValidateResponse(response.body())
                    } else {
                        handlePostFailure(response.code())
                    }
                }

                override fun onFailure(call: Call<AppsValidateResponse>, t: Throwable) {
                    // A transport failure has no HTTP status, so it is reported as 0, which
                    // handlePostFailure treats as retryable.
                    handlePostFailure(0)
                }
            })
        } else {
            BrireNoLog.e("DeviceValidator", "sendValidationRunnable - null nonce or validationResult")
            analytics.track("Validation Post Error")
        }
    }

    /**
     * A null response or an already initialized instance is ignored entirely, including the
     * injection.
     */
    internal fun initialize(deviceValidationResponse: DeviceValidationResponse?) {
        if (deviceValidationResponse != null && !this.initialized) {
            Dagger.sdkComponent.inject(this)

            val uid = user.uid
            if (uid != null) {
                this.uid = uid
                this.initialized = true
                // Scheduling happens only if the parsed response carried a nonce.
                parseValidationResponse(deviceValidationResponse)
                nonce?.let {
                    scheduleNextValidation(ttlMillis, it)
                }
                        ?: BrireNoLog.v("DeviceValidator", "initialize - no nonce")
            } else {
                BrireNoLog.e("DeviceValidator", "init called with no uid")
            }
        }
    }

    /**
     * Starts a fresh cycle: it clears retry state and replaces any pending validation, so only one
     * is ever queued.
     */
    private fun scheduleNextValidation(nextTtlMillis: Long, nextNonce: String) {
        retryBackoffMillis = INITIAL_RETRY_BACKOFF_MILLIS
        retryCount = 0
        // A TTL of 60000 ms or less yields a delay of zero or below.
        val nextIntervalMillis = nextTtlMillis - VALIDATION_WINDOW_MILLIS
        BrireNoLog.v("DeviceValidator", "scheduleNextValidation - next: ${nextIntervalMillis / 1000.0 / 60.0}")
        nonce = nextNonce
        handler.removeCallbacks(validationRunnable)
        handler.postDelayed(validationRunnable, nextIntervalMillis)
    }

    /**
     * Encodes with the platform default charset; a null result is reported as "Validation Nonce
     * Error 2".
     */
    private fun String.toNonceBytes(): ByteArray? {
        val dataStream = ByteArrayOutputStream()
        return try {
            dataStream.write(this.toByteArray())
            dataStream.toByteArray()
        } catch (e: IOException) {
            null
        }
    }


    fun parseValidationResponse(validationResponse: DeviceValidationResponse?) {
        BrireNoLog.v("DeviceValidator", "parseValidationResponse - ${validationResponse}")
        // A missing response leaves the nonce null, which stops callers from rescheduling.
        this.ttlMillis = validationResponse?.ttlMillis ?: 0L
        this.nonce = validationResponse?.nonce
    }

    /**
     * Resets the backoff before posting so that send retries start at 5000 ms, then posts
     * synchronously on the calling thread.
     */
    fun handleIntegrityToken(tokenResult: IntegrityTokenResponse) {
        integrityToken = tokenResult.token()

        retryBackoffMillis = INITIAL_RETRY_BACKOFF_MILLIS
        retryCount = 0
        sendValidationRunnable.run()
        analytics.track("Validation Succeeded")
    }

    /**
     * Builds a readable message for analytics, then decides whether to retry based on the Google
     * status code.
     */
    fun handleFailure(e: Exception) {
        val failureString = when (e) {
            is ApiException -> {
                "${CommonStatusCodes.getStatusCodeString(e.statusCode)}: ${e.message}"
            }
            else -> {
                e.message ?: ""
            }
        }
        BrireNoLog.e("DeviceValidator", "validationRunnable error: ${failureString}")
        analytics.track("Validation Failed", errorMessage = failureString)

        // Non-API exceptions give null, which is in neither list and so falls through to a retry.
        val errorCode = (e as? ApiException)?.statusCode
        if (errorCode in noRetryCodes) {
            BrireNoLog.e("DeviceValidator", "validationRunnable. No retry for error code: ${errorCode}")
        } else if (errorCode in googleErrorMessages.keys && errorCode != null) {
            BrireNoLog.e("DeviceValidator", "Google error. No retry for error code: ${errorCode}")
            onGoogleError(errorCode)
        } else {
            BrireNoLog.e("DeviceValidator", "validationRunnable retrying with error code: ${errorCode}")
            // On the fourth consecutive failure, retryWithBackoff calls completeValidation instead
            // of posting again.
            retryWithBackoff(validationRunnable, ++retryCount, this@DeviceValidator::completeValidation)
        }
    }


    /**
     * A successful post clears the old state first, then adopts the server's next nonce and TTL.
     */
    fun handleValidateResponse(validateResponse: AppsValidateResponse?) {
        BrireNoLog.v("DeviceValidator", "sendValidationRunnable - success")

        completeValidation()
        parseValidationResponse(validateResponse?.deviceValidationResponse)
        val nonce = nonce
        if (nonce != null) {
            scheduleNextValidation(ttlMillis, nonce)
        } else {
            completeValidation()
            BrireNoLog.e("DeviceValidator", "sendValidationRunnable - missing data")
            analytics.track("Validation Missing Nonce")
        }
        analytics.track("Validation Post Succeeded")
    }


    /**
     * Only HTTP 400 is treated as final; every other code, including 0, is retried.
     */
    fun handlePostFailure(httpCode: Int) {
        if (httpCode != 400) {
            BrireNoLog.e("DeviceValidator", "sendValidationRunnable - failed: ${httpCode} - retrying")
            retryWithBackoff(sendValidationRunnable)
        } else {
            BrireNoLog.e("DeviceValidator", "sendValidationRunnable - failed permanently")
            completeValidation()
        }
        analytics.track("Validation Post Failed", errorMessage = httpCode.toString())
    }

    /**
     * For example, starting at 5000 ms, attempts 1, 2 and 3 are posted after 5000, 10000 and 20000
     * ms.
     */
    fun retryWithBackoff(runnable: Runnable, retryBackoffCount: Int = 1, cancelRetryAction: (() -> Unit)? = null) {
        if (retryBackoffCount > MAX_ALLOWED_RETRIES) {
            BrireNoLog.v("DeviceValidator", "retryWithBackoff - max retries reached, canceling retry")
            cancelRetryAction?.invoke()
        } else {
            BrireNoLog.v("DeviceValidator", "retryWithBackoff - ${retryBackoffMillis}, attempt #$retryBackoffCount")
            // Removing first prevents the same runnable from being queued twice.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, retryBackoffMillis)
            retryBackoffMillis *= 2
        }
    }


    /**
     * Clearing the nonce makes any validationRunnable that is already queued track "Validation
     * Nonce Error 1" rather than request a token.
     */
    fun completeValidation() {
        nonce = null
        integrityToken = null
        retryBackoffMillis = INITIAL_RETRY_BACKOFF_MILLIS
        retryCount = 0
    }
}
