/*
 * Shows a single video in a full-screen player with pre-roll ads and a share action, and reports
 * playback analytics. onCreate builds the view model from the fragment arguments and starts an
 * asynchronous fetch of the video record. The callback stores the record locally and calls
 * playVideo. playVideo attaches the ad listeners, loads the Brightcove video through the view
 * model and hands it to the player view. The instance is retained, so the same GeniusVideoView
 * survives rotation and is moved into each new layout. Ad event listeners keep
 * viewModel.isCurrentlyPlayingAd current, and onResume reads it to decide whether to resume the ad
 * or the main video.
 */
package com.jaldarix.android.view

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders

import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.CuePoint
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.ads.AdRequest
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.ads.MediaSignalViewModel
import com.jaldarix.android.databinding.FragmentVideoPlayerBinding
import com.jaldarix.android.media.VideoPlacement
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.network.GeniusAPI
import com.jaldarix.android.core.network.GuardedCallback
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.persistence.RealmOperations
import com.jaldarix.android.persistence.provider.VideoDataProvider
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.reporting.VideoPlaybackEvent
import com.jaldarix.android.util.ShareUtil
import com.jaldarix.android.view.model.VideoPlayerViewModel
import com.jaldarix.android.view.navigation.Navigator
import com.jaldarix.android.view.style.ToolbarManager
import com.jaldarix.android.view.widget.GeniusVideoView
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Response

/**
 * Hosts the player and must be attached to a MainActivity, because the toolbar, snackbar and
 * activity-scoped signal calls go through it.
 */
class VideoPlayerFragment : Fragment() {

    private lateinit var viewBinding: FragmentVideoPlayerBinding
    private lateinit var viewModel: VideoPlayerViewModel
    /**
     * Created once and reused across view recreations, since retainInstance keeps this field when
     * the layout is rebuilt.
     */
    private var videoView: GeniusVideoView? = null
    private lateinit var realmOperations: RealmOperations
    /**
     * Scoped to the activity, so banner signals sent here reach other components that share that
     * activity.
     */
    private var mediaSignalViewModel: MediaSignalViewModel? = null

    /**
     * Resolved through mainActivity on each access, so it is only usable while the fragment is
     * attached.
     */
    private val toolbarManager: ToolbarManager
        get() = mainActivity.toolbarManager

    /**
     * Passed to VideoPlaybackEvent.buildFrom by reportEvent to tell apart the points in playback
     * being reported.
     */
    enum class VideoAnalyticsEvent {
        VIDEO_PLACEMENT_AD_PLAYED,
        VIDEO_PLACEMENT_PLAYED,
        VIDEO_PLACEMENT_PLAY_THREE_SECONDS,
        VIDEO_PLACEMENT_PLAY_TEN_SECONDS
    }

    /**
     * The cast throws if the fragment is detached, because a null activity cannot be cast to the
     * non-null type, or if the host is another activity.
     */
    private val mainActivity: MainActivity
        get() = activity as MainActivity

    private val geniusAPI: GeniusAPI
        get() = RestApis.getGeniusAPI()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getLong already returns 0 for a missing key, so the elvis default only applies when
        // there are no arguments at all.
        val videoId = arguments?.getLong(VIDEO_ID_PARAM) ?: 0L
        // Throws when arguments or the placement are absent, so the fragment must be built through
        // newInstance.
        val placement = arguments?.getSerializable(PLACEMENT_PARAM) as VideoPlacement
        val position = arguments?.getInt(POSITION_PARAM) ?: 0
        val associatedObjectId =
            arguments?.getLong(ASSOCIATED_OBJECT_ID_PARAM) ?: 0L

        viewModel = VideoPlayerViewModel(videoId, placement, position, associatedObjectId)

        realmOperations = RealmOperations(lifecycle, TAG)

        //We want to avoid reloading - playing the video anew when orientation changes
        retainInstance = true
        setHasOptionsMenu(true)

