/*
 * Reports an ad impression to the server through apiManager.countImpression, sending the user uid,
 * the ad unit id, the SDK session id and the impression url. A new RetryCallback is built for each
 * call. Only interstitial and video units get an unlimited retry limit and analytics events; other
 * units get a limit of zero and only log lines. All injected fields must be set before track runs.
 */
package ai.brireno.medialabads2.network

import ai.brireno.medialabads2.BrireNoAdsSdkManager
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.ImpressionType
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.util.BrireNoAdUnitLog

import javax.inject.Inject

class ImpressionTrackerDelegate @Inject constructor() : ImpressionTracker {
    @Inject internal lateinit var analytics: Analytics
    @Inject internal lateinit var logger: BrireNoAdUnitLog
    @Inject internal lateinit var adUnit: AdUnit
    @Inject internal lateinit var user: User
    @Inject internal lateinit var apiManager: ApiManager

    /**
     * Passed to RetryCallback with the retry limit as the status codes 400, 404 and 409.
     */
    private val nonRetryableCodes = listOf(400, 404, 409)
    private val trackedImpressionTypes = listOf(ImpressionType.INTERSTITIAL, ImpressionType.VIDEO)

    private fun retryLimit() : Int {
        return if (isTrackedImpressionType())
            Int.MAX_VALUE
        else 0
    }

    /**
     * Reads adUnit on each call, so it follows the unit's current impressionType.
     */
    private fun isTrackedImpressionType() = trackedImpressionTypes.contains(adUnit.impressionType)

    override fun track(url: String?) {
        // A null uid is sent as the literal text "null".
        apiManager.countImpression(user.uid ?: "null", adUnit.id, BrireNoAdsSdkManager.sessionId, url).enqueue(
            RetryCallback<Void>(retryLimit(), nonRetryableCodes).apply {
                // Every failure is logged, but only tracked types send an analytics event with the
                // throwable's class name.
                onFailureCallback = { _, t ->
                    logger.d("ImpressionTracker", "hertz failure: $t")
                    if (isTrackedImpressionType())
                        analytics.track("Hertz Impression Exception", adUnit.id, t.javaClass.name, impressionUrl = url)
                }
                // Responses that are not successful are reported with their status code, and both
                // events carry the impression url.
                onResponseCallback = { _, r ->
                    logger.v("ImpressionTracker", "hertz response: ${r.code()}")
                    if (isTrackedImpressionType())
                        if (r.isSuccessful)
                            analytics.track("Hertz Impression Succeeded", adUnit.id, impressionUrl = url)
                        else
                            analytics.track("Hertz Impression Failed", adUnit.id, r.code(), impressionUrl = url)
                }
            }
        )
    }
}
