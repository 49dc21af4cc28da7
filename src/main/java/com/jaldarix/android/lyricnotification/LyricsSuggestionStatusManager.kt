package com.jaldarix.android.lyricnotification

import com.jaldarix.android.core.persistence.Prefs

object LyricsSuggestionStatusManager {
    /**
     * A NullPointerException from reading Prefs counts as disabled.
     */
    fun isLyricSuggestionBannerEnabled(): Boolean {
        try {
            return Prefs.suggestLyricsEnabled
        } catch (e: NullPointerException) {
            return false
        }
    }

    fun isSpotifyLyricSuggestionEnabled(): Boolean {
        try {
            return Prefs.spotifyLyricSuggestionsEnabled
        } catch (e: NullPointerException) {
            return false
        }
    }

    fun enableLyricSuggestionBanner(enable: Boolean) {
        Prefs.suggestLyricsEnabled = enable
    }

    /**
     * Recently played is shown only while the banner setting is also on.
     */
    fun isRecentlyPlayedEnabled(): Boolean = Prefs.showHomepageRecentlyPlayed && isLyricSuggestionBannerEnabled()

    fun enableRecentlyPlayedItem(enable: Boolean) {
        Prefs.showHomepageRecentlyPlayed = enable
    }
}
