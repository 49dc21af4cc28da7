/*
 * A FrameLayout that hosts a banner ad run by SharedBannerController. Construction injects
 * dependencies, registers the host activity, reads XML attributes and initializes the controller.
 * activate hands the controller this view together with the locally stored targeting values,
 * obstructions, gravity and load listener. pause, resume and deactivate reach the controller only
 * while the attached flag is set. The same flag decides whether targeting and obstruction edits
 * are forwarded at once or only kept locally until the next activate. The layout height is written
 * once, after the first successful load or attach.
 */
package ai.brireno.medialabads2.banners

import ai.brireno.medialabads2.AdActivityRegistry
import ai.brireno.medialabads2.R
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.banners.internal.AdaptiveHeightProvider
import ai.brireno.medialabads2.banners.internal.SharedBannerController
import ai.brireno.medialabads2.banners.listener.AttachChangeListener
import ai.brireno.medialabads2.banners.listener.SelfAwareListener
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.di.SdkBannerScope
import ai.brireno.medialabads2.util.MLLogger
import ai.brireno.medialabads2.util.Util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import java.lang.ref.WeakReference
import java.util.HashSet

import javax.inject.Inject

open class BrireNoSharedBanner : FrameLayout {

    /**
     * Used to forward events to the developer.
     */
    var developerInfoListener: WeakReference<DeveloperInfoListener?> =
        WeakReference<DeveloperInfoListener?>(null)

    var bannerLoadListener: WeakReference<BannerLoadListener?> =
        WeakReference<BannerLoadListener?>(null)

    /**
     * Set to true when a child view is added or activate attaches, and set to false when a child
     * is removed or on deactivate; it controls which calls are forwarded to the controller.
     */
    private var attached = false

    var initialized = false
        private set

    /**
     * Makes destroy run its teardown only once.
     */
    private var destroyed = false

    /**
     * Stored even while detached, so that activate can choose between pausing and resuming the
     * controller right after attaching.
     */
    private var paused = false

    /**
     * The hash code tells instances apart when several banners log at once.
     */
    private var logTag = "BrireNoSharedBanner (${hashCode()})"

    @SdkBannerScope
    @Inject
    internal lateinit var logger: MLLogger

    @Inject
    internal lateinit var adActivityRegistry: AdActivityRegistry

    var hostActivity : ComponentActivity? = null

    @Inject
    internal lateinit var adaptiveHeightProvider: AdaptiveHeightProvider

    @Inject
    internal lateinit var analytics: Analytics

    /**
     * Set to null by destroy, so every later ?. call on it does nothing.
     */
    @set:Inject
    internal var sharedBannerController: SharedBannerController? = null

    /**
     * Whether the banner area height has been applied to the layout params.
     */
    private var sizeApplied = false

    /**
     * Below the minimum SDK it returns before injection and leaves initialized false, so every
     * public method that checks it logs "Not initialized" and returns. Injection must come before
     * logger is used. readAttributes runs before initialize so the XML values of showPlaceholder
     * and isAdaptive reach the controller; the showPlaceholder setter also calls
     * setShowPlaceholder on the controller before initialize.
     */
    private fun initBanner(attrs: AttributeSet? = null) {
        if (Util.isBelowMinSdkVersion()) { return }

        Dagger.sdkComponent.inject(this)

        Util.getComponentActivity(getContext())?.let {
            adActivityRegistry.registerAdActivity(it)
            hostActivity = it
        }

        logger.v(logTag, "init")
        readAttributes(attrs)

        // The attached flag follows the child views: it becomes true when a child is added and
        // false when one is removed, including the removeAllViews in destroy.
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                logger.v(logTag, "onChildViewAdded")
                attached = true
            }

