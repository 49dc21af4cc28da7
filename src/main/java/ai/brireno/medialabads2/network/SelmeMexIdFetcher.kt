package ai.brireno.medialabads2.network

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.cmp.TcfData
import ai.brireno.medialabads2.data.EnvelopeData
import ai.brireno.medialabads2.data.SelmemexIdsResponse
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.storage.PropertyRepository
import ai.brireno.medialabads2.util.BrireNoLog

import android.content.Context
import android.os.Handler

import com.applovin.sdk.AppLovinSdk
import com.google.common.annotations.VisibleForTesting

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches a SelmeMex envelope and TTD UID for the current user, stores them with absolute expiry
 * times, and keeps two jobs on the background handler: a refetch and a cleaner that wipes the
 * stored values.
 */
internal class SelmeMexIdFetcher {

    @Inject lateinit var apiManager: ApiManager

    @[Inject Named("background_handler")]
    lateinit var handler: Handler

    @[Inject Named("app_context")]
    lateinit var context: Context

    @[Inject Named("app_id")]
    lateinit var appId: String

    @Inject
    lateinit var appLovinSdk: AppLovinSdk

    @Inject
    lateinit var user: User

    @Inject
    lateinit var tcfData: TcfData

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var propertyRepository: PropertyRepository

    /**
     * These hold remaining durations in milliseconds, while the repository holds absolute expiry
     * times.
     */
    internal var refreshTtl: Long = 0
    internal var issuedTtl: Long = 0

    @VisibleForTesting
    internal var retryBackoffMillis: Long = INITIAL_RETRY_BACKOFF_MILLIS

    @VisibleForTesting
    internal var retryBackoffCount: Int = 0

    private var injected = false

    /**
     * -1 is the code onFailure passes for a transport error, so network failures retry the same
     * way as 404 and 500.
     */
    private val retryStatusCodes = listOf(-1, 404, 500)

    @VisibleForTesting
    internal val selmeMexIdCleanerRunnable = Runnable {
        clearSelmeMexProperties()
    }

    @VisibleForTesting
    internal val selmeMexFetcherRunnable = Runnable {
        fetchSelmeMexIds()
    }

    private fun fetchSelmeMexIds() {

        // ensure identifier
        val currentUser = user
        val email = currentUser.email
        // Returns without scheduling anything, so no fetch happens until fetchSelmeMexData or
        // onIdentifierChanged runs again.
        if (email == null) {
            BrireNoLog.e("SelmeMexIdFetcher", "init called without identifier")
            return
        }
        val envelopeData = EnvelopeData(EnvelopeData.EMAIL_ID_TYPE, email)
        // A missing uid also stops here, but without a log line.
        val userUid = currentUser.uid ?: return
        BrireNoLog.v(
            "SelmeMexIdFetcher",
            "selmeMexFetcherRunnable appId::$appId userUid::${userUid}"
        )

        apiManager.appsSelmemex(
            userUid,
            appId,
            envelopeData.identifier.toString(),
            envelopeData.identifierType.toString(),
            tcfData.encodedConsentString,
            tcfData.requirementSet.value
        )
            .enqueue(object : Callback<SelmemexIdsResponse?> {
                override fun onResponse(
                    call: Call<SelmemexIdsResponse?>,
                    response: Response<SelmemexIdsResponse?>
                ) {
                    if (response.isSuccessful) {
                        handleSelmeMexIdSuccess(response.body())
                    } else {
                        handleSelmeMexIdFailure(response.code())
                    }
                }

                override fun onFailure(call: Call<SelmemexIdsResponse?>, t: Throwable) {
                    handleSelmeMexIdFailure(-1)
                }
            })
    }

    private fun clearSelmeMexProperties() {
        BrireNoLog.v("SelmeMexIdFetcher", "selmeMexIdCleanerRunnable called")
        // Shares the lock with the reads in fetchSelmeMexData and the writes after a success, so
        // the four keys are never seen half cleared by those blocks.
        synchronized(this) {
            propertyRepository.saveProperty(REFRESH_TTL_KEY, null)
            propertyRepository.saveProperty(ISSUED_TTL_KEY, null)
            propertyRepository.saveProperty(ENVELOPE_KEY, null)
            propertyRepository.saveProperty(TTUID_KEY, null)
        }
    }

