package ai.brireno.medialabads2.video

import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.util.Util
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

/**
 * Class which manages ads for video placements.
 *
 * */
class BrireNoVideoAdInStream(context: Context, listener: VideoAdInStreamListener) :
    BrireNoBaseVideoAdStream(context, listener) {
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
    fun initialize(
        owner: LifecycleOwner,
        adUnitName: String,
        contentPlayer: ContentPlayer,
        adPlayerContainer: FrameLayout,
        streamAdRequest: StreamAdRequest
    ) {
        // Injection must come first, because adActivityRegistry, logger and the base-class fields
        // are lateinit and used right below. The !! on the next line throws if no
        // ComponentActivity is found for context.
        Dagger.sdkComponent.inject(this)
        // register the activity
        adActivityRegistry.registerAdActivity(Util.getComponentActivity(context)!!)
        logger.v("BrireNoVideoAdInStream", "initialize")
        // Repeat calls are ignored by init unless onDestroy has reset the state to IDLE. Injection
        // and activity registration still run each time.
        super.init(
            owner,
            adUnitName, adPlayerContainer,
            contentPlayer,
            streamAdRequest
        )
    }

    /**
     * These public wrappers expose the internal base-class hooks. Each does nothing until
     * initialization completes.
     */
    fun onPlayVideo() {
        this.onPlay()
    }

    fun onPauseVideo() {
        this.onPause()
    }

    fun onResumeVideo() {
        this.onResume()
    }

    /** Function to notify the controller that we will be playing in Fullscreen Mode */
    fun setFullScreenMode(fullScreen: Boolean) {
        if (isInitialized()) {
            controller.setFullScreenMode(fullScreen)
        }
    }

    /** Function to switch the ad container on the controller. */
    fun switchAdContainer(newAdContainer: FrameLayout) {
        if (isInitialized()) {
            controller.switchAdContainer(newAdContainer)
        }
    }

    /** Function to switch the content player of the ad. */
    fun switchContentPlayer(contentPlayer: ContentPlayer) {
        if (isInitialized()) {
            controller.switchContentPlayer(contentPlayer)
        }
    }

    companion object

}
