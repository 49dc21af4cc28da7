package ai.brireno.medialabads2.di

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Manages the current Activity for the Android SDK.
 *
 * It is keeping track of the current foreground Activity and is used to fall back to check
 * certain details from that Activity when checking ad eligibility.
 *
 */
class AdActivityProvider(activity: Activity? = null) {

    /**
     * Fallback activity that will be used when we do not have any foreground Activity passed in
     */
    val fallbackActivity = DummyActivity()

    /**
     * Foreground activity that we will use in ad logic. Defaults to the fallback Activity if
     * we do not have a real Activity that was passed in.
     *
     * Observers are notified whenever a new, non-fallback Activity is set.
     */
    var activity: Activity = fallbackActivity
        set(value) {

            // Reassigning the same Activity is a no-op, so observers are not notified twice for
            // one Activity.
            if (field != value) {

                field = value

                // Falling back, whether from null or the DummyActivity, is silent: observers hear
                // only about real Activities.
                if (value !is DummyActivity) {

                    val iterator = observers.iterator()

                    while (iterator.hasNext()) {

                        val observer = iterator.next().get()

                        // Observers are held weakly, so a lambda with no other strong reference
                        // can be collected and is dropped here while iterating.
                        if (observer == null) {
                            iterator.remove()
                            continue
                        }

                        observer(value)
                    }
                }
            }
        }

    private val observers = mutableListOf<WeakReference<(Activity) -> Unit>>()

    /**
     * Must stay below the observers declaration: the setter iterates observers, which is still
     * null before its initializer runs.
     */
    init {
        setActivity(activity)
    }

    internal fun addObserver(observer: (Activity) -> Unit) {
        observers.add(WeakReference(observer))
    }

    /**
     * Flag that tells us if the activity instance we are currently keeping track of is in
     * multi-window mode.
     */
    internal val isInMultiWindowMode: Boolean? get() = activity.isInMultiWindowMode

    /**
     * Null maps to the fallback, so activity is never null.
     */
    internal fun setActivity(activity: Activity?) {
        this.activity = activity ?: fallbackActivity
    }
}
