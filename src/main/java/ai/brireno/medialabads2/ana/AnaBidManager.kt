/*
 * Fetches bids for one ad unit from a remote endpoint, keeps them in a ranked cache, and hands the
 * best cached bid to a listener for each ad request. getBid marks a request as in progress and
 * sends it asynchronously. The callback updates the refresh rate, the targeting and the cache,
 * then either signals a drop or passes on the top bid, which takeBestBidFromCache moves into
 * activeBidsMap. From there a bid either wins through invalidateBid, which moves it to wonBidsMap
 * and reports all won bids, or goes back to the front of the cache through onAdRequestCompleted,
 * which also clears the in-progress flag.
 */
package ai.brireno.medialabads2.ana

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.internal.RefreshRateDelegate
import ai.brireno.medialabads2.banners.internal.TargetingDelegate
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.data.BidAction
import ai.brireno.medialabads2.data.BidsRequest
import ai.brireno.medialabads2.data.BidsResponse
import ai.brireno.medialabads2.data.BundleRequest
import ai.brireno.medialabads2.data.CacheStrategy
import ai.brireno.medialabads2.data.RequestCounters
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.data.WonBids
import ai.brireno.medialabads2.data.toTopBidDto
import ai.brireno.medialabads2.network.ApiManager
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import android.location.Location
import android.os.SystemClock
import java.lang.ref.WeakReference
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Dependencies are field-injected, so every lateinit field must be set before getBid or
 * invalidateBid runs, or property access throws.
 */
open class AnaBidManager {

    @Inject
    internal lateinit var user: User
    @Inject
    internal lateinit var apiManager: ApiManager
    @Inject
    internal lateinit var targetingDelegate: TargetingDelegate
    @Inject
    internal lateinit var refreshRateDelegate: RefreshRateDelegate
    @Inject
    internal lateinit var analytics: Analytics
    /**
     * Held weakly and replaced only by a non-concurrent getBid; callbacks whose referent has been
     * cleared are silently skipped.
     */
    private lateinit var listener: WeakReference<BidManagerListener>
    @Inject
    internal lateinit var adUnit: AdUnit
    @Inject
    internal lateinit var logger: BrireNoAdUnitLog
    @Inject
    internal lateinit var requestBuilderUtil: RequestBuilderUtil
    @Inject
    internal lateinit var requestCounters: RequestCounters

    /**
     * Ordered highest sortValue first, ties by earliest expiration, so index 0 is the best bid; it
     * is also sent as the top bid in the next request.
     */
    internal val bidCache: MutableList<AnaBid> = mutableListOf()
    /**
     * Bids handed out by takeBestBidFromCache and not yet won or returned, keyed by bid id.
     */
    internal val activeBidsMap: MutableMap<String, AnaBid> = mutableMapOf()
    /**
     * Won bids not yet confirmed invalidated by the server; any bid id found here is filtered out
     * of later responses.
     */
    internal val wonBidsMap: MutableMap<String, AnaBid> = mutableMapOf()

    /**
     * Set in getBid and cleared only in onAdRequestCompleted, not when the bid response arrives,
     * so the whole ad request cycle counts as in progress.
     */
    private var requestInProgress = false
    private var requestStartTime: Long = 0L
    /**
     * Kept from the last successful response, so concurrent calls, error responses and network
     * failures reuse the previous drop decision.
     */
    private var dropRequested = false

    companion object {
        /**
         * Codes passed to onDropAdRequest; an error response with a drop pending passes the HTTP
         * status code instead.
         */
        const val DROPPED_AD_REQUEST = -2
        const val RENDER_WITH_NO_BIDS = -3
        private const val TAG = "AnaBidManager"
    }

    interface BidManagerListener {
        fun onBidRequestFinished(bid: AnaBid?)
        fun onDropAdRequest(code: Int)
    }

    internal var synchronousAuctions = false

    /**
     * Requests bids from the ANA endpoint, and returns the best existing bid to the given listener
     */
    internal fun getBid(adRequestId: String, locationEnabled: Boolean, location: Location?, listener: BidManagerListener, bundleRequest: BundleRequest? = null, customTargeting: Map<String, String>? = null) {
        // A concurrent call sends no request and answers synchronously from the cache, or with a
        // drop; its listener is not stored.
        if (requestInProgress) {
            logger.v(TAG, "Request already in progress")
            analytics.track(
                action = "ANA Concurrent Requests Attempted",
                adUnit = adUnit.id
            )
            if (dropRequested) {
                listener.onDropAdRequest(DROPPED_AD_REQUEST)
            } else {
                listener.onBidRequestFinished(takeBestBidFromCache())
            }
            return
        }
        requestInProgress = true

        requestStartTime = SystemClock.uptimeMillis()
        this.listener = WeakReference(listener)
        // getOrNull(0) peeks at the best bid without removing it and yields null when the cache is
        // empty.
        val bidRequest: BidsRequest = requestBuilderUtil.createRequestData(locationEnabled, location, bundleRequest, customTargeting, adRequestId, synchronousAuctions, bidCache.getOrNull(0).toTopBidDto(), requestCounters.toRequestCountersDto(adUnit.id))
        requestBids(adRequestId, bidRequest)
    }

