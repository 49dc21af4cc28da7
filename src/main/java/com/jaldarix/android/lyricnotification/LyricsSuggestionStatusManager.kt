/*
 * Reads and writes the lyrics suggestion preferences in Prefs.
 */
package com.jaldarix.android.lyricnotification

import com.jaldarix.android.core.persistence.Prefs

object LyricsSuggestionStatusManager {
    fun isLyricSuggestionBannerEnabled(): Boolean {
        // A NullPointerException from the preference read counts as disabled instead of
        // propagating.
        try {
            return Prefs.getSuggestLyricsEnabled()
        } catch (e: NullPointerException) {
            return false
        }
    }

    fun isSpotifyLyricSuggestionEnabled(): Boolean {
        try {
            return Prefs.getSpotifyLyricSuggestionsEnabled()
        } catch (e: NullPointerException) {
            return false
        }
    }

    fun enableLyricSuggestionBanner(enable: Boolean) {
        Prefs.setSuggestLyricsEnabled(enable)
    }

    /**
     * Recently played is shown only when its own preference and the banner preference are both on.
     */
    fun isRecentlyPlayedEnabled(): Boolean = Prefs.getShowHomepageRecentlyPlayed() && isLyricSuggestionBannerEnabled()

    fun enableRecentlyPlayedItem(enable: Boolean) {
        Prefs.setShowHomepageRecentlyPlayed(enable)
    }
}
