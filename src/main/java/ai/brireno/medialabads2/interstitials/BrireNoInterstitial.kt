package ai.brireno.medialabads2.interstitials

import ai.brireno.medialabads2.AdActivityRegistry
import ai.brireno.medialabads2.AdUnitConfigManager
import ai.brireno.medialabads2.ana.AnaBidManagerMap
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.interstitials.internal.BrireNoInterstitialController
import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabads2.util.Util

import android.app.Activity
import android.util.Log

import androidx.activity.ComponentActivity

import javax.inject.Inject

const val TEST_ACTION = "manual"

/**
 * Interstitial class that is exposed on library's public API.
 */
class BrireNoInterstitial {

    interface InterstitialListener {
        fun onInterstitialDisplayed()
        fun onInterstitialClicked()
        fun onInterstitialDismissed()
        fun onAdDisplayFailed(errorCode: Int)
        fun onLoadSucceeded()
        fun onLoadFailed(errorCode: Int)
    }

    @Suppress("unused")
    companion object

    @Inject
    internal lateinit var adActivityRegistry: AdActivityRegistry
    @Inject
    internal lateinit var adUnitConfigManager: AdUnitConfigManager
    @Inject
    internal lateinit var bidManagerMap: AnaBidManagerMap
    @Inject
    internal lateinit var controller: BrireNoInterstitialController

    private var destroyed = false
    private var initialized = false

    /**
     * Whether this interstitial is initialized and not destroyed. Logs an error otherwise.
     *
     * @return `true` if initialized and not destroyed, `false` otherwise.
     */
    fun isReady(): Boolean {
        if (destroyed) {
            Log.e("BrireNoInterstitial", "Interstitial has been destroyed")
        }
        if (!initialized) {
            Log.e("BrireNoInterstitial", "Not initialized")
        }
        // Both conditions are logged independently, so an object that was never initialized and
        // then destroyed logs twice.
        return !destroyed && initialized
    }

    /**
     * Add a custom targeting value.
     *
     * @param key   Key for custom targeting
     * @param value Value for custom targeting
     */
    fun addCustomTargetingValue(key: String, value: String) {
        if (!isReady()) return
        controller.addCustomTargetingValue(key, value)
    }

    /**
     * Clear all custom targeting values.
     */
    fun clearCustomTargetingValues() {
        if (!isReady()) return
        controller.clearCustomTargetingValues()
    }

    /**
     * Destroys this interstitial; later calls are ignored.
     */
    fun destroy() {
        // The controller is a lateinit field injected only in initialize, so it is touched only
        // after initialization has happened.
        if (initialized) {
            controller.destroy()
        }
        // Destroyed is never reset, and initialize will not reset it either, so a destroyed object
        // stays unusable.
        destroyed = true
    }

    /**
     * Initialize Interstitial object with the Activity to associate, the ad unit to use
     * and listener to notify publisher of ad status. Must be called before calling `loadAd()`.
     * @param activity The `Activity` to associate this `BrireNoInterstitial` with.
     * @param listener Publisher's implementation of `BrireNoInterstitial.InterstitialListener`.
     * @param adUnitName Name of the ad unit whose component is requested.
     */
    @JvmOverloads
    fun initialize(activity: Activity, listener: InterstitialListener, adUnitName: String = "interstitial") {
        // Below the minimum SDK this returns silently and initialized stays false, so every later
        // call logs and does nothing.
        if (Util.isBelowMinSdkVersion()) return
        if (initialized) {
            BrireNoLog.e("BrireNoInterstitial", "Already initialized")
            return
        }
        BrireNoLog.v("BrireNoInterstitial", "initialize")

        // bind our dependencies so we may use them later
        Dagger.sdkComponent.inject(this)

        // The cast throws ClassCastException unless the activity is a ComponentActivity; it runs
        // before initialized is set, so a failed call leaves this object uninitialized.
        adActivityRegistry.registerAdActivity(activity as ComponentActivity)

        // Assign publisher's implementation of Interstitial.Listener to the object variable,
        // so we may notify publisher of the ad's status later.
        this.listener = listener

        // Request the ad unit's component and hand it to the controller once received
        adUnitConfigManager.getComponentForAdUnit(
            adUnitName,
            { subComponent ->
                BrireNoLog.v("BrireNoInterstitial", "Received component: $subComponent")
                // The lambda passes the listener parameter, not the property, so reassigning
                // listener later does not change what the controller receives. Components that are
                // not an InterstitialComponent are ignored.
                if (subComponent is InterstitialComponent) controller.initialize(activity, subComponent, listener)
            })
        // This is set without waiting for the component callback, so isReady() can return true
        // before controller.initialize has run.
        initialized = true
    }

    /**
     * Load ad for this `BrireNoInterstitial`. Must be called after `initialize` method call.
     */
    fun loadAd() {
        if (!isReady()) return
        controller.loadAd()
    }

    /**
     * Remove a custom targeting value.
     */
    fun removeCustomTargetingValue(key: String) {
        if (!isReady()) return
        controller.removeCustomTargetingValue(key)
    }

    /**
     * Show Interstitial ad associated with this object.
     *
     * @return the controller's result, or `false` if not initialized or destroyed.
     */
    fun showAd(action: String): Boolean {
        if (!isReady()) return false
        return controller.showAd(action)
    }

    var listener: InterstitialListener? = null
}