        // Runs once per fragment instance; because the instance is retained, rotating does not
        // refetch the video.
        reloadVideo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, container, false)
        viewBinding.viewModel = viewModel
        // Fetched here rather than in onCreate because it needs the activity as its owner.
        mediaSignalViewModel = ViewModelProviders.of(requireActivity()).get(MediaSignalViewModel::class.java)

        val videoContainer = viewBinding.root.findViewById<LinearLayout>(R.id.video_container)

        // Reuse path after rotation: the view must leave its old parent first, since adding a view
        // that still has a parent throws IllegalStateException.
        if (videoView != null) {
            (videoView?.parent as? ViewGroup)?.removeView(videoView)
            videoContainer.addView(videoView)
        } else {
            // Without a context no player is created, and the later playVideo call returns early.
            context?.let { ctx ->
                videoView = GeniusVideoView(ctx).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    videoContainer.addView(this)
                    // Listeners are registered only when the view is first built, so reattaching
                    // it after rotation does not add duplicates.
                    setupEventEmitter(eventEmitter)
                }
            }
        }
        // Each new layout starts in the loading state. It is cleared by "didPlay", "adStarted" or
        // "adResumed", or by a failed video fetch.
        videoView?.showLoading()

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar lookup may return null, in which case all toolbar styling is skipped.
        toolbar?.let {
            it.title = ""
            mainActivity.setSupportActionBar(it)
            mainActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbarManager.showUpButton()
            val color = ContextCompat.getColor(requireContext(), R.color.black)
            mainActivity.toolbarManager.tintToolbarAndStatus(color)
            mainActivity.toolbarManager.tintAllIcons(Color.WHITE)
        }

        val readFullArticleButton = view.findViewById<Button>(R.id.read_full_article)
        // Nothing happens when the view model has no article URL.
        readFullArticleButton.setOnClickListener {
            val articleUrl = viewModel.getArticleUrl()
            articleUrl?.run {
                val fragment = ArticleFragment.newInstance(articleUrl)
                Navigator.getInstance().navigateTo(fragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is resumed before the first successful fetch. After that the flag set by the ad
        // events picks between the IMA ad player and the main video.
        if (viewModel.hasFetchedVideo) {
            if (viewModel.isCurrentlyPlayingAd) {
                videoView?.getImaComponent()?.videoAdPlayer?.apply {
                    playAd(currentAdMediaInfo)
                }
            } else {
                resumeVideo()
            }
        }
        (activity as MainActivity).toolbarManager.tintAllIcons(Color.WHITE)
        mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.setDarkBannerStyle())
    }

    override fun onPause() {
        super.onPause()
        // Pauses both the content and any ad, so whichever one is active stops.
        pauseVideo()
        videoView?.getImaComponent()?.videoAdPlayer?.let { adPlayer ->
            adPlayer.pauseAd(adPlayer.currentAdMediaInfo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Since the instance is retained, this runs only when the fragment is really finished, not
        // on rotation.
        videoView?.destroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only landscape and portrait send a signal, so other orientation values leave the banner
        // as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.hideBanner())
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_share) {
            share()
            true
        } else {
            // Returning false lets other handlers process items other than share.
            false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_shareable, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        toolbarManager.tintAllIcons(Color.WHITE)
    }

    private fun reloadVideo() {
        // Asynchronous; the result arrives in callback, which checks the lifecycle before acting.
        geniusAPI.getVideo(viewModel.videoId).enqueue(callback)
    }

    private fun playVideo(video: Video) {
        // Requires the player view to exist; otherwise nothing is stored or played.
        val videoView = videoView ?: return

        viewModel.video = video

        // Ad listeners are attached before the Brightcove fetch starts.
        setupAdEvents(viewModel.adRequest, videoView.eventEmitter)

        // When the Brightcove video is retrieved, the play event is reported and the video is set
        // on the view.
        viewModel.fetchBrightcoveVideo(videoView.eventEmitter) then { retrievedVideo ->
            reportEvent(VideoAnalyticsEvent.VIDEO_PLACEMENT_PLAYED)
            videoView.setVideo(retrievedVideo)
        }
    }

    private fun resumeVideo() {
        videoView?.resumeVideo()
    }

    private fun pauseVideo() {
        videoView?.pauseVideo()
    }

    /**
     * A single instance is shared by every fetch, and each branch applies the same detached or
     * destroyed check before touching views.
     */
    private val callback = object : GuardedCallback<Video>() {
        override fun onSuccess(content: Video?) {
            // A response that arrives after the fragment is detached or destroyed is dropped.
            if (isDetached || lifecycle.currentState == Lifecycle.State.DESTROYED) return
            // A null body is ignored, so the loading indicator stays visible.
            content?.let { video:Video ->
                VideoDataProvider.copyOrUpdate(video)
                playVideo(video)
            }
        }

        override fun onError(call: Call<Video>, response: Response<Video>) {
            if (isDetached || lifecycle.currentState == Lifecycle.State.DESTROYED) return
            // Clears the loading state set in onCreateView before the error snackbar is shown.
            videoView?.hideLoading()
            mainActivity.makeSnackbar(R.string.generic_error)
        }

        override fun onNetworkFailure(call: Call<Video>, t: Throwable) {
            if (isDetached || lifecycle.currentState == Lifecycle.State.DESTROYED) return
            videoView?.hideLoading()
            mainActivity.makeNoNetworkSnackbar()
        }
    }

    private fun setupEventEmitter(eventEmitter: EventEmitter) {
        // Once a source is set, register a pre-roll ad cue point
        eventEmitter.on("didSetSource") {
            // The first map holds the cue point's own properties, left empty. The second is the
            // payload for the setCuePoint event.
            val cuePointProperties = HashMap<String, Any>()
            val cuePointProps = HashMap<String, Any>()
            // BEFORE places the ad cue ahead of the content, making it a pre-roll.
            val cuePoint = CuePoint(CuePoint.PositionType.BEFORE, CuePoint.CuePointType.AD, cuePointProperties)
            cuePointProps["cue_point"] = cuePoint
            eventEmitter.emit("setCuePoint", cuePointProps)
        }

        // Runs on every progress event that passes the check, so the same milestone can be
        // reported many times. For example, 4500 reports THREE_SECONDS and 12000 reports only
        // TEN_SECONDS.
        eventEmitter.on("progress") { event ->
            (event.properties["playheadPosition"] as? Int)?.also { progress ->
                if (progress > 10000) {
                    reportEvent(VideoAnalyticsEvent.VIDEO_PLACEMENT_PLAY_TEN_SECONDS)
                } else if (progress > 3000) {
                    reportEvent(VideoAnalyticsEvent.VIDEO_PLACEMENT_PLAY_THREE_SECONDS)
                }
            }
        }

        eventEmitter.on("didPlay") {
            videoView?.hideLoading()
        }
    }

    private fun setupAdEvents(adRequest: AdRequest?, eventEmitter: EventEmitter) {
        // Builds a one-element list holding an IMA AdsRequest for the placement's ad tag URL. If
        // the request, its IMA part or the URL is null, no adsRequests property is set.
        eventEmitter.on("adsRequestForVideo") { event ->
            adRequest?.let { request ->
                request.dfpIMAAdRequest?.let { imaRequest ->
                    imaRequest.imaURL?.let { imaUrl ->
                        val adsRequests = ArrayList<AdsRequest>(1)
                        val adRequestObject = ImaSdkFactory.getInstance().createAdsRequest()
                        adRequestObject.adTagUrl = imaUrl
                        adsRequests.add(adRequestObject)
                        event.properties["adsRequests"] = adsRequests
                    }
                }
            }
            // Called on every path, including when no ad request was added, so the emitter always
            // gets its response.
            eventEmitter.respond(event)
        }

        eventEmitter.on("adStarted") {
            // The flag makes onResume restart the ad rather than the content.
            viewModel.isCurrentlyPlayingAd = true
            reportEvent(VideoAnalyticsEvent.VIDEO_PLACEMENT_AD_PLAYED)
            videoView?.hideLoading()
        }

        eventEmitter.on("adResumed") {
            viewModel.isCurrentlyPlayingAd = true
            videoView?.hideLoading()
        }

        // Clearing the flag sends the next onResume back to the main video.
        eventEmitter.on("adError") { event ->
            viewModel.isCurrentlyPlayingAd = false
            // Only an AdError carries an error code, so other payloads are reported with a generic
            // message.
            if (event.properties["error"] is AdError) {
                val error = event.properties["error"] as? AdError
                ErrorReporter.e(Error("Video Ad Error ${error?.errorCode}"))
            }
            else {
                ErrorReporter.e(Error("Video Ad Error"))
            }
        }

        eventEmitter.on("adCompleted") {
            viewModel.isCurrentlyPlayingAd = false
        }
    }

    private fun share() {
        // Nothing is shared until the fetch has stored the video, because the lookup returns null
        // before then.
        realmOperations.getAsCopyByPrimaryKey(Video::class.java, viewModel.videoId)?.let {
            ShareUtil.shareText(context, "${it.title} - ${it.url}")
        }
    }

    /**
     * Every event carries the same placement, id, relevance, position and associated object from
     * the view model, so reports differ only by type.
     */
    private fun reportEvent(type: VideoAnalyticsEvent) {
        val placement = viewModel.placement
        val videoId = viewModel.videoId
        val relevance = viewModel.relevance
        val position = viewModel.position

        val event = VideoPlaybackEvent
            .buildFrom(
                type,
                placement,
                videoId,
                relevance,
                position,
                viewModel.associatedObjectID
            )

        Analytics.getInstance().reportVideoEvent(event)
    }

    companion object {
        const val TAG = "VideoPlayerFragment"
        const val VIDEO_ID_PARAM = "VIDEO_ID"
        const val PLACEMENT_PARAM = "PLACEMENT"
        const val POSITION_PARAM = "POSITION"
        const val ASSOCIATED_OBJECT_ID_PARAM = "ASSOCIATED_OBJECT_ID"

        /**
         * Writes the four arguments that onCreate reads back, using the same keys.
         */
        @JvmStatic
        fun newInstance(
            id: Long,
            placement: VideoPlacement,
            position: Int,
            associatedObjectID: Long
        ): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            val args = Bundle()
            args.putLong(VIDEO_ID_PARAM, id)
            args.putSerializable(PLACEMENT_PARAM, placement)
            args.putInt(POSITION_PARAM, position)
            args.putLong(ASSOCIATED_OBJECT_ID_PARAM, associatedObjectID)
            fragment.arguments = args
            return fragment
        }
    }
}