    /**
     * Cancels the pending SelmeMex jobs, resets the retry backoff and clears the TTD UID token.
     * Does nothing if the fetcher was never started.
     */
    internal fun dispose() {

        // The lateinit handler and SDK are only set by injection, so touching them before the
        // first fetch would throw.
        if (!injected) {
            return
        }

        // A later fetchSelmeMexData starts again from the initial delay.
        resetRetryBackoff()
        handler.removeCallbacks(selmeMexFetcherRunnable)
        handler.removeCallbacks(selmeMexIdCleanerRunnable)

        // TTD UID specific stuff
        appLovinSdk.settings.setExtraParameter("uid2_token", null)
    }

    /**
     * Loads the stored TTLs and TTD UID and schedules fetching a SelmeMex envelope and TTD UID
     * for the injected app id
     */
    internal fun fetchSelmeMexData() {

        // Injection runs once. It sets the injected flag, which dispose and onIdentifierChanged
        // check.
        if (!injected) {
            Dagger.sdkComponent.inject(this)
            injected = true
        }

        // An explicit fetch starts a fresh backoff sequence.
        resetRetryBackoff()

        synchronized(this) {

            // With no stored value the fallback is now, so the delay is 0. A past expiry gives a
            // negative delay, which Handler treats as 0. Example: stored 1_060_000 at now
            // 1_000_000 gives 60_000 ms.
            val now = Date().time

            // refresh ttl
            val refreshTtlValue = propertyRepository.getProperty(REFRESH_TTL_KEY)?.toLong() ?: now
            refreshTtl = refreshTtlValue - now

            // issuance ttl
            val identityExpiresValue =
                propertyRepository.getProperty(ISSUED_TTL_KEY)?.toLong() ?: now
            issuedTtl = identityExpiresValue - now

            // TTD UID specific stuff
            val ttdUid = propertyRepository.getProperty(TTUID_KEY)
            // With no stored token, any value already set on the SDK is left unchanged.
            if (ttdUid != null) {
                appLovinSdk.settings.setExtraParameter("uid2_token", ttdUid)
            }
        }

        // schedule validation and make sure runner isn't already waiting
        scheduleNextValidation(selmeMexIdCleanerRunnable, issuedTtl)

        // schedule validation and make sure runner isn't already waiting
        scheduleNextValidation(selmeMexFetcherRunnable)
    }

    /**
     * Does nothing until fetchSelmeMexData has been called once.
     */
    internal fun onIdentifierChanged() {
        if (injected) {
            fetchSelmeMexData()
        }
    }

    /**
     * Schedules a task, replacing any pending run of the same job. Omit the delay for an immediate request
     * @param job The job to schedule to be run
     * @param ttlMillis Milliseconds to wait for the runnable to run
     */
    fun scheduleNextValidation(job: Runnable, ttlMillis: Long = 0) {
        BrireNoLog.v(
            "SelmeMexIdFetcher",
            "scheduleNextValidation - next: ${ttlMillis}, job::${job}"
        )
        // Removing the job first keeps at most one pending run per job.
        handler.removeCallbacks(job)
        handler.postDelayed(job, ttlMillis)
    }