            override fun onChildViewRemoved(parent: View, child: View) {
                logger.v(logTag, "onChildViewRemoved")
                attached = false
            }
        })

        sharedBannerController?.initialize(getContext(), showPlaceholder, isAdaptive)
        sharedBannerController?.notifyCreated(context)

        initialized = true
    }

    /**
     * @suppress
     */
    constructor(context: Context, isAdaptive: Boolean = false) : super(context) {
        // Set before initBanner so the controller is initialized with it, because the setter is
        // private. This constructor reads no XML attributes.
        this.isAdaptive = isAdaptive
        initBanner()
    }

    /**
     * @suppress
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBanner(attrs)
    }

    /**
     * @suppress
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initBanner(attrs)
    }

    /**
     * @suppress
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initBanner(attrs)
    }

    /**
     * Defaults to ViewGroup.LayoutParams.WRAP_CONTENT. It is used as the layout height when
     * isAdaptive is false.
     */
    var bannerAreaHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Apply specified gravity to the shared banner ad view.
     * Defaults to [Gravity.CENTER].
     */
    var bannerGravity = Gravity.CENTER

    /**
     * Whether the shared banner shows a placeholder view.
     */
    var showPlaceholder = false
        set(value) {
            field = value
            sharedBannerController?.setShowPlaceholder(value)
        }

    var isShowingDynamicContent: Boolean? = null
        set(value) {
            field = value
            // When not attached, the value is only stored and is passed raw to attachBanner on the
            // next activate; here a null is forwarded as false.
            if (attached) {
                sharedBannerController?.setShowingDynamicContent(this, value ?: false)
            }
        }

    /**
     * The custom targeting values for this banner's ad requests.
     * Managed using the add/remove methods.
     */
    private val customTargetingValues: MutableMap<String, String> = mutableMapOf()

    /**
     * The friendly obstruction views for viewability measurements.
     * Managed using the add/remove methods.
     */
    private val friendlyObstructions: HashSet<View> = HashSet()

    /**
     * Place code here to automatically call on detach and restart on reattach.
     */
    private val attachChangeListener = AttachChangeListener(object : SelfAwareListener {
        // Removes itself first so it gets no more callbacks, and treats a missing host activity as
        // finishing.
        override fun onDestroy() {
            setLifecycleAware(false)
            destroy(this@BrireNoSharedBanner.hostActivity?.isFinishing ?: true)
        }

        override fun onPause() {
            pause()
        }

        // Attaching comes before resume, so resume sees attached as true once the attach has run
        // synchronously.
        override fun onResume() {
            activate()
            resume()
        }
    })

    /**
     * Only a weak reference is kept here, but the controller is given the listener itself.
     */
    fun setDeveloperInfoListener(listener: DeveloperInfoListener) {
        developerInfoListener = WeakReference(listener)
        sharedBannerController?.setDeveloperInfoListener(listener)
    }

    /**
     * Only weakly held, so the caller must keep its own reference or load results are silently
     * dropped.
     */
    fun setBannerLoadListener(listener: BannerLoadListener) {
        bannerLoadListener = WeakReference(listener)
    }

    /**
     * Whether the banner height comes from the adaptive height provider.
     */
    var isAdaptive: Boolean = false
        private set

    /**
     * If true, pauses on [SelfAwareListener.onPause] and activates and resumes
     * on [SelfAwareListener.onResume].
     *
     * @suppress
     */
    fun setLifecycleAware(selfAware: Boolean) {
        if (selfAware) {
            addOnAttachStateChangeListener(attachChangeListener)
        } else {
            removeOnAttachStateChangeListener(attachChangeListener)
        }
    }

    /**
     * Reaches the controller through activate. A failed load still notifies the developer
     * listener, but only a success can set the height, and the code is not passed on.
     */
    private var loadListener: BannerLoadListener = object : BannerLoadListener {
        override fun onLoadFinished(success: Boolean, code: Int) {
            if (success) {
                if (!sizeApplied) {
                    applyLayoutHeight()
                }
            }
            bannerLoadListener.get()?.onLoadFinished(success)
        }
    }

    /**
     * Set a custom targeting value for this banner's ad requests.
     */
    fun addCustomTargetingValue(key: String, value: String) {
        // An existing key is overwritten, so the last value wins.
        customTargetingValues[key] = value
        if (attached) {
            sharedBannerController?.addCustomTargetingValueForBanner(this, key, value)
        }
    }

    /**
     * Add the specified view as a friendly obstruction for viewability measurements to be taken.
     */
    fun addFriendlyObstruction(view: View) {
        // A HashSet, so adding the same view twice keeps one entry.
        friendlyObstructions += view
        if (attached) {
            sharedBannerController?.addFriendlyObstructionForBanner(this, view)
        }
    }

    fun clearCustomTargetingValues() {
        customTargetingValues.clear()
        if (attached) {
            sharedBannerController?.clearCustomTargetingValuesForBanner(this)
        }
    }

    fun clearFriendlyObstructions() {
        friendlyObstructions.clear()
        if (attached) {
            sharedBannerController?.clearFriendlyObstructionsForBanner(this)
        }
    }

    /**
     * Attaches the shared banner ad to this view and pauses or resumes it to match this banner.
     */
    fun activate() {
        if (initialized) logger.v(logTag, "activate")
        if (!checkInitialized()) return
        // parent is checked again because the Runnable may run later from the posted message. If
        // there is still no parent, it logs, tracks the event and leaves attached unchanged, with
        // no further retry.
        val activate = Runnable {
            if (parent != null) {
                // Falls back to false when the controller is null, for example after destroy.
                val bannerAttached = sharedBannerController?.attachBanner(
                    this,
                    friendlyObstructions,
                    customTargetingValues,
                    isShowingDynamicContent,
                    loadListener,
                    bannerGravity,
                ) ?: false
                if (paused) {
                    sharedBannerController?.pause()
                } else {
                    sharedBannerController?.resume()
                }
                // Applying only when sizeApplied is false keeps the first height; for example, a
                // later success in loadListener will not overwrite it.
                if ((showPlaceholder || bannerAttached) && !sizeApplied) {
                    applyLayoutHeight()
                }
                attached = true
            } else {
                logger.e("BrireNoSharedBanner", "onResume - banner has no parent")
                analytics.track("Singleton Has No Parent")
            }
        }
        if (parent != null) {
            activate.run()
        } else {
            // No parent yet, run it later on the main thread
            Handler(Looper.getMainLooper()).post(activate)
        }
    }

    /**
     * Uses android.util.Log and not the injected logger, because logger may never have been
     * injected when initialization returned early.
     */
    private fun checkInitialized(): Boolean {
        if (!initialized) {
            Log.e("BrireNoSharedBanner", "Not initialized")
        }
        return initialized
    }

    /**
     * Detaches this banner, pausing the shared banner ad if this banner was active.
     */
    fun deactivate() {
        if (initialized) logger.v(logTag, "deactivate - currently active: $attached")
        if (!checkInitialized()) return

        // Only a banner that is attached pauses the controller; attached is cleared either way.
        if (attached) {
            sharedBannerController?.pause()
        }
        attached = false
    }

    /**
     * deactivate must run before the controller is dropped, or its pause would be skipped. After
     * this, the other methods still pass checkInitialized but do nothing because the controller is
     * null; isFinishing defaults to true.
     */
    fun destroy(isFinishing: Boolean = true) {
        if (initialized) logger.v(logTag, "onDestroy")
        if (!checkInitialized() || destroyed) return
        deactivate()
        sharedBannerController?.notifyDestroyed(isFinishing, context)
        sharedBannerController = null

        hostActivity = null
        destroyed = true
        // Removing the children fires onChildViewRemoved, which also sets attached to false.
        removeAllViews()
    }

    /**
     * Pause this banner ad.
     */
    fun pause() {
        if (initialized) logger.v(logTag, "pause")
        if (!checkInitialized()) return
        if (attached) {
            sharedBannerController?.pause()
        }
        // Set even when not attached, so the next activate pauses the controller.
        paused = true
    }

    /**
     * Removes the custom targeting value with the specified key from this banner's ad requests.
     */
    fun removeCustomTargetingValue(key: String) {
        customTargetingValues.remove(key)
        if (attached) {
            sharedBannerController?.removeCustomTargetingValueForBanner(this, key)
        }
    }

    /**
     * Remove a friendly obstruction view that was previously added to the ad request.
     */
    fun removeFriendlyObstruction(view: View) {
        friendlyObstructions -= view
        if (attached) {
            sharedBannerController?.removeFriendlyObstructionForBanner(this, view)
        }
    }

    /**
     * Resume this banner ad.
     */
    fun resume() {
        if (initialized) logger.v(logTag, "resume")
        if (!checkInitialized()) return

        paused = false
        // The controller resumes only when attached and the host activity is at least STARTED, and
        // it waits in launchWhenResumed until RESUMED. Otherwise, for example when called before
        // activate has attached, nothing resumes and the event is logged and tracked.
        if (attached && hostActivity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
            hostActivity?.lifecycleScope?.launchWhenResumed {
                sharedBannerController?.resume()
            }
        } else {
            if (initialized) {
                logger.e("BrireNoSharedBanner", "resume() called while paused")
                analytics.track("ANA-d Singleton Resume While Paused")
            }
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return

        // The TypedArray is recycled in finally, so it is released even if a read throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BrireNoSharedBanner)

        try {
            // Falls back to WRAP_CONTENT when the attribute is absent; this value is only used
            // when isAdaptive is false.
            bannerAreaHeight = a.getDimensionPixelSize(
                R.styleable.BrireNoSharedBanner_bannerHeight, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            bannerGravity = a.getInt(
                R.styleable.BrireNoSharedBanner_bannerGravity,
                Gravity.CENTER,
            )

            showPlaceholder = a.getBoolean(
                R.styleable.BrireNoSharedBanner_showPlaceholder,
                false,
            )

            isAdaptive = a.getBoolean(R.styleable.BrireNoSharedBanner_adaptive, false)

            // During construction the map is still empty, so the screen name from XML is always
            // stored under "screen"; the check only keeps a value that is already there.
            a.getString(R.styleable.BrireNoSharedBanner_screenName)?.let {
                if (customTargetingValues["screen"] == null) {
                    customTargetingValues["screen"] = it
                }
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * Assumes layoutParams is already set, as it is once the view has a parent; it changes the
     * height in place. For example, an adaptive height of 50 dp at a density of 2.0 gives 100 px,
     * and any fraction is truncated by toInt.
     */
    private fun applyLayoutHeight() {
        layoutParams.height = if (isAdaptive) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                getAdaptiveHeightDp(),
                context.resources.displayMetrics,
            ).toInt()
        } else {
            bannerAreaHeight
        }

        sizeApplied = true
    }

    fun getAdaptiveHeightDp(): Float {
        // The host activity is used when known; otherwise the context must be an Activity, or this
        // cast throws ClassCastException.
        return adaptiveHeightProvider.getHeightDp(hostActivity ?: context as Activity)
    }

    companion object
}
