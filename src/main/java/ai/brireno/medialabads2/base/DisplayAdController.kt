/*
 * Adds a bidding step in front of the ad load. A request clears the earlier bid state and asks the
 * ANA bid manager for a bid. The manager's listener then either calls the ad loader at once or
 * first requests an APS bid through the Amazon wrapper, whose callback stores the response or
 * error before calling the ad loader. On completion the manager is told, and a failed request logs
 * a "no ad loaded" event for each bid that was held. The anaBid, apsBid and apsError fields are
 * shared between these callbacks for the current request only.
 */
package ai.brireno.medialabads2.base

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.ana.AnaBidManager
import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.banners.internal.AmazonApsWrapper
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.data.BidAction
import ai.brireno.medialabads2.data.SdkPartner
import android.content.Context
import android.os.SystemClock.uptimeMillis
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Named

abstract class DisplayAdController: AdBaseController() {
    companion object {
        private const val TAG = "AdBaseController"
    }

    @Inject
    internal lateinit var anaBidManager: AnaBidManager

    @Inject
    internal lateinit var amazonApsWrapper: AmazonApsWrapper

    @Inject
    internal lateinit var gson: Gson

    @Inject
    @Named("ad_unit_name")
    internal lateinit var adUnitName: String


    /********************************************************
     * TOP BID
     *******************************************************/
    internal var anaBid: AnaBid? = null


    /********************************************************
     * APS
     *******************************************************/
    var apsSlotId: String? = null
    /**
     * Set by initApsSlot from the caller's initializer. Passed to setSizes before the APS load and
     * to getPricePoints when reading the response.
     */
    var dtbAdSize: DTBAdSize? = null

    /**
     * Set only by a successful APS callback while the controller is not destroyed. It is cleared
     * at every request start, so a non-null value means this request's APS bid arrived.
     */
    var apsBid: DTBAdResponse? = null
    /**
     * Stored only by the APS failure callback while not destroyed, and reset at every request
     * start.
     */
    var apsError: AdError? = null

    /********************************************************
     * COMMON
     *******************************************************/

    override fun completeAdRequestForType(
        success: Boolean,
        extraJson: JsonObject?,
        code: Int,
        adRevenueInfo: AdRevenueInfo?,
    ) {
        // call ANA manager to handle anything regarding this request
        anaBidManager.onAdRequestCompleted(anaBid)

        // Measured from the base request start time on the uptime clock. The same elapsed value
        // goes into both failure events below.
        val elapsed = uptimeMillis() - adRequestTimeMillis

        // Successful requests log nothing here. A failed request can log both the ANA and the APS
        // event when both bids were held; with neither bid it logs nothing.
        if (!success) {
            anaBid?.let { bid ->
                trackEvent(
                    event = "ANA No Ad Loaded After Bid",
                    extra = code,
                    extraJson = extraJson,
                    objectType = "ANA",
                    domain = bid.bidderName,
                    placementId = bid.placementId,
                    duration = elapsed
                )
                logger.e(TAG, "No ad loaded after ANA bid sent - bid: ${bid.id}, code: $code")
            }

            apsBid?.let { bid ->
                trackEvent(
                    event = "APS No Ad Loaded After Bid",
                    extra = code,
                    objectType = "APS",
                    duration = elapsed
                )
                logger.e(TAG, "No ad loaded after APS bid sent - code: $code")
            }
        }
    }

    /**
     * Clearing the three bid fields first keeps a previous request's bids out of this request's
     * completion events, its impression id and the APS decision.
     */
    override fun startAdRequestForType(context: Context) {
        // reset bid info
        anaBid = null
        apsBid = null
        apsError = null

        // now get bid (or error)
        anaBidManager.getBid(
            adRequestId,
            locationEnabled,
            location,
            bidManagerListener,
            bundleRequest,
            customTargeting
        )
    }

    /**
     * The impression carries the current ANA bid id, or null when no bid was received for this
     * request.
     */
    override fun trackImpression() {
        impressionTracker.track(anaBid?.id)

        // send revenue to analytics
        reportRevenue()
    }

