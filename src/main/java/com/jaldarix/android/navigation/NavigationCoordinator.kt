package com.jaldarix.android.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.jaldarix.android.core.reporting.ErrorReporter

/**
 * Moves between the screens of one activity in its main container. The root (home) is added
 * without a back stack entry; every other destination is pushed on the back stack under its
 * destination key, so popTo finds it by that key. Requests that arrive while the activity's state
 * is saved wait until the host resumes.
 */
class NavigationCoordinator(
    private val activity: FragmentActivity,
    @IdRes private val containerId: Int,
) {
    private val pending = mutableListOf<() -> Unit>()
    private var destroyed = false

    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    /**
     * Clears the back stack and shows the fragment as the root.
     */
    fun setRoot(fragment: Fragment, destinationKey: String) = perform("setRoot $destinationKey") {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, destinationKey)
            .setPrimaryNavigationFragment(fragment)
            .commit()
    }

    /**
     * Pushes the fragment. A headless fragment (no view, e.g. a sign-in helper) is only added under
     * its key, to be taken away again with [removeByTag].
     */
    fun forward(fragment: Fragment, destinationKey: String, headless: Boolean = false) = perform("forward $destinationKey") {
        if (headless) {
            fragmentManager.beginTransaction().add(fragment, destinationKey).commit()
        } else {
            fragmentManager.beginTransaction()
                .replace(containerId, fragment, destinationKey)
                .setPrimaryNavigationFragment(fragment)
                .addToBackStack(destinationKey)
                .commit()
        }
    }

    /** Whether the screen shown in the container was put there under this key. */
    fun shows(destinationKey: String): Boolean = fragmentManager.findFragmentById(containerId)?.tag == destinationKey

    /**
     * Pops back to the newest entry with this key; inclusive also removes that entry.
     *
     * @return false when no entry has the key
     */
    fun popTo(destinationKey: String, inclusive: Boolean = false): Boolean {
        val found = (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == destinationKey }
        if (!found) return false
        perform("popTo $destinationKey") {
            fragmentManager.popBackStack(destinationKey, if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
        }
        return true
    }

    /**
     * Pops back to the oldest search page, the search tab's root.
     */
    fun popToSearchRoot(): Boolean {
        val searchKey = DestinationKey.fromRoute("search")
        val root = (0 until fragmentManager.backStackEntryCount)
            .map { fragmentManager.getBackStackEntryAt(it).name }
            .firstOrNull { it == searchKey || it?.startsWith("$searchKey?") == true }
            ?: return false
        return popTo(root)
    }

    /**
     * @return false when only the root is left
     */
    fun back(): Boolean {
        if (fragmentManager.backStackEntryCount == 0) return false
        perform("back") { fragmentManager.popBackStack() }
        return true
    }

    fun showBottomSheet(bottomSheet: DialogFragment, tag: String) = perform("showBottomSheet $tag") {
        bottomSheet.show(fragmentManager, tag)
    }

    fun removeByTag(tag: String) = perform("removeByTag $tag") {
        fragmentManager.findFragmentByTag(tag)?.let { fragmentManager.beginTransaction().remove(it).commit() }
    }

    /**
     * Runs the requests that came while the state was saved.
     */
    fun onHostResumed() {
        val waiting = pending.toList()
        pending.clear()
        waiting.forEach { it() }
    }

    fun destroy() {
        destroyed = true
        pending.clear()
    }

    private fun perform(what: String, action: () -> Unit) {
        if (destroyed) return
        ErrorReporter.log("[Nav] $what")
        if (fragmentManager.isStateSaved) {
            pending += { perform(what, action) }
            return
        }
        activity.clearActiveTextSelection()
        action()
        NavigationLogger.logBackStack(fragmentManager)
    }
}
