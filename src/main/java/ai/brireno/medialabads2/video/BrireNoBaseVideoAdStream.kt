package ai.brireno.medialabads2.video

import ai.brireno.medialabads2.AdActivityRegistry
import ai.brireno.medialabads2.AdUnitConfigManager
import ai.brireno.medialabads2.di.SdkVideoScope
import ai.brireno.medialabads2.di.VideoComponent
import ai.brireno.medialabads2.util.MLLogger
import ai.brireno.medialabads2.util.Util
import ai.brireno.medialabads2.video.internal.VideoAdController
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Class which manages ads for video placements.
 *
 * */
abstract class BrireNoBaseVideoAdStream constructor(
    internal val context: Context,
    internal val listener: VideoAdInStreamListener
) {
    @Inject
    internal lateinit var adUnitConfigManager: AdUnitConfigManager

    @Inject
    internal lateinit var adActivityRegistry: AdActivityRegistry

    @Inject
    internal lateinit var controller: VideoAdController

    /* we use a dedicated logger for video */
    @SdkVideoScope
    @Inject
    internal lateinit var logger: MLLogger

    /** Internal state obj to track the state of this manager. */
    var inStreamState = InStreamState.IDLE
        internal set

    /**
     * Function to initialize the video ad manager
     *
     * @param owner LifecycleOwner - component in which lifecycle the manager is used.
     *
     * @param adUnitName String - the name of initialized ad unit
     * @param adPlayerContainer FrameLayout - a layout that hosts the ad player
     * @param contentPlayer ContentPlayer - interface offering methods to pause and resume the source video
     * @param streamAdRequest StreamAdRequest - contains the data body to fetch the ad
     * */
    internal open fun init(
        owner: LifecycleOwner? = null,
        adUnitName: String,
        adPlayerContainer: FrameLayout,
        contentPlayer: ContentPlayer? = null,
        streamAdRequest: StreamAdRequest
    ) {
        // Init runs once per IDLE cycle. Any later state, including INITIALIZING, makes a repeat
        // call a no-op, which relies on the enum order.
        if (Util.isBelowMinSdkVersion() || inStreamState > InStreamState.IDLE) return
        inStreamState = InStreamState.INITIALIZING

        adUnitConfigManager.getComponentForAdUnit(adUnitName) {
            // If the state left INITIALIZING before the component arrived, for example because
            // onDestroy reset it, the result is dropped and the stream stays IDLE.
            if (inStreamState != InStreamState.INITIALIZING) {
                inStreamState = InStreamState.IDLE
                return@getComponentForAdUnit
            }
            logger.d(
                tag = "BrireNoBaseVideoAdStream",
                msg = "Received component: $it"
            )
            // A component of any other type leaves the state at INITIALIZING. Later init calls
            // then return early and every isInitialized guard stays false until onDestroy.
            if (it is VideoComponent) {
                // The controller is injected first because the next two targets are reached
                // through its own properties.
                it.inject(controller)
                it.inject(controller.videoAdTagRequestManager)
                it.inject(controller.videoAdTagRequestManager.requestBuilder)
                controller.initialize(
                    lifecycleOwner = owner,
                    adInStreamListener = listener,
                    contentPlayer = contentPlayer,
                    adPlayerContainer = adPlayerContainer,
                    videoRequest = streamAdRequest.bundleRequest
                )

                // The ads player only exists after initialize, so inject it if present.
                controller.adsPlayer?.let { adsPlayer -> it.inject(adsPlayer) }
                // This is set only after controller.initialize returns, so the guarded methods
                // below never reach an uninitialized controller.
                inStreamState = InStreamState.INITIALIZED
            }
        }
    }

    fun isInitialized(): Boolean = inStreamState == InStreamState.INITIALIZED

    /** Function to complete the current VideoAd. */
    fun onComplete() {
        if (isInitialized()) {
            controller.onComplete()
        }
    }

    /** Function to cleanup all references to the current VideoAd. */
    fun onDestroy() {
        if (isInitialized()) {
            controller.onDestroy()
        }
        // The reset happens even when not initialized, so a pending component callback is also
        // discarded.
        inStreamState = InStreamState.IDLE
    }

    /** Function to unload the ad on error */
    fun onError() {
        if (isInitialized()) {
            controller.onError()
        }
    }

    /**
     * To be called when the host fragment is paused. Will pause the video if it is
     * playing.
     */
    internal fun onPause() {
        if (isInitialized()) {
            controller.forcePause()
        }
    }

    /**
     * To be called when the video requests to be played. Asks the controller to
     * load the ad.
     */
    internal fun onPlay() {
        if (isInitialized()) {
            controller.loadAd()
        }
    }

    /**
     * To be called when the host fragment is resumed. Will continue playing the
     * video if it was paused.
     */
    internal fun onResume() {
        if (isInitialized()) {
            controller.clearForcedPause()
        }
    }
}
