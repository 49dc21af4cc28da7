/*
 * Shows the lyric suggestion banner's permission checks and user toggles as "true" or "false" rows
 * on a debug screen, all read from one view model. The view model is fetched in onCreate with the
 * activity as owner, so other fragments of the same activity share that instance. Because the
 * field is lateinit, buildSettingsItems throws if the list is built before onCreate has assigned
 * it.
 */
package com.jaldarix.android.flow.debug

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.flow.settings.BaseSettingsFragment
import com.jaldarix.android.lyricnotification.LyricSuggestionBannerViewModel
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SettingsValueItem
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class DebugLyricBannerFragment : BaseSettingsFragment() {
    private lateinit var lyricSuggestionBannerViewModel: LyricSuggestionBannerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached, and the factory is built from
        // the same activity.
        lyricSuggestionBannerViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        )[LyricSuggestionBannerViewModel::class.java]

    }

    override fun buildSettingsItems(): List<Any> {
        val items: MutableList<Any> = ArrayList()
        items.add(HeaderItem("Settings"))
        // Each permission check runs again with requireContext() every time the list is built, so
        // the rows show the state at that moment.
        items.add(SettingsValueItem("Post Notification Permission Granted (Android 13+)", lyricSuggestionBannerViewModel.isPostNotificationsPermissionGranted(requireContext()).toString()))
        items.add(SettingsValueItem("Read Notification Permission Granted", lyricSuggestionBannerViewModel.hasReadNotificationAccess(requireContext()).toString()))
        items.add(SettingsValueItem("All needed Permissions Granted", lyricSuggestionBannerViewModel.getLyricSuggestionPermissionsAllowed(requireContext()).toString()))
        items.add(SettingsValueItem("Enabled by User", lyricSuggestionBannerViewModel.isLyricSuggestionBannerEnabled.toString()))
        items.add(SettingsValueItem("Show Recently Played",lyricSuggestionBannerViewModel.isRecentlyPlayedEnabled.toString()))
        items.add(FooterItem())
        return items
    }

    override fun onResume() {
        super.onResume()
        toolbarManager?.setTitle("Lyrics Suggestion Notification")
        toolbarManager?.showUpButton()
    }
}