    /********************************************************
     * ANA
     *******************************************************/
    private val bidManagerListener = object : AnaBidManager.BidManagerListener {
        // The bid may be null, which still leads to an ad load. If the controller was destroyed,
        // the bid is dropped, nothing is loaded and only "ANA Bid Late" is logged.
        override fun onBidRequestFinished(bid: AnaBid?) {
            if (!isDestroyed) {
                anaBid = bid

                logger.v(TAG, "getAnaBidAndRequestAd - success" +
                        " - id: ${bid?.id}, width: ${bid?.width}, height: ${bid?.height}")

                // A null bid never matches RENDER, so with a null bid only an ad server of NONE
                // skips APS. For example, a null bid, any other server and a set apsSlotId lead to
                // an APS request first.
                if (bid?.action == BidAction.RENDER || AdServer.fromString(adUnit.adServer) == AdServer.NONE) {
                    // render this bid without other ads being loaded
                    callAdLoader()
                } else {
                    // check for APS
                    if (apsSlotId != null) {
                        // request APS and then call ad loader
                        requestApsBidAndLoadAd()
                    } else {
                        // go right to ad loader
                        callAdLoader()
                    }
                }
            } else {
                logger.e(TAG, "getAnaBidAndRequestAd - bid late")
                trackEvent(event = "ANA Bid Late")
            }
        }

        // Marks the request as dropped and then completes it as failed with the manager's code and
        // no JSON or revenue info.
        override fun onDropAdRequest(code: Int) {
            logger.e(TAG, "onDropAdRequest $code")
            dropAdRequest(code)
            completeAdRequest(false, null, code, null)
        }
    }

    /**
     * Because the vararg comes before adServer and the later parameters, callers must pass those
     * by name. Passing null for extra2 still falls back to adRequestId.
     */
    internal fun trackEvent(
        event: String,
        extra: Any? = null,
        extra2: String? = adRequestId,
        extraJson: JsonObject? = null,
        objectType: String? = null,
        domain: String? = null,
        placementId: String? = null,
        duration: Long? = null,
        feedId: String? = null,
        feedType: String? = null,
        cookieCreationTs: Int? = null,
        vararg extraJsonProperties: Pair<String, String>,
        adServer: String? = null,
        trigger: String? = null,
        creativeId: String? = null,
        networkName: String? = null,
        timeDisplayedSeconds: Long? = null,
    ) {
        // The named details go into the event's JSON next to extraJsonProperties.
        val details = listOfNotNull(
            adServer?.let { "adServer" to it },
            trigger?.let { "trigger" to it },
            creativeId?.let { "creativeId" to it },
            networkName?.let { "networkName" to it },
            timeDisplayedSeconds?.let { "timeDisplayedSeconds" to it.toString() },
        ).toTypedArray()
        // Named details are appended after extraJsonProperties. For example, networkName "x" and
        // timeDisplayedSeconds 12 add the pairs ("networkName","x") and
        // ("timeDisplayedSeconds","12"). The current ANA bid id is always attached.
        trackBaseEvent(
            event,
            extra,
            extra2 ?: adRequestId,
            extraJson,
            objectType,
            domain,
            placementId,
            duration,
            feedId,
            feedType,
            cookieCreationTs,
            anaBid?.id,
            *extraJsonProperties,
            *details
        )
    }

    /********************************************************
     * APS
     *******************************************************/

    internal fun initApsSlot(adSizeInitializer: (slotID: String) -> DTBAdSize) {
        // Map keys are unique, so at most one AMAZON entry sets the slot. Every other partner is
        // only logged as unknown.
        for (e in adUnit.sdkPartnerConfigs.entries) {
            val partner = e.key
            val partnerJson = e.value

            when (partner) {
                SdkPartner.AMAZON -> {
                    // A missing config or a config without "id" leaves apsSlotId and dtbAdSize
                    // unchanged, which keeps the APS step off if nothing set them.
                    if (partnerJson?.get("id") != null) {
                        val slotId = partnerJson.get("id").asString
                        apsSlotId = slotId
                        dtbAdSize = adSizeInitializer(slotId)
                    }
                }
                else -> {
                    logger.e(TAG, "Unknown SDK partner: $partner")
                }
            }
        }

        logger.v(TAG, "APS slot: " + apsSlotId)
    }

