/*
 * Debug screen with two rows that reset consent state and restart the app. It sets placeholder
 * Settings content, and its list has two tappable rows with empty values. Each row's tag picks the
 * action: one sets the GDPR override flag in Prefs and also marks onboarding as not accepted,
 * while the other sets only the override. Both actions then finish the current activity and start
 * MainActivity, so the new flags take effect on the fresh start. Ads, analytics and the search
 * menu item are turned off for this screen.
 */
package com.jaldarix.android.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Settings
import com.jaldarix.android.util.Prefs
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SettingsValueItem
import com.xwray.groupie.Item

class DebugGDPRFragment : ContentFragment<Settings>() {
    /**
     * The two tags must stay distinct, because onItemClick matches them with a when and the first
     * equal branch wins.
     */
    private val GDPR_AND_ONBOARDING_TAG: Int = 0
    private val GDPR_ONLY_TAG: Int = 1

    override fun loadInitialContentFromDatabase() {
        // Sets empty Settings as content, which lets the base class go on to show the fixed rows
        // from makeInitialListContent.
        setContent(Settings())
    }

    override fun loadInitialContentFromNetwork() {

    }

    override fun makeInitialListContent(): MutableList<Any> {
        val content = mutableListOf<Any>()
        content.add(HeaderItem("Reset"))
        content.add(SettingsValueItem("Force GDPR & Onboarding", "", GDPR_AND_ONBOARDING_TAG))
        content.add(SettingsValueItem("Force GDPR", "", GDPR_ONLY_TAG))
        content.add(FooterItem())

        return content
    }

    override fun updatePersistentAd() {
        // skip default ad setup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = "GDPR"
    }

    override fun reportAnalytics() {
        // skip default analytics reporting
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.removeItem(R.id.action_search)
    }
    override fun onItemClick(item: Item<*>, view: View) {
        super.onItemClick(item, view)

        if (item is SettingsValueItem) {
            when (item.tag) {
                GDPR_AND_ONBOARDING_TAG -> resetGDPRAndOnboarding()
                GDPR_ONLY_TAG -> resetGDPROnly()
            }
        }
    }

    private fun resetGDPRAndOnboarding() {
        Prefs.getInstance().apply {
            shouldOverrideGDPR = true
            setOnboardingAccepted(false)
        }

        restartApp()
    }

    private fun resetGDPROnly() {
        Prefs.getInstance().shouldOverrideGDPR = true
        restartApp()
    }

    private fun restartApp() {
        // The intent is built from the activity before it is finished, and the new MainActivity is
        // then started from this fragment.
        val intent = Intent(activity, MainActivity::class.java)
        activity?.finish()
        startActivity(intent)
    }
}
