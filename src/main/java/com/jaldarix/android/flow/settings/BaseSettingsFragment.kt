/*
 * Gives a settings screen whose content is always a new, empty Settings object, set both on a
 * sticky session change and on the initial database load.
 */
package com.jaldarix.android.flow.settings

import com.jaldarix.android.event.SessionChangedEvent
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.core.model.Settings
import org.greenrobot.eventbus.Subscribe

open class BaseSettingsFragment : ContentFragment<Settings>() {
    @Subscribe(sticky = true)
    override fun onEvent(event: SessionChangedEvent?) {
        // Sticky, so a session change posted before this screen subscribed is still delivered and
        // resets the content.
        setContent(Settings())
    }

    override fun getContentId(): Long = 0

    override fun makeInitialListContent() = buildSettingsItems()

    override fun reportAnalytics() {
        // No analytics for this screen
    }

    /**
     * Empty here, so the screen shows no rows unless a subclass overrides this.
     */
    open fun buildSettingsItems(): List<Any> =
        mutableListOf()

    override fun loadInitialContentFromDatabase() {
        setContent(Settings())
    }

    override fun updatePersistentAd() {
        clearBannerStyle()
    }
}
