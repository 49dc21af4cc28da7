/*
 * Shows one thing at a time: the music onboarding prompt, a recently-played card, or nothing. Both
 * items are created once and mutated in place. The showRecentlyPlayed flag controls whether song
 * updates are written into the card. disableRecentlyPlayed only clears the flag and leaves
 * whatever is displayed. A later playing update turns the flag back on and puts the card in the
 * body.
 */
package com.jaldarix.android.view.list

import android.view.View
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.view.list.item.ItemRecentlyPlayed
import com.jaldarix.android.view.list.item.MyMusicOnboardingPromptItem
import com.xwray.groupie.Section

class HomeRecentlyPlayedPrimarySection(onMyMusicOnboardingRequested: View.OnClickListener): Section() {

    private val onboardingButton: MyMusicOnboardingPromptItem = MyMusicOnboardingPromptItem(onMyMusicOnboardingRequested)
    private val recentlyPlayed: ItemRecentlyPlayed = ItemRecentlyPlayed()
    private var showRecentlyPlayed: Boolean = true
    /**
     * Id of the last song reported to analytics, so each distinct song is reported once.
     */
    private var currentSongId: Long? = null

    fun showPromptButton() {
        update(listOf(onboardingButton))
    }

    fun clearSection() {
        update(listOf())
    }

    fun showRecentlyPlayed() {
        showRecentlyPlayed = true
        update(listOf(recentlyPlayed))
    }

    fun disableRecentlyPlayed() {
        showRecentlyPlayed = false
    }

    fun update(song: TinySong) {
        if (showRecentlyPlayed) {
            // Null title, artist names and image URL become empty strings on the card.
            recentlyPlayed.title = song.title ?: ""
            recentlyPlayed.artistName = song.primaryArtistNames ?: ""
            recentlyPlayed.imageUrl = song.songArtImageUrl ?: ""
            recentlyPlayed.songId = song.id

            // Example: two updates with the same id report once; a new id reports again and is
            // remembered.
            if (currentSongId == null || currentSongId != song.id) {
                AnalyticsHandler.reportRecentlyPlayedDisplayedSong()
                currentSongId = song.id
            }
        }
    }

    fun update(isPlaying: Boolean) {
        // The play state is written even while the flag is off.
        recentlyPlayed.isPlaying = isPlaying
        if (isPlaying && !showRecentlyPlayed) {
            showRecentlyPlayed = true
            // This also sets the flag again and replaces the body with the card, removing the
            // prompt if it was shown.
            showRecentlyPlayed()
        }
    }

}
