/*
 * Keeps a set of registered ComponentActivity instances and exposes one of them as rootActivity,
 * telling every RootActivityListener when that choice changes. Each new activity gets a lifecycle
 * observer that removes it again on destroy. The root is chosen when the set goes from empty to
 * one entry, and is moved to another tracked activity when the current root is destroyed.
 */
package ai.brireno.medialabads2

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AdActivityRegistry {

    /**
     * mutableSetOf keeps insertion order, so first() is the earliest-added activity still tracked:
     * register A then B and root is A; destroy A and root becomes B.
     */
    private val activities = mutableSetOf<ComponentActivity>()
    private val rootListeners = mutableSetOf<RootActivityListener>()

    var rootActivity: Activity? = null
        private set

    fun registerAdActivity(activity: ComponentActivity) {
        addActivity(activity)

    }

    private fun addActivity(activity: ComponentActivity) {
        // add returns false for an activity already tracked, so registering it twice attaches no
        // second observer.
        if (activities.add(activity)) {
            activity.lifecycle.addObserver(
                LifeCycleObserver(activity)
            )

            // Only the first activity into an empty set becomes root; later additions leave the
            // root unchanged.
            if (activities.size == 1) {
                updateRootActivity()
            }
        }
    }

    private fun removeActivity(activity: ComponentActivity) {
        if (activities.remove(activity)) {
            if (activities.isEmpty()) {
                // If the last activity is destroyed without finishing, rootActivity keeps its
                // value and listeners are not called.
                if (activity.isFinishing) {
                    rootActivity = null

                    notifyRootActivityChanged(null)
                }

            } else {
                // Removing a non-root activity changes nothing for listeners.
                if (activity == rootActivity) {
                    updateRootActivity()
                }
            }
        }

    }

    /**
     * Callers only reach this with a non-empty set; first() throws on an empty one.
     */
    private fun updateRootActivity() {
        activities.first().let { activity ->
            rootActivity = activity
            notifyRootActivityChanged(activity)
        }
    }

    /**
     * A newly added listener is told the current root at once, but the loop notifies all
     * listeners, so existing ones get the same activity again; a duplicate add returns false and
     * notifies nobody.
     */
    fun addRootListener(listener: RootActivityListener): Boolean {
        return rootListeners.add(listener)
            .also { result ->
                if (result) {
                    rootActivity?.apply {
                        notifyRootActivityChanged(this)
                    }
                }
            }

    }

    fun removeRootListener(listener: RootActivityListener): Boolean {
        return rootListeners.remove(listener)
    }

    private fun notifyRootActivityChanged(
        activity: Activity?
    ) {
        rootListeners.forEach { listener ->
            listener.onRootActivityChanged(
                activity
            )
        }
    }

    /**
     * Inner so that onDestroy can reach the registry's removeActivity.
     */
    inner class LifeCycleObserver(private val activity: ComponentActivity) :
        DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)

            removeActivity(activity)
            activity.lifecycle.removeObserver(this)
        }


    }

}
