/*
 * Debug screen that shows the lyric-suggestion flags and can simulate playback to test the lyric
 * banner. The Settings section shows the permission, user-enabled and homepage-override flags as
 * strings, read when the items are built. The Debugging section has two rows tagged 0 and 1.
 * Tapping one sends a fixed track to MediaPlaybackCoordinator with a PLAYING or PAUSED state.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.view.View
import com.jaldarix.android.lyricnotification.LyricsSuggestionStatusManager
import com.jaldarix.android.lyricnotification.MediaPlaybackCoordinator
import com.jaldarix.android.lyricnotification.MediaPlaybackMetadata
import com.jaldarix.android.lyricnotification.MediaPlayerPlaybackState
import com.jaldarix.android.util.Prefs
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SettingsValueItem
import com.xwray.groupie.Item

class DebugLyricBannerFragment : BaseSettingsFragment() {

    /**
     * Compared with each item's tag in handleItemClick, so the two values must differ; rows in the
     * Settings section use the default tag.
     */
    private val settingsTagShow: Int = 0
    private val settingsTagPause: Int = 1

    override fun buildSettingsItems(): MutableList<Any> {

        val content = mutableListOf<Any>()

        content.add(HeaderItem("Settings"))
        content.add(SettingsValueItem("Permission Granted",
            LyricsSuggestionStatusManager.getInstance().permissionGranted.toString()))
        content.add(SettingsValueItem("User Enabled", Prefs.getInstance().shouldSuggestLyrics().toString()))
        content.add(SettingsValueItem(
            "Override Home Page Visibility",
            Prefs.getInstance().shouldOverrideHomepageLyricBannerSettings().toString()
        ))
        content.add(FooterItem())

        content.add(HeaderItem("Debugging"))
        content.add(SettingsValueItem("Show Lyric Suggestion", "", settingsTagShow))
        content.add(SettingsValueItem("Pause Lyric Suggestion", "", settingsTagPause))
        content.add(FooterItem())

        return content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = "Lyric Banner"
    }

    override fun onItemClick(item: Item<*>, view: View) {
        super.onItemClick(item, view)

        if (item is SettingsValueItem) {
            handleItemClick(item)
        }
    }

    private fun handleItemClick(item: SettingsValueItem) {
        // Any tag other than the two debug tags is ignored, so tapping a status row does nothing.
        when (item.tag) {
            settingsTagShow -> {
                showTestLyricSuggestion()
            }
            settingsTagPause -> {
                pauseTestLyricSuggestion()
            }
        }
    }

    private fun showTestLyricSuggestion() {
        // Uses the same artist and title as the pause action, so pausing applies to the same track
        // that showing started.
        val metadata = MediaPlaybackMetadata("The Psychedelic Furs", "Pretty in Pink")
        MediaPlaybackCoordinator.update(MediaPlayerPlaybackState.PLAYING, metadata)
    }

    private fun pauseTestLyricSuggestion() {
        val metadata = MediaPlaybackMetadata("The Psychedelic Furs", "Pretty in Pink")
        MediaPlaybackCoordinator.update(MediaPlayerPlaybackState.PAUSED, metadata)
    }
}