    private fun requestBids(adRequestId: String, bidsRequest: BidsRequest) {
        // Throws if user.uid is null.
        val call = apiManager.getBids(user.uid!!, user.publisherUid, bidsRequest)
        val startTime = SystemClock.uptimeMillis()
        call.enqueue(object: Callback<BidsResponse?> {
            override fun onResponse(call: Call<BidsResponse?>, response: Response<BidsResponse?>) {

                // Timing is reported for both successful and error responses before the body is
                // handled.
                reportBidRequestCompleted(adRequestId, response.isSuccessful, startTime)

                if (response.isSuccessful) {
                    logger.v(TAG, "Bids request successful")
                    val bidsResponse = response.body()
                    // A missing body or refreshRate sets the override to null, clearing any
                    // earlier value.
                    refreshRateDelegate.refreshOverrideMs = bidsResponse?.refreshRate
                    // A null body makes this false; DO_NOTHING returns early, so targeting and the
                    // cache keep their old contents.
                    dropRequested = bidsResponse?.action == BidAction.DO_NOTHING
                    if (dropRequested) {
                        listener.get()?.onDropAdRequest(DROPPED_AD_REQUEST)
                        return
                    }
                    // RENDER with no bids drops the request while leaving dropRequested false.
                    if (bidsResponse?.action == BidAction.RENDER) {
                        if (bidsResponse.bids.isNullOrEmpty()) {
                            listener.get()?.onDropAdRequest(RENDER_WITH_NO_BIDS)
                            return
                        }
                    }
                    targetingDelegate.setTargeting(bidsResponse?.targeting)
                    addBidsToCache(bidsResponse)
                } else {
                    logger.e(TAG, "Bids request failed - code: ${response.code()}")
                    analytics.track(
                        "ANA Bid Request Failed",
                        adUnit.id,
                        response.code()
                    )
                }


                // After a success dropRequested is false here, so a successful response always
                // yields a bid or null; after an error response the earlier drop decision applies.
                if (dropRequested) {
                    listener.get()?.onDropAdRequest(response.code())
                } else {
                    listener.get()?.onBidRequestFinished(takeBestBidFromCache())
                }

            }

            // Network failures follow the error-response path, but report DROPPED_AD_REQUEST
            // instead of a status code.
            override fun onFailure(call: Call<BidsResponse?>, t: Throwable) {
                logger.e(TAG, "Bids request failed - $t")

                reportBidRequestCompleted(adRequestId, false, startTime)

                analytics.track(
                    "ANA Bid Request Exception",
                    adUnit.id,
                    t.javaClass.name
                )
                if (dropRequested) {
                    listener.get()?.onDropAdRequest(DROPPED_AD_REQUEST)
                } else {
                    listener.get()?.onBidRequestFinished(takeBestBidFromCache())
                }
            }
        })
    }

    private fun reportBidRequestCompleted(adRequestId: String, success: Boolean, startTime: Long) {
        // uptimeMillis is monotonic, so the elapsed time is unaffected by wall-clock changes.
        val elapsedRequestTime = SystemClock.uptimeMillis() - startTime
        analytics.track(
            "ANA Bid Request Completed",
            adUnit.id,
            success,
            adRequestId,
            timeMs = elapsedRequestTime
        )
    }

    /**
     * Adds the bids in the supplied [bidsResponse] to the cache
     * Cache is completely replaced or supplied bids are appended to the existing one, depending on the cache strategy.
     * Then the cache is sorted.
     */
    @Synchronized
    fun addBidsToCache(bidsResponse: BidsResponse?) {
        logger.v(TAG, "addBidsToCache - action: ${bidsResponse?.cacheStrategy}")
        // Copies the response-level actions onto each bid object in place.
        val bids = bidsResponse?.bids?.map { bid ->
            bid.bidsAction = bidsResponse.bidsAction
            bid.cacheAction = bidsResponse.cacheAction
            bid
        }
        // Only REPLACE clears the cache; any other strategy, including null, appends.
        if (bidsResponse?.cacheStrategy == CacheStrategy.REPLACE) {
            bidCache.clear()
        }
        // append bids to cache, if we haven't already won the bid
        bids?.filter { bid ->
            val bidWon = wonBidsMap.containsKey(bid.id)
            if (bidWon) {
                logger.e(TAG, "addBidsToCache - Received bid that already won: ${bid.id}")
                analytics.track("ANA Invalidated Bid Received", adUnit = adUnit.id, bidId = bid.id)
            }
            // For example, a response with bids A and B where A is in wonBidsMap adds only B.
            !bidWon
        }?.let {
            bidCache.addAll(it)
        }
        // Expired bids are purged only when appending; under REPLACE the cache holds only the new
        // bids.
        if (bidsResponse?.cacheStrategy == CacheStrategy.APPEND) {
            logger.v(TAG, "Purging expired bids and sorting")
            // while appending we might get some bids that are already expired
            purgeExpiredBids()
        }
        // Example: (2.0, exp 500), (3.0, exp 900), (2.0, exp 100) sort to 3.0, then (2.0, 100),
        // then (2.0, 500); a null sortValue ranks as 0.0.
        bidCache.sortWith(compareBy({ -(it.sortValue ?: 0.0) }, {it.expiration }))
        logger.v(TAG, "addBidsToCache - size: ${bidCache.size}")
    }