    /**
     * The only call here comes from the bid listener after it has checked apsSlotId. Each path
     * below ends in callAdLoader unless the controller was destroyed.
     */
    fun requestApsBidAndLoadAd() {
        logger.v(TAG, "getApsBidAndRequestAd")
        if (apsSlotId != null) {
            // If the wrapper is not initialized, the load goes ahead without an APS bid and the
            // skip is logged.
            if (amazonApsWrapper.isInitialized) {
                val adLoader = amazonApsWrapper.adRequest
                adLoader.setSizes(dtbAdSize)
                // The start time for the duration reported in every event from this callback.
                val timeStart = uptimeMillis()

                adLoader.loadAd(object : DTBAdCallback {
                    // Logs a failure event and a completion event marked false. The error is
                    // stored and the load goes ahead only if the controller is still alive.
                    override fun onFailure(adError: AdError) {
                        logger.d(TAG, "getApsBidAndRequestAd - failure: " +
                                "${adError.code} - ${adError.message}")

                        val duration = uptimeMillis() - timeStart
                        trackEvent(
                            event = "APS Request Failed",
                            extra = adError.code,
                            objectType = adError.message,
                            duration = duration
                        )

                        trackEvent(
                            event = "APS Request Completed",
                            extra = false,
                            duration = duration
                        )

                        if (!isDestroyed) {
                            apsError = adError
                            callAdLoader()
                        }
                    }

                    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                        logger.v(TAG, "getApsBidAndRequestAd - success: $dtbAdResponse")

                        val duration = uptimeMillis() - timeStart

                        // fetch the price points in the bid response
                        val apsBidPricePoint: String? = dtbAdResponse.getPricePoints(dtbAdSize)

                        // extract the numeric value following the last 'p'
                        val apsBidValue = extractApsBidValue(apsBidPricePoint)

                        logger.v(TAG, "apsBidPricePoint: $apsBidPricePoint, apsBidValue = $apsBidValue")

                        // The raw price point string is sent in the feedId slot and its parsed
                        // number in the cookieCreationTs slot.
                        trackEvent(
                            event = "APS Bid Nomination",
                            duration = duration,
                            feedId = apsBidPricePoint,
                            cookieCreationTs = apsBidValue
                        )

                        trackEvent(
                            event = "APS Request Completed",
                            extra = true,
                            duration = duration
                        )

                        // A response arriving after destruction is logged as late and not stored.
                        // Both events above have already been sent by then.
                        if (!isDestroyed) {
                            apsBid = dtbAdResponse
                            callAdLoader()
                        }  else {
                            logger.e(TAG, "getApsBidAndRequestAd - bid late")
                            trackEvent(event = "APS Bid Late")
                        }
                    }
                })
            } else {
                logger.v(TAG, "getApsBidAndRequestAd - skipped. APS not initialized")
                trackEvent(event = "APS Not Initialized")
                callAdLoader()
            }
        }
    }

    /**
     * A non-numeric tail, such as "xpab", or one too large for Int, such as "p99999999999", throws
     * NumberFormatException. The exception is logged to both loggers and the method returns null.
     */
    @VisibleForTesting
    internal fun extractApsBidValue(pricePoint: String?): Int? {
        // extract everything after the last 'p' character
        pricePoint?.let { pp ->
            val lastIndex = pp.lastIndexOf("p")
            // At least one character must follow the last 'p'. "xp250" gives 250 and "xp5" gives
            // 5. No 'p', or a 'p' in the last position, returns null.
            if (lastIndex < 0 || lastIndex >= pp.length-1) {
                return null
            } else {
                try {
                    // toInt takes a signed tail, so "p-3" gives -3.
                    return pp.substring(lastIndex+1).toInt()
                } catch (e: NumberFormatException) {
                    Log.e(TAG, "extractApsBidValue ex: $e")
                    logger.e(TAG, "extractApsBidValue ex: $e")
                }
            }
        }

        // Reached for null input and after a caught parse failure.
        return null
    }
}
