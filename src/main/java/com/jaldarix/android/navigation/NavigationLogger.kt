/*
 * Writes fragment navigation state to the ErrorReporter log, each line tagged "[Nav]". It logs
 * back stack entries by position and name, the fragment shown in the primary navigation container
 * or the content container, and each fragment's added and visible flags.
 */
package com.jaldarix.android.navigation

import androidx.fragment.app.FragmentManager

import com.jaldarix.android.core.reporting.ErrorReporter

object NavigationLogger {
    fun logBackStackAndFragments(fragmentManager: androidx.fragment.app.FragmentManager) {
        logBackStack(fragmentManager)
        logFragments(fragmentManager)
    }

    fun logBackStack(fragmentManager: androidx.fragment.app.FragmentManager) {
        val backStackCount = fragmentManager.backStackEntryCount
        ErrorReporter.log("[Nav] BackStack count=$backStackCount")
        // Index 0 is the bottom (oldest) entry of the stack. Entries added without a name are
        // logged as "null".
        for (index in 0 until backStackCount) {
            val entry = fragmentManager.getBackStackEntryAt(index)
            ErrorReporter.log("[Nav] BackStack[$index] -> ${entry.name}")
        }

        val primaryNav = fragmentManager.primaryNavigationFragment
        // Looks up the container of the primary navigation fragment, or android.R.id.content when
        // there is none. It logs "null" if no fragment sits in that container.
        val currentFragment = fragmentManager.findFragmentById(
            primaryNav?.id ?: android.R.id.content
        )
        ErrorReporter.log("[Nav] Current fragment -> ${currentFragment?.javaClass?.simpleName}")
    }

    fun logFragments(fragmentManager: androidx.fragment.app.FragmentManager) {
        // Only fragments held directly by this manager are listed; child fragments nested inside
        // them are not logged.
        for ((index, fragment) in fragmentManager.fragments.withIndex()) {
            ErrorReporter.log(
                "[Nav] Fragment[$index] ${fragment.javaClass.simpleName} " +
                    "| added=${fragment.isAdded} | visible=${fragment.isVisible}"
            )
        }
        for (index in 0 until fragmentManager.backStackEntryCount) {
            val entry = fragmentManager.getBackStackEntryAt(index)
            ErrorReporter.log("[Nav] BackStack[$index] -> ${entry.name}")
        }
    }
}
