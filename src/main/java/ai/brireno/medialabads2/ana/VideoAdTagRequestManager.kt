/*
 * Fetches a video ad tag URL over the network and hands it to a caller's listener. fetchTagUrl
 * rejects a new call while one is in progress, stores the listener weakly, builds the request body
 * through the injected request builder and passes it to requestAdTag, which enqueues an
 * asynchronous call. Each callback records completion timing in analytics, then reports either the
 * tag URL or a failure with code -100 to the listener, if it is still reachable. The in-progress
 * flag is cleared only by onAdRequestCompleted, so the caller must invoke it before another fetch
 * can start.
 */
package ai.brireno.medialabads2.ana

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.BidsRequest
import ai.brireno.medialabads2.data.BundleRequest
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.data.VideoAdTagResponse
import ai.brireno.medialabads2.network.ApiManager
import ai.brireno.medialabads2.util.BrireNoAdUnitLog

import android.location.Location
import android.os.SystemClock

import java.lang.ref.WeakReference

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class VideoAdTagRequestManager {

    @Inject
    internal lateinit var analytics: Analytics
    @Inject
    internal lateinit var apiManager: ApiManager
    @Inject
    internal lateinit var requestBuilder: RequestBuilderUtil
    @Inject
    internal lateinit var adUnit: AdUnit
    @Inject
    internal lateinit var user: User
    @Inject
    internal lateinit var logger: BrireNoAdUnitLog

    /**
     * Held weakly so a pending network callback does not keep the listener alive; if it has been
     * collected, results are dropped silently.
     */
    private lateinit var listener: WeakReference<VideoAdTagRequestListener>
    private var requestStartTime: Long = 0
    /**
     * Set by fetchTagUrl and cleared by onAdRequestCompleted; while true, further fetches fail
     * immediately.
     */
    private var inProgress: Boolean = false

    /**
     * Passed to the request builder with every ad tag request
     */
    internal var synchronousAuctions = true

    /**
     * The uid is asserted non-null, so a missing uid throws here before any request is sent.
     */
    private fun requestAdTag(adRequestId: String, requestData: BidsRequest) {
        val tagCall = apiManager.getAdTagUrl(
            uid = user.uid!!,
            publisherUid = user.publisherUid,
            data = requestData
        )
        // Captured before enqueue so the tracked duration covers the whole round trip, e.g.
        // enqueued at 1000 ms and answered at 1350 ms gives 350.
        val startTime = SystemClock.uptimeMillis()
        tagCall.enqueue(object : Callback<VideoAdTagResponse> {
            override fun onResponse(
                call: Call<VideoAdTagResponse>,
                response: Response<VideoAdTagResponse>
            ) {
                trackRequestCompleted(adRequestId, response.isSuccessful, startTime)
                // Non-2xx responses are logged, tracked with their HTTP code, and reported with
                // the error body text as the description.
                if (!response.isSuccessful) {
                    logger.e(tag, "VAMP request failed - code: ${response.code()}")
                    reportHttpError(response.code())
                    reportFailure(response.errorBody()?.string())
                    return
                }

                logger.v(tag, "Ad tag request successful")
                val tagUrl = response.body()?.tagUrl
                // A successful response without a tagUrl is still reported as a failure.
                tagUrl?.let {
                    // Success is keyed by the bid request id from the built request data, not by
                    // adRequestId.
                    listener.get()?.onRequestSuccess(requestData.bidRequestId.toString(), it)
                } ?: reportFailure("Empty Ad tag response")
            }

            override fun onFailure(call: Call<VideoAdTagResponse>, t: Throwable) {
                logger.e(tag, "Ad tag request failed - $t")
                // Transport failures have no HTTP status, so -101 is tracked in its place.
                reportHttpError(-101)
                trackRequestCompleted(adRequestId, false, startTime)
                reportFailure(t.message)
            }

            private fun reportHttpError(httpStatus: Int) {
                analytics.track(
                    event = "ANA Video Ad Tag Request Failed",
                    extra = adUnit.id,
                    extra2 = httpStatus
                )
            }

            // A null description becomes an empty string, and the code passed to the listener is
            // always -100.
            private fun reportFailure(errorDesc: String?) {
                listener.get()?.onRequestFailure(
                    requestData.bidRequestId.toString(),
                    errorDesc ?: "",
                    -100
                )
            }
        })
    }

    /**
     * Clears the in-progress flag so that a new request can be started
     */
    @Synchronized
    internal fun onAdRequestCompleted() {
        inProgress = false
    }

    private fun trackRequestCompleted(adRequestId: String, success: Boolean, startTime: Long){
        // uptimeMillis is not affected by wall clock changes, so the duration cannot jump when the
        // clock is set.
        val duration = SystemClock.uptimeMillis() - startTime
        analytics.track(
            event = "ANA Video Ad Tag Request Completed",
            extra = adUnit.id,
            extra2 = success,
            extra3 = adRequestId,
            duration = duration
        )
    }

    /**
     * Starts an async call for Ad tag
     */
    fun fetchTagUrl(
        adRequestId: String,
        locationEnabled: Boolean,
        location: Location?,
        listener: VideoAdTagRequestListener,
        bundleRequest: BundleRequest? = null,
        customTargeting: Map<String, String>? = null,
    ) {
        if (inProgress) {
            logger.v(tag, "Request already in progress")
            analytics.track(
                event = "ANA Concurrent Requests Attempted",
                extra = adUnit.id
            )
            // The rejected caller is told directly with its own adRequestId, and the stored
            // listener of the running request stays unchanged.
            listener.onRequestFailure(adRequestId, "Request already in progress", -100)
            return
        }
        inProgress = true
        requestStartTime = SystemClock.uptimeMillis()
        this.listener = WeakReference(listener)

        // synchronousAuctions is read at this moment, so changing it affects only later fetches.
        val requestData = requestBuilder.createRequestData(
            locationEnabled, location, bundleRequest, customTargeting, adRequestId, synchronousAuctions
        )
        requestAdTag(adRequestId, requestData)
    }

    companion object {
        private const val tag = "VideoAdTagRequestManager"
    }
}
