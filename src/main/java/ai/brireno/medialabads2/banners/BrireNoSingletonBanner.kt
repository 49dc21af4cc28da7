/*
 * Ties a shared banner to its host activity's lifecycle. It registers itself as an observer when
 * created. Resume then activates the banner, pause deactivates it, and destroy tears it down and
 * unregisters. A direct destroy() call also unregisters, so this instance no longer receives the
 * activity's later ON_DESTROY event.
 */
package ai.brireno.medialabads2.banners

import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabads2.util.Util
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class BrireNoSingletonBanner : BrireNoSharedBanner, LifecycleObserver {
    @JvmField
    var tag = "BrireNoSingletonBanner ($context)"

    init {
        observeLifecycle()
    }

    constructor(context: Context, isAdaptive: Boolean = false) : super(context, isAdaptive)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        logger.v(tag, "onDestroy ")
        hostActivity?.lifecycle?.removeObserver(this)
        // Passes whether the activity is finishing, and passes true when no host activity is
        // available.
        destroy(hostActivity?.isFinishing ?: true)
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        logger.v(tag, "onPause")
        deactivate()
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        logger.v(tag, "onResume")
        activate()
    }

    fun observeLifecycle() {
        logger.v(tag, "init")
        // On SDK levels below the minimum nothing is registered, so none of the lifecycle handlers
        // above run.
        if (!Util.isBelowMinSdkVersion()) {
            hostActivity?.lifecycle?.addObserver(this) ?: logger.e(
                tag,
                "Failed to add lifecycle observer"
            )
        }
    }

    fun destroy() {
        // User called BrireNoSingletonBanner.destroy() directly.
        BrireNoLog.v(TAG, "destroy")
        hostActivity?.lifecycle?.removeObserver(this)
        destroy(true)
    }

    companion object {
        private const val TAG = "BrireNoSingletonBanner"
    }
}
