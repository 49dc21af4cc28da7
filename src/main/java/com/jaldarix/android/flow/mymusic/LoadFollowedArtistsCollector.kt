/*
 * Turns each emitted list of followed artists into artist items and stores them in the view
 * model's shared UI state, with the screen set to Empty or Success.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.commonui.followedToArtistItems
import com.jaldarix.android.core.model.FollowedArtist
import kotlinx.coroutines.flow.update

internal class LoadFollowedArtistsCollector(private val model: MyMusicViewModel) {

    suspend fun emit(followedArtists: List<FollowedArtist>) {
        val artistItems = followedArtists.followedToArtistItems()

        model._uiState.update {
            when {
                // The Empty choice tests the incoming artist list rather than the mapped items,
                // and it leaves the previously stored artists in place.
                followedArtists.isEmpty() -> {
                    it.copy(screenState = MyMusicScreenState.Empty)
                }

                else -> {
                    it.copy(screenState = MyMusicScreenState.Success, followedArtists = artistItems.distinctBy { item -> item.id })
                }
            }
        }
    }
}
