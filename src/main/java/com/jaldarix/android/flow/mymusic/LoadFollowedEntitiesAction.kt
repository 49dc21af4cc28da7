/*
 * Loads one kind of followed entity (songs, artists or albums) into the view model's UI state. It
 * may first switch the screen to Loading, then keeps collecting the matching repository flow and
 * passes each emitted list to the collector for that kind.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.repository.MyMusicRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal data class LoadFollowedEntitiesAction(
    private val entity: MyMusicRepository.Entity,
    private val model: MyMusicViewModel
) {
    // If the list is empty, show loading in the screen but not when refreshing
    suspend fun run() {
        val adapterIsEmpty = when (entity) {
            MyMusicRepository.Entity.SONGS -> model.uiState.value.followedSongs.isEmpty()
            MyMusicRepository.Entity.ARTISTS -> model.uiState.value.followedArtists.isEmpty()
            MyMusicRepository.Entity.ALBUMS -> model.uiState.value.followedAlbums.isEmpty()
        }

        model._uiState.update {
            it.copy(
                screenState = when {
                    // Example: with no songs stored and the state at Success, the result is
                    // Loading; with the state already at Empty, it stays Empty.
                    adapterIsEmpty && model._uiState.value.screenState != MyMusicScreenState.Empty -> {
                        MyMusicScreenState.Loading
                    }
                    else -> {
                        model._uiState.value.screenState
                    }
                }
            )
        }

        when (entity) {
            MyMusicRepository.Entity.SONGS -> {
                // collectLatest cancels an unfinished emit when a newer list arrives and suspends
                // until the flow completes, so run does not return while the flow stays open.
                model.myMusicRepository.getFollowedSongs().collectLatest {
                    LoadFollowedSongsCollector(model).emit(it)
                }
            }
            MyMusicRepository.Entity.ARTISTS -> {
                model.myMusicRepository.getFollowedArtists().collectLatest {
                    LoadFollowedArtistsCollector(model).emit(it)
                }
            }
            MyMusicRepository.Entity.ALBUMS -> {
                model.myMusicRepository.getFollowedAlbums().collectLatest {
                    LoadFollowedAlbumsCollector(model).emit(it)
                }
            }
        }
    }
}
