/*
 * Plays one VAST video ad over a host's content player inside a FrameLayout container, using the
 * IMA SDK. After initialize and loadAd, startAdRequestForType asks the tag request manager for an
 * ad tag URL. The listener then calls runTagRequest, which builds the AdsLoader, and the loaded
 * AdsManager feeds its events to AdEventListener, which pauses or resumes content and shows or
 * hides the container, progress bar and overlays. Setting isLoading starts or cancels a timeout
 * coroutine. A timeout sets the invalidated flag, so a manager or LOADED event that arrives later
 * is destroyed instead of played. completeAdRequestOnce lets only the first outcome through.
 * Lifecycle events pause and resume the ads manager, and the ad views can move between the inline
 * container and a fullscreen dialog.
 */
package ai.brireno.medialabads2.video.internal

import ai.brireno.medialabads2.ana.VideoAdTagRequestListener
import ai.brireno.medialabads2.ana.VideoAdTagRequestManager
import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.base.AdBaseController
import ai.brireno.medialabads2.data.BundleRequest
import ai.brireno.medialabads2.data.PlaybackMethod
import ai.brireno.medialabads2.data.VideoRequest
import ai.brireno.medialabads2.maliciousadblockers.ThirdPartyAdContainer
import ai.brireno.medialabads2.util.parsePixelsToDp
import ai.brireno.medialabads2.video.ContentPlayer
import ai.brireno.medialabads2.video.VideoAdInStreamListener
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registered as a lifecycle observer only inside initialize, so lifecycle callbacks never reach an
 * instance that has not set up its containers.
 */
internal class VideoAdController : AdBaseController(), LifecycleObserver {

    /**
     * Injected context used to build the overlays, the progress bar, the fullscreen dialog and the
     * IMA loader.
     */
    @Inject
    @Named("video_context")
    internal lateinit var context: Context
    /**
     * Set in initialize; shouldStartMuted and bundleRequest read it, so calling them earlier
     * throws for an uninitialized lateinit property.
     */
    private lateinit var adRequest: VideoRequest

    /**
     * Written only through setAdVisible; onPause and onResume act on the ads manager only while it
     * is true.
     */
    var isAdShowing = false
        private set
    /**
     * True adds the play/pause overlay, and through it the mute overlay, to the current container;
     * false removes both and resets their state. Setting true again does not add duplicates
     * because addPlayPauseView returns when the overlay is already a child.
     */
    var isAdControlsShowing = false
        set(value) {
            field = value
            if (value) {
                addPlayPauseView()
            } else {
                removeAdControls()
            }
        }

    /**
     * Set by a timeout and cleared when a new timeout starts; checked when the ads manager or its
     * LOADED event arrives, so results that come after the deadline are thrown away.
     */
    private var invalidated = false

    internal var adsPlayer: VideoAdsPlayer? = null
    private var adsLoader: AdsLoader? = null
    private var adsManager: AdsManager? = null
    /**
     * True only between AdsManager.init and destroyAdsManager; runWhenAdsManagerReady uses it to
     * keep lifecycle pause and resume away from a manager that is missing or not yet initialized.
     */
    private var adsManagerReady = false

    var isInitialized = false
        private set
    /**
     * One-shot flag: once loadAd has passed the initialization check, every later loadAd call
     * returns at once.
     */
    private var adRequestStarted = false

    private var fullScreenDialog: Dialog? = null

    /**
     * Zero means no buffering period is open; the first AD_BUFFERING stamps it and STARTED
     * measures from it, then sets it back to zero.
     */
    private var bufferingStartMillis = 0L
    /**
     * Stays zero until STARTED; ALL_ADS_COMPLETED reads zero as "no ad played".
     */
    private var adStartMillis = 0L

    /**
     * Last ad event other than AD_PROGRESS, reported with the destroy event.
     */
    private var lastAdEventType: AdEvent.AdEventType? = null

    @Inject
    internal lateinit var videoAdTagRequestManager: VideoAdTagRequestManager

    /**
     * Bridges the tag manager's callbacks into this controller. A URL that arrives after destroy
     * is only tracked as late and never loaded.
     */
    private val videoAdTagRequestListener = object : VideoAdTagRequestListener {
        override fun onRequestSuccess(adRequestId: String, adTagUrl: String) {
            if (!isDestroyed) {
                logger.v(tag, "vMapManagerListener - success - id: $adRequestId, adTagUrl: $adTagUrl")
                this@VideoAdController.adTagUrl = adTagUrl
                callAdLoader()
            } else {
                logger.e(tag, "getAnaBidAndRequestAd - bid late")
                trackBaseEvent("ANA Bid Late")
            }
        }

        // dropAdRequest points to onBlockedRequest, which resumes content; the request is then
        // completed with the manager's failure code.
        override fun onRequestFailure(adRequestId: String, error: String, code: Int) {
            logger.e(tag, "onDropAdRequest $code")
            dropAdRequest(code)
            completeAdRequestOnce(false, code = code)
        }
    }
    /**
     * Bound as function references so that callers going through these properties reach
     * runTagRequest and onBlockedRequest; the tag listener above calls both this way.
     */
    override val callAdLoader = ::runTagRequest
    override val dropAdRequest = ::onBlockedRequest

