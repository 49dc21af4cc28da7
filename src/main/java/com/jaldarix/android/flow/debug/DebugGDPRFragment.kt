/*
 * Debug screen whose two list rows reset GDPR state for testing. Each row carries an integer tag,
 * and onItemClick maps that tag to a reset. Each reset sets the GDPR override flag in Prefs, the
 * first also clears onboarding acceptance, and both then relaunch MainActivity so the app starts
 * again with the changed flags.
 */
package com.jaldarix.android.flow.debug

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.core.model.Settings
import com.jaldarix.android.util.Prefs
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SettingsValueItem
import com.xwray.groupie.Item

class DebugGDPRFragment : ContentFragment<Settings>()
{
    private val GDPR_AND_ONBOARDING_TAG: Int = 0
    private val GDPR_ONLY_TAG: Int = 1

    /**
     * A default Settings object is set as content; the visible rows come from
     * makeInitialListContent instead.
     */
    override fun loadInitialContentFromDatabase() = setContent(Settings())

    override fun makeInitialListContent() = mutableListOf<Any>().apply {
        add(HeaderItem("Reset"))
        // The third argument is the tag that onItemClick switches on, so it must match one of the
        // two constants.
        add(SettingsValueItem("Force GDPR & Onboarding", "", GDPR_AND_ONBOARDING_TAG))
        add(SettingsValueItem("Force GDPR", "", GDPR_ONLY_TAG))
        add(FooterItem())
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(rootView, savedInstanceState)

        toolbarManager?.setTitle("GDPR")
    }

    override fun onItemClick(item: Item<*>, view: View)
    {
        super.onItemClick(item, view)

        if (item is SettingsValueItem)
        {
            // Tags not listed here fall through and the click does nothing beyond the superclass
            // handling.
            when (item.tag)
            {
                GDPR_AND_ONBOARDING_TAG ->  resetGDPRAndOnboarding()
                GDPR_ONLY_TAG -> resetGDPROnly()
            }
        }
    }

    private fun resetGDPRAndOnboarding()
    {
        val prefs = Prefs.getInstance()
        prefs.setShouldOverrideGDPR(true)
        prefs.setOnboardingAccepted(false)
        restartApp()
    }

    private fun resetGDPROnly()
    {
        val prefs = Prefs.getInstance()
        prefs.setShouldOverrideGDPR(true)
        restartApp()
    }

    /**
     * Finishes the current activity and starts a fresh MainActivity; if the fragment has no
     * activity, finish is skipped.
     */
    private fun restartApp()
    {
        val intent = Intent(activity, MainActivity::class.java)
        activity?.finish()
        startActivity(intent)
    }

    override fun reportAnalytics()
    {
        // Not used.
    }

    override fun updatePersistentAd()
    {
        // Not used.
    }
}
