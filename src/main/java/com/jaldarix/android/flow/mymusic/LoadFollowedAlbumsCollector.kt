/*
 * Turns each emitted list of followed albums into album items and stores them in the view model's
 * shared UI state, with the screen set to Empty or Success.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.commonui.followedToAlbumItems
import com.jaldarix.android.core.model.FollowedAlbum
import kotlinx.coroutines.flow.update

internal class LoadFollowedAlbumsCollector(private val model: MyMusicViewModel) {

    suspend fun emit(followedAlbums: List<FollowedAlbum>) {
        val albumItems = followedAlbums.followedToAlbumItems()
        model._uiState.update {
            when {
                albumItems.isEmpty() -> {
                    it.copy(screenState = MyMusicScreenState.Empty)
                }

                else -> {
                    // distinctBy keeps the first item for each id; in the Empty branch the
                    // previously stored albums are left in place.
                    it.copy(screenState = MyMusicScreenState.Success, followedAlbums = albumItems.distinctBy { item -> item.id })
                }
            }
        }
    }
}