    /**
     * Filled by a successful tag request; runTagRequest needs it to be non-blank, and
     * resumeContent reports whether it was ever received.
     */
    internal var adTagUrl: String? = null

    var isTesting: Boolean = false
    /**
     * Handle of the running timeout coroutine; null when no timeout is pending.
     */
    private var timeoutJob: Job? = null
    /**
     * Guards trackImpression so the impression and the revenue report go out at most once per
     * controller.
     */
    private var impressionTracked = false
    /**
     * Set by the first completeAdRequestOnce call; every later completion is logged and dropped.
     */
    private var adRequestCompleted = false

    /**
     * Each timeout gets a fresh scope whose work runs on the main thread, running right away if
     * already on it; the timeout is cancelled through timeoutJob, not by cancelling the scope.
     */
    private fun createScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    private val adServerTimeout: Long by lazy {
        // falls back to 5000 ms when no positive timeout is configured
        val timeout = adUnit.adServerTimeoutMilliseconds ?: 0L
        // Worked examples: a configured 3000 gives 3000 ms; null or -1 both give 5000 ms. Being
        // lazy, the value is read once, when the first timeout starts.
        if (timeout > 0) {
            timeout
        } else {
            5000L
        }
    }

    // loading indicator before the ads manager can start the ad
    private val progressBar: ProgressBar by lazy {
        // A single indeterminate bar, 50 dp square and centred, that moves between containers;
        // setProgressBarVisible detaches it from any parent before re-adding it.
        ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams = FrameLayout.LayoutParams(
                util.getPixelsFromDips(context, 50),
                util.getPixelsFromDips(context, 50)
            ).also {
                it.gravity = Gravity.CENTER
            }
        }
    }

    /**
     * Tapping pause goes through forcePause so a later lifecycle resume does not restart the ad;
     * tapping play clears that flag and resumes.
     */
    private val playPauseOverlayView: PlayPauseView by lazy {
        PlayPauseView(context).apply {
            listener = PlayPauseViewListener(
                onPause = {
                    forcePause()
                },
                onPlay = {
                    forcedPause = false
                    onResume()
                })
        }
    }
    /**
     * The mute toggle only flips the player's muted flag; shouldStartMuted sets this view's own
     * muted state when LOADED arrives.
     */
    private val muteOverlayView: MuteView by lazy {
        MuteView(context).apply {
            listener = MuteViewListener(
                onMute = {
                    adsPlayer?.muted = true
                },
                onUnmute = {
                    adsPlayer?.muted = false
                })
        }
    }

    var contentPlayer: ContentPlayer? = null
        private set
    /**
     * Kept so the observer can be removed on destroy and so clearForcedPause can check whether the
     * host is already resumed.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var adInStreamListener: VideoAdInStreamListener? = null
    private var forcedPause = false
    /**
     * Container that currently holds the ad views; switchAdContainer replaces it when entering or
     * leaving fullscreen.
     */
    private lateinit var currentAdPlayerContainer: FrameLayout
    /**
     * Container the IMA display container was built on; its hierarchy listener redirects
     * late-added children to the current container.
     */
    private lateinit var originalAdPlayerContainer: FrameLayout
    /**
     * Inline container remembered when entering fullscreen, so exitFullScreen can move the views
     * back into it.
     */
    private var previousAdPlayerContainer: FrameLayout? = null

    companion object {
        private const val tag = "VideoAdController"

        /**
         * When true, AD_PROGRESS events are logged as well; by default they are skipped to keep
         * logs short.
         */
        internal var printProgress = false
    }

    /**
     * Shows or hides the fullscreen dialog, if any, together with the current container;
     * currentAdPlayerContainer must already be set, so this needs initialize first.
     */
    private fun setAdVisible(value: Boolean) {
        isAdShowing = value
        if (value) {
            fullScreenDialog?.show()
            currentAdPlayerContainer.visibility = View.VISIBLE
        } else {
            fullScreenDialog?.hide()
            currentAdPlayerContainer.visibility = View.GONE
        }
    }

    /**
     * Keeps the controller's flag and the player's invalidate flag in step.
     */
    private fun setInvalidated(value: Boolean) {
        invalidated = value
        adsPlayer?.invalidate = value
    }

    /**
     * Counterpart of forcePause, for hosts that lift a pause they imposed.
     */
    internal fun clearForcedPause() {
        forcedPause = false

        // the lifecycle won't fire the resume event if the app already resumed before this therefore
        // call onResume as well
        if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            onResume()
        }
    }

    /**
     * Example: a timeout completes the request as failed; a LOADED event that comes later calls
     * this with true, only logs an error, and the manager is then destroyed because invalidated is
     * set.
     */
    private fun completeAdRequestOnce(success: Boolean, extraJson: JsonObject? = null, code: Int = 0, adRevenueInfo: AdRevenueInfo? = null) {
        if (adRequestCompleted) {
            logger.e(tag, "completeAdRequest called more than once")
            return
        }
        adRequestCompleted = true
        completeAdRequest(success, extraJson, code, adRevenueInfo)
    }

    /**
     * Hook for the end of a request: tells the tag manager the request finished, whatever the
     * success flag, code or revenue info.
     */
    override fun completeAdRequestForType(success: Boolean, extraJson: JsonObject?, code: Int, adRevenueInfo: AdRevenueInfo?) {
        videoAdTagRequestManager.onAdRequestCompleted()
    }

    /**
     * Invalidates first, so that any manager or LOADED event already on its way is discarded. The
     * request is then cancelled, which resumes content, and completed as failed.
     */
    private fun onTimeout() {
        logger.v(tag, "Timeout")
        setInvalidated(true)

        trackBaseEvent("Video Timed Out")

        cancelAdRequest()
        completeAdRequestOnce(false)
    }

    /**
     * Cancelling an absent job is a no-op, so this may be called at any time.
     */
    private fun cancelTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * Does nothing after destroy. A null or blank URL cancels the request, resumes content and
     * completes it as failed without touching IMA.
     */
    private fun runTagRequest() {
        if (!isDestroyed) {
            logger.v("$tag - ${hashCode()}", "tagUrl: $adTagUrl")
            if (!adTagUrl.isNullOrBlank()) {
                requestAds(adTagUrl!!)
            } else {
                logger.d("$tag - ${hashCode()}", "No VAST ad tag URL specified. Canceling ad request.")
                cancelAdRequest()
                trackBaseEvent("Video No Ad Tag Received")
                completeAdRequestOnce(false)
            }
        }
    }

    /**
     * Only cancels and resumes content; the caller must complete the request, as onRequestFailure
     * does right after.
     */
    private fun onBlockedRequest(errorCode: Int) {
        logger.d(tag, "Blocking ad request errorCode:${errorCode}")
        cancelAdRequest()
    }

    /**
     * A View can have only one parent, so the bar is always detached first; it is never re-added
     * when isTesting is set.
     */
    private fun setProgressBarVisible(show: Boolean) {
        val currentParent = progressBar.parent as? ViewGroup
        currentParent?.removeView(progressBar)
        if (show && !isTesting) {
            currentAdPlayerContainer.addView(progressBar)
        }
    }

    /**
     * Resetting the overlays means they come back in their initial state the next time controls
     * are shown.
     */
    private fun removeAdControls() {
        currentAdPlayerContainer.removeView(playPauseOverlayView)
        currentAdPlayerContainer.removeView(muteOverlayView)
        playPauseOverlayView.resetState()
        muteOverlayView.resetState()
    }

    /**
     * The 80 dp centred play/pause overlay always brings the mute overlay with it.
     */
    private fun addPlayPauseView() {
        if (currentAdPlayerContainer.indexOfChild(playPauseOverlayView) != -1) {
            return
        }
        val pixels = util.getPixelsFromDips(context, 80)
        val layoutParams = FrameLayout.LayoutParams(pixels, pixels).also {
            it.gravity = Gravity.CENTER
        }
        currentAdPlayerContainer.addView(playPauseOverlayView, layoutParams)
        addMuteView()
    }

    /**
     * Also called on STARTED for ads that start muted, so the mute control is visible without a
     * tap; the children check prevents a second copy.
     */
    private fun addMuteView() {
        if (!currentAdPlayerContainer.children.contains(muteOverlayView)) {
            val layoutParams = FrameLayout.LayoutParams(
                util.getPixelsFromDips(context, 30),
                util.getPixelsFromDips(context, 30)
            ).also {
                it.gravity = Gravity.BOTTOM or Gravity.START
                it.bottomMargin = util.getPixelsFromDips(context, 16)
                it.leftMargin = util.getPixelsFromDips(context, 6)
            }
            currentAdPlayerContainer.addView(muteOverlayView, layoutParams)
        }
    }

    /**
     * Any earlier manager is destroyed before a new request. The loader is built once and reused,
     * and a progress provider is attached only when a content player exists.
     */
    private fun requestAds(adTagUrl: String) {
        destroyAdsManager()
        ensureAdsLoader()

        // Request the ad. After the ad is loaded, onAdsManagerLoaded() will be called.
        val request = ImaSdkFactory.getInstance().createAdsRequest().also {
            it.adTagUrl = adTagUrl
            attachContentProgressProvider(request = it)
        }

        logger.d(tag, "Requesting Ads... [$adTagUrl]")
        adsLoader?.requestAds(request)
    }

    /**
     * With no content player the request has no progress provider at all, rather than one that
     * reports "not ready".
     */
    private fun attachContentProgressProvider(request: AdsRequest) {
        contentPlayer?.let {
            request.contentProgressProvider = ContentProgressProvider {
                // Provide the player's current progress so VAST ads play at the specified times.
                return@ContentProgressProvider getContentProgressUpdate()
            }
        }
    }

    /**
     * Built once per controller. The player view is wrapped and inserted at index 0 so that the
     * progress bar and overlays, added later, draw above it in the FrameLayout. adsPlayer must be
     * non-null, so initialize must run first.
     */
    private fun ensureAdsLoader() {
        if (adsLoader != null) return

        // Create an ads loader. This will be used to request ads and get a reference to the ads manager.
        val settings = ImaSdkFactory.getInstance().createImaSdkSettings()
        // Fixes the SDK's UI language to English.
        settings.language = "en"
        val adPlayerView = ThirdPartyAdContainer(currentAdPlayerContainer.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(adsPlayer?.playerView)
        }
        // add the view as the first child of the target container
        currentAdPlayerContainer.addView(adPlayerView, 0)

        val adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adPlayerView, adsPlayer!!)
        // Records the container the display container was built on, so later container switches
        // can redirect children that IMA adds to it.
        setOriginalAdContainer(currentAdPlayerContainer)

        adsLoader = ImaSdkFactory.getInstance().createAdsLoader(context, settings, adDisplayContainer)

        // Add listener for ads loaded and ads manager events
        adsLoader?.addAdErrorListener { adErrorEvent ->
            logger.d(tag, "Ad Error: ${adErrorEvent.error.message}")
            logger.e(tag, "AdsLoader error: ${adErrorEvent.error}")
            cancelAdRequest()
            trackBaseEvent(
                "Video Ads Loader Error",
                error = adErrorEvent.error.errorCode,
                message = adErrorEvent.error.message
            )
            completeAdRequestOnce(false, code = adErrorEvent.error.errorCode.errorNumber)
        }
        adsLoader?.addAdsLoadedListener(AdsManagerLoadedListener())
    }

    /**
     * Once the views have moved away from the original container, anything added to it is moved
     * into the current one. switchAdContainer updates the current container before moving any
     * child, so moves back into the original are not redirected.
     */
    private fun setOriginalAdContainer(container: FrameLayout) {
        originalAdPlayerContainer = container
        originalAdPlayerContainer.setOnHierarchyChangeListener(object: ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (originalAdPlayerContainer != currentAdPlayerContainer && parent is ViewGroup && child != null) {
                    parent.removeView(child)
                    currentAdPlayerContainer.addView(child)
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

    /**
     * The block is silently dropped while no initialized manager exists; it is not queued for
     * later.
     */
    private fun runWhenAdsManagerReady(block: () -> Unit) {
        if (adsManagerReady) block()
    }

    private fun pauseAdsManager() {
        adsManager?.pause()
    }

    private fun resumeAdsManager() {
        adsManager?.resume()
    }

    /**
     * Measures from the request start kept by the base class; the extra field records whether a
     * tag URL was ever received.
     */
    private fun resumeContent() {
        val elapsed = SystemClock.uptimeMillis() - adRequestTimeMillis
        trackBaseEvent(
            "Video Content Resumed",
            extra = (adTagUrl != null).toString(),
            timeToLoadMillis = elapsed
        )
        contentPlayer?.resumeContent()
        logger.v(tag, "Time to resume content: $elapsed")
    }

    private fun pauseContent() {
        trackBaseEvent("Video Content Paused")
        contentPlayer?.pauseContent()
    }

    /**
     * IMA polls this to schedule ads against content time; it reports "not ready" when there is no
     * content player.
     */
    private fun getContentProgressUpdate(): VideoProgressUpdate {
        if (contentPlayer != null) {
            val contentPlayhead = contentPlayer?.contentProgress
            return VideoProgressUpdate(
                    contentPlayhead!!.positionMillis,
                    contentPlayhead.durationMillis
            )
        }

        return VideoProgressUpdate.VIDEO_TIME_NOT_READY
    }

    /**
     * Does nothing if already fullscreen, or if there is neither a manager nor a load in progress.
     * The dialog's new container starts hidden and takes the ad views; the dialog is shown now
     * only if an ad is already playing, otherwise setAdVisible shows it later.
     */
    private fun enterFullScreen() {
        if (fullScreenDialog != null) {
            logger.d(tag, "Already in full screen")
            return
        }
        if (adsManager == null && !isLoading) {
            logger.d(tag, "No ads manager. Skipping fullscreen.")
            return
        }
        fullScreenDialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        val adsPlayerContainer = FrameLayout(context).also {
            it.setBackgroundColor(Color.BLACK)
            it.visibility = View.GONE
        }
        val lp: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        fullScreenDialog?.addContentView(adsPlayerContainer, lp)
        previousAdPlayerContainer = currentAdPlayerContainer
        switchAdContainer(adsPlayerContainer)
        if (isAdShowing) {
            fullScreenDialog?.show()
        }
    }

    /**
     * Children are taken from the last one down and each is inserted at index 0, so order is kept.
     * Example: old [A, B, C] gives new [C], then [B, C], then [A, B, C]. The new container also
     * copies the old one's visibility.
     */
    internal fun switchAdContainer(newAdContainer: FrameLayout) {
        val oldAdContainer = currentAdPlayerContainer
        currentAdPlayerContainer = newAdContainer
        newAdContainer.setBackgroundColor(Color.BLACK)

        var childCount = oldAdContainer.childCount
        while (childCount-- > 0) {
            val child = oldAdContainer.getChildAt(childCount)
            oldAdContainer.removeView(child)
            newAdContainer.addView(child, 0)
        }

        newAdContainer.visibility = oldAdContainer.visibility
        trackBaseEvent("Video Switched Ad Container")
    }

    /**
     * Dismissing and clearing the dialog first means later setAdVisible calls no longer show it;
     * the views then go back to the inline container.
     */
    private fun exitFullScreen() {
        if (fullScreenDialog == null) {
            logger.d(tag, "Not in full screen")
            return
        }
        fullScreenDialog?.dismiss()
        fullScreenDialog = null

        // Rebind the ad display container et al back to the non-fullscreen UI.
        previousAdPlayerContainer?.let {
            switchAdContainer(it)
        }
    }

    /**
     * Must run before loadAd. It registers the lifecycle observer, stores the containers and
     * request, creates the player, whose drop callback destroys the ads manager, and shows the
     * progress bar at once.
     */
    fun initialize(
        lifecycleOwner: LifecycleOwner?,
        adInStreamListener: VideoAdInStreamListener? = null,
        contentPlayer: ContentPlayer? = null,
        adPlayerContainer: FrameLayout,
        videoRequest: VideoRequest
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.adInStreamListener = adInStreamListener
        this.lifecycleOwner?.lifecycle?.addObserver(this)
        this.contentPlayer = contentPlayer
        this.currentAdPlayerContainer = adPlayerContainer.also {
            it.setBackgroundColor(Color.BLACK)
        }

        this.adRequest = videoRequest
        this.adsPlayer = VideoAdsPlayer(context, object : VideoAdStateListener {
            override fun onAdDropped() {
                destroyAdsManager()
            }
        })
        this.isInitialized = true
        setProgressBarVisible(true)
    }

    /**
     * A controller makes at most one request: it returns if not initialized or if already used.
     * Otherwise it pauses content and sets isLoading, which starts the timeout, before starting
     * the request.
     */
    internal fun loadAd() {
        logger.v("$tag - ${hashCode()}", "loadAd")

        // a controller instance loads a single ad only
        if (!isInitialized) {
            logger.d(tag, "Controller hasn't been initialized")
            return
        }

        // adRequestStarted is set before the isLoading check, so even a call that only records a
        // pending attempt uses up this instance.
        if (adRequestStarted) {
            logger.d(tag, "VideoAdController instance already used")
            return
        }

        adRequestStarted = true

        if (isLoading) {
            logger.d(tag, "Ad request already in progress")
            trackBaseEvent("Ad Attempt Pending")
            return
        }

        pauseContent()
        isLoading = true
        lastAdEventType = null

        startAdRequest(context)
    }

    /**
     * Asks the tag manager for a URL; the answer comes back through videoAdTagRequestListener.
     */
    override fun startAdRequestForType(context: Context) {
        videoAdTagRequestManager.fetchTagUrl(
                adRequestId = adRequestId,
                locationEnabled = locationEnabled,
                location = location,
                listener = videoAdTagRequestListener,
                bundleRequest = bundleRequest,
                customTargeting = customTargeting
        )
    }

    /**
     * Later progress queries and content pause and resume go to the new player, while a request
     * already sent keeps its provider, which reads this field on each query.
     */
    internal fun switchContentPlayer(contentPlayer: ContentPlayer) {
        this.contentPlayer = contentPlayer
        trackBaseEvent("Video Switched Content Player")
    }

    internal fun setFullScreenMode(fullScreen: Boolean) {
        if (fullScreen) {
            enterFullScreen()
        } else {
            exitFullScreen()
        }
        trackBaseEvent("Video Toggled Fullscreen", isMuted = fullScreen)
    }

    /**
     * Tells the ads player the content finished; onError does the same but adds no tracking event.
     */
    fun onComplete() {
        adsPlayer?.mediaCompleted()
        trackBaseEvent("Video Content Completed")
    }

    fun onError() {
        adsPlayer?.mediaCompleted()
    }

    /**
     * True only for the two no-sound playback methods.
     */
    private fun shouldStartMuted(): Boolean {
        return adRequest.playbackMethod == PlaybackMethod.ON_PAGE_LOAD_NO_SOUND ||
                adRequest.playbackMethod == PlaybackMethod.ON_VIEWPORT_NO_SOUND
    }

    /**
     * startMillis is the moment the manager's listeners were attached; LOADED and AD_BUFFERING
     * report load times relative to it.
     */
    inner class AdEventListener(val startMillis: Long) : AdEvent.AdEventListener {
        override fun onAdEvent(adEvent: AdEvent) {
            if (adEvent.type != AdEvent.AdEventType.AD_PROGRESS) {
                logger.d(tag, "Event: ${adEvent.type}")
                logger.v("$tag - ${this@VideoAdController.hashCode()}", "AdEvent: ${adEvent.type}")
                lastAdEventType = adEvent.type
            } else if (printProgress) {
                logger.d(tag, "Event: ${adEvent.type}")
            }

            // Respond to the event with the appropriate method.
            when (adEvent.type) {
                // Completion and isLoading = false come first, so the timeout can no longer fire.
                // If the timeout already fired, the first call is ignored and this listener is
                // removed before the manager is destroyed.
                AdEvent.AdEventType.LOADED -> {
                    completeAdRequestOnce(true)
                    isLoading = false // stop timeout
                    if (invalidated) {
                        logger.d(tag, "AdEventType.LOADED after timeout")
                        adsManager?.removeAdEventListener(this)
                        destroyAdsManager()
                    } else {
                        // The mute overlay gets its muted state before start, so it shows the
                        // right icon when it appears.
                        if (shouldStartMuted()) {
                            muteOverlayView.muted = true
                        }
                        adsManager?.start()
                        adInStreamListener?.onVideoAdLoaded(adRequest)
                        val elapsed = SystemClock.uptimeMillis() - startMillis
                        trackBaseEvent("Video Ads Manager Loaded", timeToLoadMillis = elapsed)
                        logger.v(tag, "Ad manager load time: $elapsed")
                    }
                }

                AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                    logger.e(tag, "Ad break fetch error")
                    trackBaseEvent("Video Ads Manager Ad Break Fetch Error")
                    cancelAdRequest()
                    completeAdRequestOnce(false)
                }

                // Shows the ad, hides the loader and records the impression once. The two logged
                // durations run from the request start and from the first buffering stamp.
                AdEvent.AdEventType.STARTED -> {
                    if (shouldStartMuted()) {
                        addMuteView()
                    }
                    setAdVisible(true)
                    setProgressBarVisible(false)
                    trackImpression()
                    adInStreamListener?.onVideoAdStarted(adRequest)
                    adStartMillis = SystemClock.uptimeMillis()
                    val elapsed = adStartMillis - adRequestTimeMillis
                    val elapsedBuffering = adStartMillis - bufferingStartMillis
                    bufferingStartMillis = 0
                    trackBaseEvent("Video Ads Manager Started", timeToLoadMillis = elapsed)
                    trackBaseEvent("Video Ads Manager Buffering Completed", timeToLoadMillis = elapsedBuffering)
                    logger.v(tag, "Time to play ad: $elapsed")
                    logger.v(tag, "Buffering took $elapsedBuffering")
                }

                // A tap brings up both overlays and forwards the tap to them.
                AdEvent.AdEventType.TAPPED -> {
                    isAdControlsShowing = true
                    playPauseOverlayView.onTapped()
                    muteOverlayView.onTapped()
                    trackBaseEvent("Video Ads Manager Tapped")
                }

                AdEvent.AdEventType.CLICKED -> {
                    trackBaseEvent("Video Ads Manager Clicked")
                }

                // The container becomes visible with the progress bar up until STARTED, RESUMED or
                // LOG hides it.
                AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                    setAdVisible(true)
                    setProgressBarVisible(true)
                    pauseContent()
                    trackBaseEvent("Video Ads Manager Content Pause Requested")
                }

                // Hides the ad and its controls, then hands playback back to the content player.
                AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                    setAdVisible(false)
                    isAdControlsShowing = false
                    resumeContent()
                    trackBaseEvent("Video Ads Manager Content Resume Requested")
                }

                AdEvent.AdEventType.PAUSED -> {
                    trackBaseEvent("Video Ads Manager Paused")
                }

                AdEvent.AdEventType.RESUMED -> {
                    setProgressBarVisible(false)
                    trackBaseEvent("Video Ads Manager Resumed")
                }

                // These quartile and skip events all report time since STARTED stamped
                // adStartMillis.
                AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED -> {
                    val elapsed = SystemClock.uptimeMillis() - adStartMillis
                    trackBaseEvent("Video Ads Manager Skippable State Changed", timeToLoadMillis = elapsed)
                }

                AdEvent.AdEventType.SKIPPED -> {
                    val elapsed = SystemClock.uptimeMillis() - adStartMillis
                    trackBaseEvent("Video Ads Manager Skipped", timeToLoadMillis = elapsed)
                }

                AdEvent.AdEventType.FIRST_QUARTILE -> {
                    val elapsed = SystemClock.uptimeMillis() - adStartMillis
                    trackBaseEvent("Video Ads Manager First Quartile", timeToLoadMillis = elapsed)
                }

                AdEvent.AdEventType.MIDPOINT -> {
                    val elapsed = SystemClock.uptimeMillis() - adStartMillis
                    trackBaseEvent("Video Ads Manager Midpoint", timeToLoadMillis = elapsed)
                }

                AdEvent.AdEventType.THIRD_QUARTILE -> {
                    val elapsed = SystemClock.uptimeMillis() - adStartMillis
                    trackBaseEvent("Video Ads Manager Third Quartile", timeToLoadMillis = elapsed)
                }

                AdEvent.AdEventType.COMPLETED -> {
                    setAdVisible(false)
                    val elapsed = SystemClock.uptimeMillis() - adStartMillis
                    trackBaseEvent("Video Ads Manager Completed", timeToLoadMillis = elapsed)
                }

                // Tears down the manager and fullscreen before telling the host. A zero
                // adStartMillis means STARTED never fired, so this is tracked as no ads played.
                AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                    setAdVisible(false)
                    isAdControlsShowing = false
                    destroyAdsManager()
                    exitFullScreen()
                    adInStreamListener?.onVideoAdCompleted(adRequest)
                    if (adStartMillis == 0L) {
                        trackBaseEvent("Video Ads Manager No Ads Played")
                    } else {
                        val elapsed = SystemClock.uptimeMillis() - adStartMillis
                        trackBaseEvent("Video Ads Manager All Completed", timeToLoadMillis = elapsed)
                    }
                }

                // Any LOG event hides the progress bar.
                AdEvent.AdEventType.LOG -> {
                    setProgressBarVisible(false)
                }
                // Only the first buffering event opens a period; later ones keep the first stamp
                // until STARTED resets it.
                AdEvent.AdEventType.AD_BUFFERING -> {
                    if (bufferingStartMillis == 0L) {
                        bufferingStartMillis = SystemClock.uptimeMillis()
                    }
                    val elapsed = SystemClock.uptimeMillis() - startMillis
                    trackBaseEvent("Video Ads Manager Buffering", timeToLoadMillis = elapsed)
                }
                else -> Unit
            }
        }
    }

    // region Lifecycle Methods
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Only acts while an ad is on screen and the manager is ready.
        if (isAdShowing) {
            runWhenAdsManagerReady(::pauseAdsManager)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A forced pause outranks a lifecycle resume, so only clearForcedPause or the play overlay
        // resumes the ad; content controls are hidden first.
        if (!forcedPause && isAdShowing) {
            contentPlayer?.hidePlayerControls()
            runWhenAdsManagerReady(::resumeAdsManager)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Marks the controller destroyed so that a late tag URL is not loaded, and clears
        // isLoading to cancel the timeout. It then releases the loader, manager and player,
        // empties the container and dismisses any dialog.
        val elapsed = SystemClock.uptimeMillis() - adRequestTimeMillis
        logger.v("$tag - ${hashCode()}", "onDestroy - last event: $lastAdEventType, time to destroy: $elapsed")

        if (isLoading) {
            trackBaseEvent("Video Destroyed While Loading", timeToLoadMillis = elapsed)
            logger.v(tag, "Time to destroy: $elapsed")
        }
        isDestroyed = true
        isInitialized = false
        isLoading = false // stop any potential timeout
        setProgressBarVisible(false)
        lifecycleOwner?.lifecycle?.removeObserver(this)
        playPauseOverlayView.close()
        muteOverlayView.close()
        adsLoader?.release()
        destroyAdsManager()
        adsPlayer?.release()
        adsPlayer = null
        currentAdPlayerContainer.removeAllViews()
        fullScreenDialog?.dismiss()
        fullScreenDialog = null
        trackBaseEvent("Video Destroyed", extra = lastAdEventType?.name, timeToLoadMillis = elapsed)
    }

    /**
     * Clears the ready flag before destroying, so lifecycle callbacks stop at once; repeated calls
     * only log.
     */
    internal fun destroyAdsManager() {
        logger.v(tag, "destroyAdsManager - $adsManager")
        adsManagerReady = false
        adsManager?.destroy()
        adsManager = null
    }

    /**
     * Sets the flag before pausing so onResume, from the lifecycle or elsewhere, leaves the ad
     * paused.
     */
    internal fun forcePause() {
        forcedPause = true
        onPause()
    }

    /**
     * Stores the manager even when invalidated, so destroyAdsManager can release it. Otherwise it
     * attaches error and event listeners, initializes with default rendering settings and only
     * then marks the manager ready.
     */
    inner class AdsManagerLoadedListener : AdsLoader.AdsLoadedListener {
        override fun onAdsManagerLoaded(adsManagerLoadedEvent: AdsManagerLoadedEvent) {
            adsManager = adsManagerLoadedEvent.adsManager
            if (invalidated) {
                logger.d(tag, "onAdsManagerLoaded after timeout")
                destroyAdsManager()
            } else {
                // Publishers can modify any video ad playback settings in AdsRenderingSettings.
                logger.v(tag, "onAdsManagerLoaded")
                val elapsed = SystemClock.uptimeMillis() - adRequestTimeMillis
                trackBaseEvent("Video Ads Manager Initialized", timeToLoadMillis = elapsed)
                val startMillis = SystemClock.uptimeMillis()
                // A manager error cancels the request, resumes content and completes it as failed
                // with the SDK error number.
                adsManager?.addAdErrorListener { adErrorEvent ->
                    logger.e(tag, "Ad Error: ${adErrorEvent.error.message}")
                    logger.e(tag, "AdsManager error: ${adErrorEvent.error}")
                    cancelAdRequest()
                    val now = SystemClock.uptimeMillis()
                    trackBaseEvent(
                        "Video Ads Manager Error",
                        error = adErrorEvent.error.errorCode,
                        message = adErrorEvent.error.message,
                        timeToLoadMillis = now - startMillis
                    )
                    completeAdRequestOnce(false, code = adErrorEvent.error.errorCode.errorNumber)
                }
                adsManager?.addAdEventListener(AdEventListener(startMillis))
                val adsRenderingSettings: AdsRenderingSettings =
                        ImaSdkFactory.getInstance().createAdsRenderingSettings()
                adsManager?.init(adsRenderingSettings)
                adsManagerReady = true
            }
        }
    }

    /**
     * Shared exit for every failure path: stops the timeout, hides the ad and loader and gives
     * playback back to the content.
     */
    private fun cancelAdRequest() {
        isLoading = false // stop timeout
        setAdVisible(false)
        setProgressBarVisible(false)
        resumeContent()
    }

    /**
     * Clears any previous timer and the invalidated flag, then fires onTimeout after
     * adServerTimeout, for example 5000 ms when none is configured, unless isLoading turns false
     * first.
     */
    private fun startTimeout() {
        cancelTimeout()
        setInvalidated(false)
        timeoutJob = createScope().launch {
            delay(adServerTimeout)
            onTimeout()
        }
    }

    /**
     * The setter ties the timeout to loading: true (re)starts it, false cancels it.
     */
    var isLoading = false
        internal set(value) {
            field = value
            if (value) {
                startTimeout()
            } else {
                cancelTimeout()
            }
        }

    /**
     * Fires the impression tracker and the revenue report once only, even if STARTED fires for
     * several ads.
     */
    override fun trackImpression() {
        if (impressionTracked) {
            return
        }
        impressionTracked = true
        impressionTracker.track(null)
        reportRevenue()
    }

    override fun resetState(success: Boolean) {}

    /**
     * A copy of the request with the container's current size in dp; a container not yet laid out
     * reports zero.
     */
    override val bundleRequest: BundleRequest
        get() = adRequest.copy(
            widthInDip = currentAdPlayerContainer.width.parsePixelsToDp(context),
            heightInDip = currentAdPlayerContainer.height.parsePixelsToDp(context),
        )
}
