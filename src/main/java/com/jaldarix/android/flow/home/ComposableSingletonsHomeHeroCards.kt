/*
 * Keeps preview lambdas that draw the two hero cards from fixed sample data with no-op callbacks.
 */
package com.jaldarix.android.flow.home

import androidx.compose.runtime.Composable

object ComposableSingletonsHomeHeroCards {
    /**
     * Passes a sample song with id 1 and two empty callbacks to the card.
     */
    internal val recentlyPlayedCardPreview: @Composable () -> Unit = {
        val song = RecentlyPlayedState.Song(
            1L,
            "break up with your girlfriend, i'm bored",
            "Ariana Grande",
            "",
        )
        RecentlyPlayedCard(
            song,
            {},
            {},
        )
    }

    internal val myMusicPromptCardPreview: @Composable () -> Unit = {
        MyMusicPromptCard(
            {},
        )
    }
}
