/*
 * Hosts banner ads in a FrameLayout and hands loading, refresh, targeting and obstruction tracking
 * to an injected controller. `initialize` must run first. It injects the fields, registers the
 * hosting activity and subscribes to the developer-mode preference. It then asks the ad unit
 * config manager for a component, and a `BannerComponent` answer sets up the controller and a
 * click handler. Every public call afterwards passes through `ensureInitialized`, which logs and
 * does nothing when the view is not initialized. The controller reports back through
 * `controllerListener`, which inserts loaded ad views, drops the placeholder, updates the debug
 * text views and notifies the load listener and the weakly held developer info listener.
 */
package ai.brireno.medialabads2.banners

import ai.brireno.medialabads2.AdActivityRegistry
import ai.brireno.medialabads2.AdUnitConfigManager
import ai.brireno.medialabads2.ana.AnaBidManagerMap
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.internal.AdView
import ai.brireno.medialabads2.banners.internal.AdaptiveHeightProvider
import ai.brireno.medialabads2.banners.internal.ClickHandler
import ai.brireno.medialabads2.banners.internal.BrireNoAdViewController
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.ui.sdk.options.DebugOptionsDelegate
import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabads2.util.Util
import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import java.lang.ref.WeakReference
import javax.inject.Inject

class BrireNoAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set at the end of `initialize` once the component request has been issued, not when its
     * callback runs, so it can be true while the controller has not been set up yet.
     */
    private var initialized = false
    fun getInitialized() = initialized

    private var showingDynamicContent: Boolean? = null
    /**
     * Stored locally and forwarded only after initialization. A value set before `initialize` is
     * not lost, because the component callback passes the stored value to the controller.
     */
    var isShowingDynamicContent: Boolean?
        get() = showingDynamicContent
        set(value) {
            showingDynamicContent = value
            if (initialized) {
                controller.setShowingDynamicContent(value)
            }
        }

    /**
     * True while the controller is loading an ad. Always false before [initialize].
     */
    val isLoading: Boolean
        get() = if (ensureInitialized()) controller.isLoading() else false

    /**
     * Uses the provider when the context resolves to a component activity, which needs injection
     * to have run. Otherwise it falls back to the configured ad size height, or to `BANNER`'s
     * height when no size has been set.
     */
    val adaptiveHeightDp: Float
        get() {
            return Util.getComponentActivity(context)?.let {
                adaptiveHeightProvider.getHeightDp(it)
            } ?: (adSize?.heightDp ?: AdSize.BANNER.heightDp).toFloat()
        }

    /**
     * All injected fields stay unset until `Dagger.sdkComponent.inject(this)` in `initialize`, and
     * reading any of them earlier throws `UninitializedPropertyAccessException`.
     */
    @Inject
    internal lateinit var adActivityRegistry: AdActivityRegistry

    @Inject
    internal lateinit var adUnitConfigManager: AdUnitConfigManager

    @Inject
    internal lateinit var adaptiveHeightProvider: AdaptiveHeightProvider

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var bidManagerMap: AnaBidManagerMap

    @Inject
    internal lateinit var controller: BrireNoAdViewController

    @Inject
    internal lateinit var debugOptionsDelegate: DebugOptionsDelegate

    @Inject
    internal lateinit var sharedPreferences: SharedPreferences

    @Inject
    internal lateinit var user: User

    @Inject
    internal lateinit var util: Util

    /**
     * Initialize the BrireNoAdView components to start loading ads and tracking user events.
     * **Required** to be called before calling anything else.
     *
     * @param adUnitName the name of the adunit
     * @param adSize the AdSize of the adunit
     * @param showPlaceholder a boolean indicating if a placeholder should be shown until the first ad is
     *  loaded. The placeholder consists of a translucent TextView showing the text 'AD'.
     * @param adaptiveEnabled true to indicate the caller wants BrireNoAdView to manage its own sizing.
     * @param listener receives the result of each ad load
     */
    @JvmOverloads
    fun initialize(
        adUnitName: String,
        adSize: AdSize,
        showPlaceholder: Boolean = false,
        adaptiveEnabled: Boolean = false,
        listener: BannerLoadListener? = null,
    ) {
        // Returning here leaves `initialized` false, so every later call only logs "Not
        // initialized".
        if (Util.isBelowMinSdkVersion()) {
            return
        }
        // A second call changes nothing, and the first ad unit, size and listener stay in effect.
        if (initialized) {
            Log.e(TAG, "Already initialized")
            return
        }

        BrireNoLog.v(TAG, "initialize")
        // Must come before any use of the injected fields below.
        Dagger.sdkComponent.inject(this)

        Util.getComponentActivity(context)?.let {
            adActivityRegistry.registerAdActivity(it)
        }

        analytics.track("ANA-d Initialize")

        // The listener is registered before the current value is read, so changes from now on are
        // caught, and `setDeveloperMode` applies the value already stored.
        sharedPreferences.registerOnSharedPreferenceChangeListener(onDevModeChanged)
        setDeveloperMode(sharedPreferences.getBoolean("ai.brireno.dev_mode", false))

        // Stored before the component request because `updatePlaceholder` and the
        // `showPlaceHolder` setter read these fields.
        this.adSize = adSize
        this.adaptiveEnabled = adaptiveEnabled
        // Adaptive sizing on a non-`BANNER` size is only logged. The flag is still stored and
        // passed to the controller unchanged.
        if ((adSize != AdSize.BANNER) && adaptiveEnabled) {
            BrireNoLog.e(TAG, "Trying to set adaptive into $adSize")
        }
        loadListener = listener

        // Only a `BannerComponent` sets up the controller. Any other result is tracked as a
        // missing ad unit, and the controller and click handler then stay unset while
        // `initialized` still becomes true.
        adUnitConfigManager.getComponentForAdUnit(adUnitName) {
            BrireNoLog.v(TAG, "Received banner component $it")

            if (it is BannerComponent) {
                controller.initialize(
                    context,
                    it,
                    adSize,
                    adaptiveEnabled,
                    controllerListener,
                ) { this }
                // Pushes settings the caller may have changed before initialization, which until
                // now were only held in this view.
                controller.setLifecycleAwarenessEnabled(lifecycleAwarenessEnabled)
                controller.setShowingDynamicContent(isShowingDynamicContent)
                // Until this runs, `onInterceptTouchEvent` returns true and the layout intercepts
                // every gesture.
                clickHandler = ClickHandler(it)

                analytics.track("ANA-d Initialized")
            } else {
                analytics.track("Ad Unit Not Found", null, adUnitName)
            }
        }

        // Runs right away, without waiting for the component callback, so the placeholder appears
        // before any ad.
        updatePlaceholder(showPlaceholder, adSize)

        initialized = true
        analytics.track("ANA-d Created")
    }

    /**
     * Starts loading ads. [initialize] must be called before.
     *
     * @param autoRefresh a boolean in order to enable/disable refreshing ads. If not passed,
     * the default value is true
     */
    @JvmOverloads
    fun loadAd(autoRefresh: Boolean = true) {
        if (ensureInitialized()) {
            BrireNoLog.v(TAG, "loadAd")
            controller.loadAd(autoRefresh)
            analytics.track("ANA-d Load Ad Called", null, null, null, null, initialized.toString())
        }
    }

    /**
     * Resumes ad loading after a call to [pause].
     *
     * @param autoRefresh a boolean in order to enable/disable refreshing ads. If not passed,
     * the default value is true
     */
    @JvmOverloads
    fun resume(autoRefresh: Boolean = true) {
        if (ensureInitialized()) {
            controller.resume(autoRefresh)
            // The label shows the next action: after resuming it offers "pause", and `pause` sets
            // it to "resume".
            textViewRefreshToggle?.text = "pause"
        }
    }

    /**
     * Pauses ad refreshing.
     */
    fun pause() {
        if (ensureInitialized()) {
            controller.pause()
            textViewRefreshToggle?.text = "resume"
        }
    }

    /**
     * Add custom key/value pair for targeting.
     */
    fun addCustomTargetingValue(key: String, value: String) {
        if (ensureInitialized()) {
            controller.addCustomTargetingValue(key, value)
        }
    }


    /**
     * Remove the custom targeting value for the key passed
     */
    fun removeCustomTargetingValue(key: String) {
        if (ensureInitialized()) {
            controller.removeCustomTargetingValue(key)
        }
    }

    /**
     * Remove all custom targeting passed to the object
     */
    fun clearCustomTargetingValues() {
        if (ensureInitialized()) {
            controller.clearCustomTargetingValues()
        }
    }

    /**
     * Add a view to the list of friendly obstructions.
     */
    fun addFriendlyObstruction(view: View) {
        if (ensureInitialized()) {
            controller.addFriendlyObstruction(view)
        }
    }

    /**
     * Remove a view from the list of friendly obstructions.
     */
    fun removeFriendlyObstruction(view: View) {
        if (ensureInitialized()) {
            controller.removeFriendlyObstruction(view)
        }
    }

    /**
     * Remove all views from the list of friendly obstructions.
     */
    fun clearFriendlyObstructions() {
        if (ensureInitialized()) {
            controller.clearFriendlyObstructions()
        }
    }

    /**
     * Asks the controller to show a preloaded ad.
     *
     * @return the controller's result, or false if not initialized.
     */
    fun showPreloadedAd(): Boolean {
        return if (ensureInitialized()) {
            BrireNoLog.v(TAG, "showPreloadedAd")
            return controller.showPreloadedAd()

        } else {
            false
        }
    }

    /**
     * Destroys the controller and removes all child views, then stops listening for
     * developer mode changes.
     */
    fun destroy() {
        // `initialized` stays true after this, so later calls still reach the destroyed
        // controller.
        if (ensureInitialized()) {
            controller.destroy()
            removeAllViews()
        }
        // Unregistering happens whenever injection has run, even when not initialized.
        if (::sharedPreferences.isInitialized) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(onDevModeChanged)
        }
    }

    fun setDeveloperInfoListener(listener: DeveloperInfoListener) {
        // Only a weak reference is kept, so the caller must hold the listener strongly or display
        // events stop arriving.
        developerInfoListenerRef = WeakReference(listener)
    }

    internal fun setLifecycleAwarenessEnabled(enabled: Boolean) {
        // Kept so that the component callback in `initialize` can apply a value set before
        // initialization.
        lifecycleAwarenessEnabled = enabled
        if (initialized)
            controller.setLifecycleAwarenessEnabled(enabled)
    }

    // Four taps with a third finger toggle developer mode.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }
        // `actionIndex` 2 means the pointer going down is the third finger. With developer mode
        // on, one such tap switches it off. Otherwise every tap except the fourth schedules a 200
        // ms reset, so four taps must each follow the previous within 200 ms: counts 1, 2, 3, then
        // the fourth tap reaches 4 and switches it on.
        if (ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN && ev.actionIndex == 2) {
            handler.removeCallbacks(resetTapCountTask)
            if (developerMode) {
                tapCount = 0
                debugOptionsDelegate.isAdViewDevModeEnable = false
            } else if (++tapCount >= 4) {
                tapCount = 0
                debugOptionsDelegate.isAdViewDevModeEnable = true
            } else {
                handler.postDelayed(resetTapCountTask, 200L)
            }
        }
        // The click handler decides interception once it exists. Before that, true is returned, so
        // children never receive the gesture.
        return clickHandler?.onTouchEvent(ev) ?: true
    }

    // private api

    internal fun updateContext(activity: Activity?) {
        // The base context is swapped only when this view was built on a `MutableContextWrapper`,
        // but the controller is told about every activity, including null.
        if (activity != null) {
            (context as? MutableContextWrapper)?.setBaseContext(activity)
        }
        controller.updateContext(activity)
    }

    private val developerData: BrireNoAdViewDeveloperData?
        get() = controller.devData

    /**
     * Requires the controller to expose developer data, since a null value throws
     * `NullPointerException` here.
     */
    internal fun getDeveloperData(): BrireNoAdViewDeveloperData = developerData!!

    internal fun getTextViewStatus(): TextView? = textViewStatus

    internal fun getTextViewSource(): TextView? = textViewSource

    internal fun getTextViewRefreshToggle(): TextView? = textViewRefreshToggle

    /**
     * Logs an error on every call made before initialization, so misuse shows up repeatedly in
     * logcat.
     */
    internal fun ensureInitialized() : Boolean {
        if (!initialized)
            Log.e(TAG, "Not initialized")
        return initialized
    }

    private fun resetTapCount() {
        tapCount = 0
    }

    /**
     * Only the developer-mode key is handled. When the new value is true, it tracks the event and
     * copies the user's uid to the clipboard if there is one.
     */
    private fun onDevModeChanged(sharedPreferences: SharedPreferences?, key: String?) { when(key) {
        "ai.brireno.dev_mode" -> {
            setDeveloperMode(sharedPreferences?.getBoolean("ai.brireno.dev_mode", false) == true)
            if (developerMode) {
                analytics.track("ANA-d Dev Mode Enabled")
                user.uid?.let {
                    util.copyToClipboard(context, "uid", it)
                }
            }
        }
        else -> {}
    } }

    private val backgroundColor = Color.argb(150, 255, 255, 255)
    private val textColor = Color.RED
    private val textSizeSp = 14f
    private val paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics).toInt()
    /**
     * Held in a field so that registering and unregistering use the same object. SharedPreferences
     * keeps listeners only weakly, so this field also keeps the listener alive.
     */
    private val onDevModeChanged = SharedPreferences.OnSharedPreferenceChangeListener { pref : SharedPreferences?, key : String? -> onDevModeChanged(pref, key) }

    private val textViewStatus: TextView? by lazy {
        null
    }
    private val textViewSource: TextView? by lazy {
        null
    }

    private val textViewRefreshToggle : TextView? by lazy {
        null
    }

    /**
     * Acts only when the mode actually changes, so repeated calls with the same value add no
     * duplicate views. Turning it on shows each existing debug text view, adds it as a child and
     * registers it as a friendly obstruction with the controller. Turning it off reverses all
     * three steps.
     */
    private fun setDeveloperMode(developerMode: Boolean) {
        if (this.developerMode != developerMode) {
            this.developerMode = developerMode

            if (developerMode) {
                textViewStatus?.let {
                    it.visibility = View.VISIBLE
                    addView(textViewStatus)
                    controller.addFriendlyObstruction(it)
                }
                textViewSource?.let {
                    it.visibility = View.VISIBLE
                    addView(textViewSource)
                    controller.addFriendlyObstruction(it)
                }
                textViewRefreshToggle?.let {
                    it.visibility = View.VISIBLE
                    addView(textViewRefreshToggle)
                    controller.addFriendlyObstruction(it)
                }
            } else {
                textViewStatus?.let {
                    it.visibility = View.GONE
                    removeView(textViewStatus)
                    controller.removeFriendlyObstruction(it)
                }
                textViewSource?.let {
                    it.visibility = View.GONE
                    removeView(textViewSource)
                    controller.removeFriendlyObstruction(it)
                }
                textViewRefreshToggle?.let {
                    it.visibility = View.GONE
                    removeView(textViewRefreshToggle)
                    controller.removeFriendlyObstruction(it)
                }
            }
        }
    }


    private val controllerListener = object : BrireNoAdViewController.AdListener {
        // The controller can clear this layout on its own, and that also removes the placeholder
        // and debug overlays.
        override fun onDestroy() {
            removeAllViews()
        }

        override fun onAdLoadFinished(success: Boolean, viewToShow: View?, errorCode: Int) {
            BrireNoLog.v(TAG, "adLoadFinished - success: $success, view: $viewToShow")
            if (success) {
                if (viewToShow != null) {
                    placeholderView?.let { this@BrireNoAdView.removeView(it) }
                    // Child order sets drawing order. When the first child is an existing
                    // `AdView`, the new view goes at index 1, for example [AdView, status] becomes
                    // [AdView, new, status]. Otherwise it goes at index 0, beneath any overlay
                    // already present.
                    if (getChildAt(0) is AdView) {
                        addView(viewToShow, 1)
                    } else {
                        addView(viewToShow, 0)
                    }

                    // Lets the click handler know an ad view is now present.
                    clickHandler?.adLoaded = true

                } else {
                    BrireNoLog.e(TAG, "adLoadFinished - success but ad view was null")
                }
            }

            // Runs for failures too, so the debug status and the load listener hear about every
            // load result, successful or not.
            onAdLoadResult(success, viewToShow, errorCode)
            loadListener?.onLoadFinished(success)
        }


        override fun onInternalAdRefreshStarted() {
            textViewStatus?.text = "loading"
        }


        override fun onInternalAdRefreshFinished(success: Boolean, errorCode: Int) {
            // On failure the status shows the numeric error code instead of a word.
            textViewStatus?.text = if (success) "loaded" else errorCode.toString()
        }


        override fun onPause() {
            textViewStatus?.text = "paused"
        }


        override fun onResume() {
            textViewStatus?.text = "resumed"
        }
    }


    /**
     * Reuses an existing placeholder instead of building a new one. Its size comes from the ad
     * size in dp converted to pixels, unless adaptive sizing is on, in which case it fills the
     * parent.
     */
    private fun updatePlaceholder(showPlaceholder: Boolean, adSize: AdSize) {
        if (showPlaceholder) {
            placeholderView = placeholderView ?: TextView(context, null, 0, 0).apply {
                text = "AD"
                textSize = 18f
                setTypeface(null, Typeface.BOLD)
                setTextColor(Color.WHITE)

                val width = if (adaptiveEnabled) FrameLayout.LayoutParams.MATCH_PARENT
                         else util.getPixelsFromDips(context, adSize.widthDp)
                val height = if (adaptiveEnabled) FrameLayout.LayoutParams.MATCH_PARENT
                          else util.getPixelsFromDips(context, adSize.heightDp)
                layoutParams = FrameLayout.LayoutParams(width, height)
                gravity = Gravity.CENTER
                setBackgroundColor(Color.argb(50, 0, 0, 0))

                // the placeholder swallows all touches
                setOnTouchListener { _, _ -> true }
            }

            placeholderView?.let {
                // Adding a view that already has a parent would throw `IllegalStateException`, and
                // index 0 keeps the placeholder beneath other children.
                if (it.parent == null) {
                    addView(it, 0)
                }
            }

            // Also forces this banner view visible whenever a placeholder is requested.
            visibility = View.VISIBLE
        } else {
            // The placeholder is only detached and the instance is kept, so it can be shown again
            // later.
            placeholderView?.let {
                removeView(it)
            }
        }
    }

    /**
     * The setter acts only once `adSize` is known, which is after `initialize`. `initialize`
     * itself uses its own `showPlaceholder` argument, not this property.
     */
    var showPlaceHolder = false
        set(value) {
            field = value
            adSize?.let { updatePlaceholder(value, it) }
        }

    /**
     * Defaults to true and is pushed to the controller by `initialize`'s component callback.
     */
    private var lifecycleAwarenessEnabled = true
    // placeholder shown until the first ad is added
    private var placeholderView: TextView? = null
    private var clickHandler: ClickHandler? = null
    private var developerMode = false
    private val resetTapCountTask = Runnable { resetTapCount() }
    /**
     * Counts third-finger taps toward enabling developer mode, and is reset by `resetTapCountTask`
     * or by a toggle.
     */
    private var tapCount = 0

    // bid id of the last displayed ad
    private var bidId : String? = null

    private var adSize : AdSize? = null
    private var adaptiveEnabled = false

    // receives the result of each ad load
    private var loadListener : BannerLoadListener? = null

    /**
     * After this, load results still update the view, but nobody outside is notified.
     */
    internal fun disposeLoadListener() {
        loadListener = null
    }

    // weak reference to the subscriber for ad displayed events.
    private var developerInfoListenerRef = WeakReference<DeveloperInfoListener?>(null)
    /**
     * Developer data is looked up under the shown view's `hashCode()` as a string, so it is found
     * only if the controller stored it under that same key. If it is found, the source label and
     * `bidId` are updated, and the listener is notified only while its weak reference still holds
     * it.
     */
    private fun onAdLoadResult(success: Boolean, viewToShow: View?, errorCode: Int) = if (success) {
        if (viewToShow != null) {
            // fully loaded ad
            textViewStatus?.text = "displayed"

            developerData?.getDevData(viewToShow.hashCode().toString())?.let {
                textViewSource?.text = it.adSource.toString()
                bidId = it.anaBidId
                developerInfoListenerRef.get()?.onAdDisplayed(
                    it.adSource.toString(),
                    bidId)
            }

        } else {
            BrireNoLog.e(TAG, "adLoadFinished - success but ad view was null")
            textViewStatus?.text = "error"
        }
    } else {
        textViewStatus?.text = errorCode.toString()
    }

    companion object {
        private const val TAG = "BrireNoAdView"
    }
}
