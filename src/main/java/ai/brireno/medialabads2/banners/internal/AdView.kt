/*
 * Hosts one banner inside a frame layout and relays load results from its controller to a
 * BannerLoadListener. initialize must run first: it injects dependencies, wires the controller
 * with an id taken from this view's hash code, and registers the controller for attach and detach
 * events. Every load result, success or failure, is forwarded to the listener.
 */
package ai.brireno.medialabads2.banners.internal

import ai.brireno.medialabads2.banners.BannerLoadListener
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import javax.inject.Inject

@SuppressLint("ViewConstructor")
internal open class AdView(context: Context) : FrameLayout(context) {

    private var initialized = false
    private lateinit var bannerStatusListener: BannerLoadListener
    @Inject
    internal lateinit var adViewController: AdViewController
    @Inject
    internal lateinit var developerData: BrireNoAdViewDeveloperData
    @Inject
    internal lateinit var logger: BrireNoAdUnitLog

    private val adViewControllerListener = object : AdViewController.AdViewControllerListener {
        override fun onAdLoadFinished(success: Boolean, code: Int, bannerView: BannerView?) {
            logger.v(TAG, "onAdLoadFinished - success = $success, adView = $bannerView")
            if (success) {
                // Clears the old banner before adding the new one, so this path shows a single
                // banner view; on failure the current banner stays in place.
                this@AdView.removeAllViews()
                this@AdView.addView(bannerView?.getView())
            }
            bannerStatusListener.onLoadFinished(success, code)
        }

    }

    internal open fun initialize(component: BannerComponent, listener: BannerLoadListener) {
        component.inject(this)
        logger.v(TAG, "initialize")
        this.bannerStatusListener = listener
        // loadAd derives the same hash-code id to reset this view's developer data, so the two
        // must stay in sync.
        val adViewId = hashCode().toString()
        adViewController.initialize(component, adViewId, adViewControllerListener)
        initialized = true
        addOnAttachStateChangeListener(adViewController)
    }

    /**
     * Checks initialized first, so this returns false instead of touching the uninitialized
     * controller before initialize runs.
     */
    internal open fun isLoading() = initialized && adViewController.isLoading

    internal open fun loadAd() {
        developerData.getDevData(hashCode().toString()).reset()
        adViewController.loadAd()
    }

    internal open fun destroy() {
        adViewController.destroy()
        removeAllViews()
    }

    internal open fun pause() {
        adViewController.pause()
    }

    internal open fun resume() {
        adViewController.resume()
    }

    companion object {
        private const val TAG = "AdView"
    }
}