    /**
     * Not synchronized; expiration is compared with wall-clock epoch millis, and bids without
     * expiration are kept.
     */
    fun purgeExpiredBids() {
        val currentTimeMillis = System.currentTimeMillis()
        bidCache.retainAll { bid ->
            bid.expiration?.let {
                // The boundary counts as expired: an expiration of 1000 at time 1000 is purged
                // with diff 0.
                val expired = (it <= currentTimeMillis)
                if (expired) {
                    val diff = currentTimeMillis - it
                    logger.d(TAG,"purgeExpiredBidsFromCache - id: ${bid.id} - diff: $diff")
                    analytics.track("ANA Purged Expired Bid", adUnit = adUnit.id, bidId = bid.id)
                }
                !expired
            } ?: true
        }
    }

    /**
     * Removes the best bid from the cache and returns it
     */
    @Synchronized
    private fun takeBestBidFromCache(): AnaBid? {
        return if (bidCache.size > 0) {
            // Removing index 0 takes the top-ranked bid; recording it as active lets getActiveBid
            // and invalidateBid find it later.
            val bid = bidCache.removeAt(0)
            logger.v(TAG, "getBestBidFromCache: ${bid.id}")
            // put the bid to active list for tracking
            activeBidsMap[bid.id] = bid
            bid
        } else null
    }

    @Synchronized
    internal fun getActiveBid(bidId: String): AnaBid? {
        return activeBidsMap[bidId]
    }

    /**
     * Removes the bid from active bids and adds it to won bids,
     * then all won bids are invalidated through the API
     */
    @Synchronized
    internal fun invalidateBid(bidId: String) {
        logger.v(TAG, "invalidateBid - id: $bidId")
        // Only active bids can win; an unknown or already-won id takes the "Bid Not Found" branch.
        val bid = activeBidsMap.remove(bidId)
        bid?.let {
            wonBidsMap[bidId] = it
            // Sends a snapshot of all won bids, so bids whose earlier invalidation failed are
            // reported again with each new win.
            val won = arrayListOf<AnaBid>().apply { addAll(wonBidsMap.values) }
            val wonBids = WonBids(won)
            apiManager.invalidateBids(user.uid!!, adUnit.id, wonBids).enqueue(object : Callback<Void?> {
                override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                    logger.v(TAG, "invalidateBid - invalidate response ${response.code()}")
                    if (response.isSuccessful) {
                        // Removes only the ids in this snapshot; bids won after the snapshot stay
                        // until their own call succeeds.
                        wonBids.bids?.forEach { bid ->
                            wonBidsMap.remove(bid.id)
                        }
                    }
                }

                override fun onFailure(call: Call<Void?>, t: Throwable) {
                    logger.e(TAG, "invalidateBid - invalidate onFailure: $t")
                }
            })
        } ?: run {
            logger.e(TAG, "invalidateBid - bid not found - $bidId")
            analytics.track("ANA Bid Not Found", adUnit = adUnit.id)
        }
    }

    /**
     * Called when the ad request has completed. This adds back the active bid to the cache to reuse
     */
    @Synchronized
    internal fun onAdRequestCompleted(anaBid: AnaBid?) {
        // try the remove the active bid from tracking, returning it to the cache
        val bid = anaBid?.id?.let { activeBidsMap.remove(it) }
        if (bid != null) {
            // Non-video bids, including a null impressionType, go back to the front to be reused
            // next; video bids are not put back.
            if (anaBid?.impressionType?.contentEquals("video") != true) {
                logger.v(TAG, "onAdRequestCompleted - returning bid to cache: ${anaBid?.id}")
                bidCache.add(0, bid)
            } else {
                logger.v(TAG, "onAdRequestCompleted - ignore bid since BE will take care of it")
            }
        } else {
            logger.v(TAG, "onAdRequestCompleted - no active bid found to put back into cache")
        }
        // Cleared whether or not a bid was found, even for a null argument; this is the only
        // reset, so it must follow every getBid or later calls are treated as concurrent.
        requestInProgress = false
    }
}