    /**
     * Handles storing data following a successful retrieval from the SelmeMex endpoint
     *
     * @param response The response data from SelmeMex
     */
    fun handleSelmeMexIdSuccess(
        response: SelmemexIdsResponse?
    ) {

        BrireNoLog.v("SelmeMexIdFetcher", "handleSelmeMexIdSuccess - success $response")

        // fields from the response
        val refreshTtlResponse: Long = response?.refreshTtl ?: 0
        // Missing TTLs become 0. Only refreshTtl is required to be positive, so an issuedTtl of 0
        // posts the cleaner with no delay.
        val issuedTtlResponse: Long = response?.issuedTtl ?: 0
        val envelopeResponse: String? = response?.envelope
        val ttdUidResponse: String? = response?.ttdUid

        // An HTTP success without usable data is retried like a retryable failure.
        if (envelopeResponse.isNullOrBlank()
            || ttdUidResponse.isNullOrBlank()
            || refreshTtlResponse <= 0) {

            BrireNoLog.e("SelmeMexIdFetcher", "handleSelmeMexIdSuccess - missing data $envelopeResponse $ttdUidResponse $refreshTtlResponse")

            // send analytics event
            val additionalData = if (envelopeResponse.isNullOrBlank()) {
                "empty envelope"
            } else if (ttdUidResponse.isNullOrBlank()) {
                "empty ttd_uid"
            } else if (refreshTtlResponse <= 0) {
                "invalid refreshTtl"
            } else {
                "null"
            }
            analytics.track(name = "TTD UID Fetch Failed", additionalData = additionalData)

            // The count is only logged. Delays run 2000, 4000, 8000 ms and so on until valid data
            // arrives, a non-retryable code is seen or something resets the backoff.
            retryWithBackoff(selmeMexFetcherRunnable, ++retryBackoffCount)
            return
        }
        // Reset before scheduling, so the next failure after this refresh starts at 2000 ms again.
        resetRetryBackoff()

        // saving data to the store

        // TTD UID
        appLovinSdk.settings.setExtraParameter("uid2_token", ttdUidResponse)

        // send analytics event
        analytics.track("TTD UID Fetch Succeeded")

        synchronized(this) {

            // ttls for the response
            val now = Date().time
            refreshTtl = refreshTtlResponse
            issuedTtl = issuedTtlResponse

            // Stores the absolute expiry so a later start can work out the time left. Example: now
            // 1_000_000 and refreshTtl 60_000 store 1_060_000.
            propertyRepository.saveProperty(REFRESH_TTL_KEY, (now + refreshTtlResponse).toString())
            propertyRepository.saveProperty(ISSUED_TTL_KEY, (now + issuedTtlResponse).toString())

            // envelope
            propertyRepository.saveProperty(ENVELOPE_KEY, envelopeResponse)

            // TTD UId
            propertyRepository.saveProperty(TTUID_KEY, ttdUidResponse)
        }

        // schedule validation and make sure runner isn't already waiting
        scheduleNextValidation(selmeMexIdCleanerRunnable, issuedTtlResponse)

        // schedule validation and make sure runner isn't already waiting
        scheduleNextValidation(selmeMexFetcherRunnable, refreshTtlResponse)
    }

    /**
     * Manages actions which should be done following a failed attempt to get SelmeMex data
     *
     * @param errorCode The error code from the SelmeMex request
     */
    fun handleSelmeMexIdFailure(errorCode: Int) {
        // Tracked on every failed attempt, including the ones that will be retried.
        analytics.track(name = "TTD UID Fetch Failed", additionalData = errorCode)

        if (retryStatusCodes.contains(errorCode)) {
            BrireNoLog.e("SelmeMexIdFetcher", "handleSelmeMexIdFailure - failed: ${errorCode} - retrying")
            retryWithBackoff(selmeMexFetcherRunnable, ++retryBackoffCount)
        } else {
            BrireNoLog.e("SelmeMexIdFetcher", "handleSelmeMexIdFailure - failed permanently")
            resetRetryBackoff()
        }
    }

    /**
     * Retries the same request as the last one but with a longer delay between retries.
     *
     * @param runnable The runnable to run when the task fires
     * @param retryBackoffCount The task's attempt count
     */
    fun retryWithBackoff(runnable: Runnable, retryBackoffCount: Int) {
        BrireNoLog.v(
            "SelmeMexIdFetcher",
            "retryWithBackoff - $retryBackoffMillis, attempt #${retryBackoffCount}"
        )
        // The current delay is used first and then doubled, so the first retry waits
        // INITIAL_RETRY_BACKOFF_MILLIS.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, retryBackoffMillis)
        retryBackoffMillis *= 2
    }

    /**
     * Resets the retry delay to the initial value
     */
    fun resetRetryBackoff() {
        retryBackoffMillis = INITIAL_RETRY_BACKOFF_MILLIS
        retryBackoffCount = 0
    }

    companion object {

        const val ENVELOPE_KEY = "ai.brireno.medialabads2.ENVELOPE_KEY"
        const val REFRESH_TTL_KEY = "ai.brireno.medialabads2.REFRESH_TTL"
        const val ISSUED_TTL_KEY = "ai.brireno.medialabads2.ISSUED_TTL"
        const val TTUID_KEY = "ai.brireno.medialabads2.TTUID_KEY"

        const val INITIAL_RETRY_BACKOFF_MILLIS = 2000L

    }
}
