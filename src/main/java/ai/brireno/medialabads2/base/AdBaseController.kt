/*
 * Base for ad unit controllers, covering one ad request at a time. startAdRequest stamps an uptime
 * start and a fresh request id, tracks the attempt, refreshes location, counts the request and
 * hands off to the subclass. completeAdRequest stores the revenue info, lets the subclass finish,
 * tracks success or failure with the elapsed time and then resets state. The id and start time are
 * shared by every later tracking call, so startAdRequest must precede completeAdRequest for ids
 * and durations to match. All @Inject fields must be filled before any of this runs.
 */
package ai.brireno.medialabads2.base

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.analytics.AdUnitAnalytics
import ai.brireno.medialabads2.analytics.RevenueAnalytics
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.BundleRequest
import ai.brireno.medialabads2.data.RequestCounters
import ai.brireno.medialabads2.network.ImpressionTracker
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import ai.brireno.medialabads2.util.Util
import android.content.Context
import android.location.Location
import android.os.SystemClock
import com.google.gson.JsonObject
import java.util.UUID
import javax.inject.Inject

abstract class AdBaseController {

    @Inject
    internal lateinit var adUnitAnalytics: AdUnitAnalytics

    @Inject
    internal lateinit var adUnit : AdUnit

    internal abstract val callAdLoader: () -> Unit
    internal abstract fun startAdRequestForType(context: Context)
    internal abstract fun completeAdRequestForType(success: Boolean, extraJson: JsonObject?, code: Int, adRevenueInfo: AdRevenueInfo?)
    internal abstract val dropAdRequest: (Int) -> Unit
    internal abstract fun trackImpression()
    internal abstract fun resetState(success: Boolean)

    @Inject
    internal lateinit var customTargeting: MutableMap<String, String>

    var adRequestTimeMillis: Long = 0
    @Inject
    internal lateinit var impressionTracker: ImpressionTracker
    /**
     * Overwritten by each completeAdRequest, with null too when none is passed.
     */
    internal var adRevenueInfo: AdRevenueInfo? = null
    internal var isDestroyed: Boolean = false

    @Inject
    internal lateinit var logger: BrireNoAdUnitLog
    @Inject
    internal lateinit var requestCounters: RequestCounters
    @Inject
    internal lateinit var revenueAnalytics: RevenueAnalytics
    @Inject
    internal lateinit var util: Util

    var adRequestId: String = ""
    open val bundleRequest: BundleRequest? = null
    internal var locationEnabled = false
    var location: Location? = null

    /**
     * Parsed from adUnit.adServer on first read only, so adUnit must be injected by then, and
     * later changes to that field are not seen.
     */
    private val adServerLazy = lazy {
        AdServer.fromString(adUnit.adServer)
    }
    internal val adServer by adServerLazy

    /*
    * Stores whether location is enabled and the last known location.
    */
    fun refreshLocation(context: Context) {
        locationEnabled = util.isLocationEnabled(context)
        location = util.getLastKnownLocation(context)
    }

    internal fun completeAdRequest(
        success: Boolean,
        extraJson: JsonObject? = null,
        code: Int = 0,
        adRevenueInfo: AdRevenueInfo?
    ) {
        logger.v("AdBaseController", "completeAdRequest")
        // A success without revenue info is only logged; the request still completes, and
        // reportRevenue will then do nothing.
        if(success && adRevenueInfo == null) {
            logger.e("AdBaseController", "No adRevenueInfo passed on success ad request")
        }
        this.adRevenueInfo = adRevenueInfo
        completeAdRequestForType(success, extraJson, code, adRevenueInfo)
        // A returned extraJson marks the result as coming from the ad server. The duration is
        // uptime since startAdRequest, so if that never ran the start is 0 and the whole uptime is
        // reported.
        trackAdAttemptResult(
            success,
            extraJson != null,
            SystemClock.uptimeMillis()-adRequestTimeMillis,
            code
        )
        resetState(success)
    }

    /**
     * Reports the revenue stored by the last completeAdRequest under the current request id;
     * nothing happens when none is stored.
     */
    internal fun reportRevenue() {
        adRevenueInfo?.run {
            revenueAnalytics.reportRevenue(
                this,
                adRequestId
            )
        }
    }

    internal fun startAdRequest(context: Context) {
        logger.v("AdBaseController", "startAdRequest")
        // Uptime is unaffected by wall-clock changes, though it pauses in deep sleep.
        adRequestTimeMillis = SystemClock.uptimeMillis()
        // Gives 32 hex characters; tracking calls default extra2 to this id.
        adRequestId = UUID.randomUUID().toString().replace("-", "")
        trackBaseEvent(
            "Ad Attempt Made"
        )
        refreshLocation(context)
        requestCounters.incrementRequestFor(adUnit.id)
        startAdRequestForType(context)
    }

    /**
     * Because extraJsonProperties is a vararg in the middle of the list, every parameter after it
     * can only be passed by name.
     */
    internal fun trackBaseEvent(
        event: String,
        extra: Any? = null,
        extra2: String = adRequestId,
        extraJson: JsonObject? = null,
        objectType: String? = null,
        domain: String? = null,
        placementId: String? = null,
        duration: Long? = null,
        feedId: String? = null,
        feedType: String? = null,
        cookieCreationTs: Int? = null,
        objectId: String? = null,
        vararg extraJsonProperties: Pair<String, String>,
        error: Any? = null,
        message: String? = null,
        timeToLoadMillis: Long? = null,
        isMuted: Boolean? = null,
    ) {
        // The named details go into the event's JSON next to extraJsonProperties.
        val details = listOfNotNull(
            error?.let { "error" to it.toString() },
            message?.let { "message" to it },
            timeToLoadMillis?.let { "timeToLoadMillis" to it.toString() },
            isMuted?.let { "isMuted" to it.toString() },
        )
        // A given extraJson is used and itself gets the extra properties added. Otherwise a new
        // object is made only when there is something to add, so events without details send null;
        // for example message "x" alone yields {"message":"x"}.
        val jsonObject = extraJson ?: if (extraJsonProperties.isEmpty() && details.isEmpty()) null else JsonObject()
        (extraJsonProperties.asList() + details).forEach { pair ->
            jsonObject?.addProperty(pair.first, pair.second)
        }

        adUnitAnalytics.track(
            event,
            extra,
            extra2,
            jsonObject,
            objectType,
            objectId,
            domain,
            placementId,
            duration,
            feedId,
            feedType,
            cookieCreationTs
        )
    }

    fun trackAdAttemptResult(success: Boolean, fromAdServer: Boolean, durationMillis: Long, errorCode: Int) {
        // Dividing by 1000.0f logs seconds, so 1500 ms shows as 1.5.
        logger.v("AdBaseController", "trackAdAttemptResult - success: $success dur: ${durationMillis/1000.0f}")

        val event =  if (success) {
            "Ad Attempt Succeeded"
        } else {
            "Ad Attempt Failed"
        }
        // errorCode travels in extra, and the source is the ad server's string form or the literal
        // "ANA".
        val ads = if (fromAdServer) adServer.toString() else "ANA"
        trackBaseEvent(event, extra=errorCode, objectType = ads, duration = durationMillis)
    }

}
