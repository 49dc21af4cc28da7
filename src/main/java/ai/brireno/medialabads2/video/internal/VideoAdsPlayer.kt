/*
 * Adapts the IMA VideoAdPlayer contract to a PlayerDelegate backed by ExoPlayer. IMA drives it
 * through loadAd, playAd, pauseAd, stopAd and release, which become delegate commands. The
 * delegate's state events come back through playerListener and fan out to every registered IMA
 * callback, the optional VideoAdStateListener and analytics. While playback runs, a coroutine
 * polls position every 250 ms and reports progress to the callbacks. loadAd must store an
 * AdMediaInfo before playback events arrive, since every event passes it on.
 */
package ai.brireno.medialabads2.video.internal

import ai.brireno.medialabads2.analytics.AdUnitAnalytics
import android.content.Context
import android.util.Log
import android.view.View
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class VideoAdsPlayer(
    context: Context,
    private val stateListener: VideoAdStateListener? = null,
) : VideoAdPlayer, PlayerViewProvider {
    /**
     * Must be injected before the first playback event, since every handler except onBuffering
     * tracks through it, and reading a lateinit before assignment throws.
     */
    @Inject
    internal lateinit var analytics: AdUnitAnalytics


    /**
     * IMA callbacks in registration order; add does not check for duplicates, so a callback added
     * twice gets every event twice.
     */
    private val callbacks = mutableListOf<VideoAdPlayer.VideoAdPlayerCallback>()
    /**
     * Set only by a loadAd call that is not dropped; every event handler and progress tick reads
     * it, so reading it earlier throws.
     */
    private lateinit var adMediaInfo: AdMediaInfo
    /**
     * Non-null only while a progress loop runs; start and stop use it to keep at most one loop
     * alive.
     */
    private var progressJob: Job? = null
    private val logger = { message: String -> Log.d("VideoAdsPlayer", message) }

    /**
     * Play and resume start the progress loop, while pause, end and error stop it before notifying
     * anyone. Buffering reaches only the IMA callbacks, and errors skip the state listener.
     */
    private val playerListener = object : PlayerDelegateStateListener {
        override fun onPlay() {
            logger(">> onPlay")
            startProgressUpdates()
            callbacks.forEach {
                it.onPlay(adMediaInfo)
            }
            stateListener?.onAdPlaying()
            analytics.track("Video Player Played")
        }

        override fun onPause() {
            logger(">> onPause")
            stopProgressUpdates()
            callbacks.forEach {
                it.onPause(adMediaInfo)
            }
            stateListener?.onAdPaused()
            analytics.track("Video Player Paused")
        }

        override fun onResume() {
            logger(">> onResume")
            startProgressUpdates()
            callbacks.forEach {
                it.onResume(adMediaInfo)
            }
            stateListener?.onAdResumed()
            analytics.track("Video Player Resumed")
        }

        override fun onBuffering() {
            logger(">> onBuffering")
            callbacks.forEach {
                it.onBuffering(adMediaInfo)
            }
        }

        override fun onLoaded() {
            logger(">> onAdLoaded")
            callbacks.forEach {
                it.onLoaded(adMediaInfo)
            }
            stateListener?.onAdLoaded()
            analytics.track("Video Player Loaded")
        }

        override fun onEnded() {
            logger(">> onEnded")
            stopProgressUpdates()
            callbacks.forEach {
                it.onEnded(adMediaInfo)
            }
            stateListener?.onAdCompleted()
            analytics.track("Video Player Completed")
        }

        override fun onError() {
            logger(">> onError")
            stopProgressUpdates()
            callbacks.forEach {
                it.onError(adMediaInfo)
            }
            analytics.track("Video Player Error")
        }
    }

    private val playerDelegate: PlayerDelegate = ExoPlayerDelegate(context, playerListener)

    internal val player: PlayerDelegate
        get() = playerDelegate

    /**
     * Each progress loop gets its own scope on the main dispatcher, so ticks run on the main
     * thread and cancelling the job ends only that loop.
     */
    private fun createScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    override fun addCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        logger("addCallback ${videoAdPlayerCallback}")
        callbacks.add(videoAdPlayerCallback)
    }

    private fun startProgressUpdates() {
        // Both play and resume call this; the guard keeps a second event from starting a parallel
        // loop.
        if (progressJob != null) {
            return
        }
        progressJob = createScope().launch {
            while (isActive) {
                // The first tick comes 250 ms after the start, then roughly one every 250 ms until
                // the job is cancelled.
                delay(250)
                callbacks.forEach {
                    it.onAdProgress(adMediaInfo, adProgress)
                }
            }
        }

    }

    private fun stopProgressUpdates() {
        progressJob?.cancel()
        progressJob = null
    }

    override fun getAdProgress(): VideoProgressUpdate {
        // A duration of zero or less means the length is not known yet, so IMA is told the time is
        // not ready; otherwise 3000 ms into a 15000 ms ad reports (3000, 15000).
        return if (playerDelegate.duration <= 0) {
            logger("adProgress NOT_READY ${playerDelegate.currentPosition} / ${playerDelegate.duration}")
            VideoProgressUpdate.VIDEO_TIME_NOT_READY
        } else {
            logger("adProgress ${playerDelegate.currentPosition} / ${playerDelegate.duration}")
            VideoProgressUpdate(playerDelegate.currentPosition, playerDelegate.duration)
        }
    }

    override fun getPlayerView(): View {
        return playerDelegate.playerView
    }

    override fun getVolume(): Int {
        logger("Volume requested")
        return playerDelegate.volume
    }


    override fun loadAd(info: AdMediaInfo, api: AdPodInfo) {
        logger("loadAd invalidate:${invalidate}")
        // A dropped ad leaves adMediaInfo and the player as they were and tells only the state
        // listener, not the IMA callbacks.
        if (invalidate) {
            stateListener?.onAdDropped()
            return
        }
        adMediaInfo = info
        playerDelegate.prepareContent(
            Content(
                info.url
            )
        )
    }

    /**
     * When set, ads handed to [loadAd] are dropped instead of being loaded.
     */
    internal var invalidate: Boolean = false
    /**
     * Tells every registered IMA callback that the content has finished.
     */
    internal fun mediaCompleted() {
        logger("mediaCompleted")
        for (callback in callbacks) {
            callback.onContentComplete()
        }
    }

    fun mute() {
        playerDelegate.mute()
    }

    /**
     * Assigning routes to mute or unmute, so the delegate saves the volume on true and restores it
     * on false.
     */
    internal var muted = false
        set(value) {
            field = value
            if (value) mute() else unmute()
        }


    override fun pauseAd(info: AdMediaInfo) {
        logger("pauseAd")
        playerDelegate.pause()
    }

    override fun playAd(info: AdMediaInfo) {
        logger("playAd")
        playerDelegate.play()
    }

    /**
     * Progress stops and the callback list empties before the delegate is released, so the IMA
     * callbacks get no further events from this player.
     */
    override fun release() {
        logger("release")
        stopProgressUpdates()
        callbacks.clear()
        playerDelegate.release()
    }

    override fun removeCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        logger("removeCallback ${videoAdPlayerCallback}")
        callbacks.remove(videoAdPlayerCallback)
    }

    /**
     * Stopping also hides the player view; the next loadAd clears the old media before preparing
     * new media.
     */
    override fun stopAd(info: AdMediaInfo) {
        logger("stopAd")
        playerDelegate.stop()
    }

    fun unmute() {
        playerDelegate.unmute()
    }
}
