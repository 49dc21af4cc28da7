/*
 * Declares what a My Music view model offers its screen: following entities, loading library,
 * recent and downloaded songs, login checks, search, UI state, snackbar events and analytics
 * reports. Actions that can show feedback take SnackbarContent. Search is exposed as a query flow,
 * a nullable results flow and a reassignable search type.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.core.repository.MyMusicSyncRepository
import com.jaldarix.android.core.repository.SearchResults
import com.jaldarix.android.view.composables.common.SnackbarContent
import com.jaldarix.android.view.composables.common.SnackbarEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MyMusicViewModelContract {
    // Follow-related methods
    fun onFollowEntityClicked(entity: MyMusicRepository.Entity, entityId: Long, snackbarContent: SnackbarContent? = null)
    /**
     * As with following, the snackbar content defaults to null, so callers may pass only the
     * entity kind and its id.
     */
    fun onUnfollowEntityClicked(entity: MyMusicRepository.Entity, entityId: Long, snackbarContent: SnackbarContent? = null)
    fun isEntityFollowed(entity: MyMusicRepository.Entity, entityId: Long): Boolean
    fun loadFollowedEntities(entity: MyMusicRepository.Entity)

    // Library content
    fun loadLibraryHomeContent()
    fun syncLibraryContent()
    fun loadRecentSongs()

    // Login state
    fun checkLoginStatus()
    fun onBannerSignUpClicked(page: String)

    // Entity interactions
    fun onEntityPressed(entity: MyMusicRepository.Entity, entityId: Long)
    fun onEntityLongPressed(entityId: Long)

    // Downloads
    fun loadDownloadedSongs()
    fun isSongDownloaded(songId: Long): Boolean
    /**
     * Success and failure contents are both supplied up front, so the one shown can be picked once
     * the outcome is known.
     */
    fun onDownloadSongClicked(snackbarContentSuccess: SnackbarContent, snackbarContentFailure: SnackbarContent, songId: Long, songTitle: String)
    fun onDeleteSongClicked(snackbarContentSuccess: SnackbarContent, snackbarContentFailure: SnackbarContent, songId: Long, songTitle: String)

    // Search
    fun onSearchQueryChanged(newQuery: String)
    fun onContextMenuDismiss()
    val searchQuery: Flow<String>
    /**
     * The element type is nullable to match emitSearchContent, which emits null for a blank query.
     */
    val searchResults: Flow<SearchResults?>
    /**
     * Declared var, so callers can change the search category between queries.
     */
    var searchType: MyMusicSyncRepository.SearchType

    // State
    val uiState: StateFlow<MyMusicUiState>
    var redirectFinished: Boolean
    /**
     * Snackbars are exposed as a stream of events rather than as state, and showSnackbar accepts
     * the same event type.
     */
    val snackbarEvent: Flow<SnackbarEvent>
    // Analytics
    fun reportMyMusicViewed()
    fun reportSettingsClicked(page: String)
    fun reportSectionClicked(section: String)
    fun reportLyricSuggestionBannerEnabled(enabled: Boolean)
    fun reportArtistClicked(page: String, artistId: Long)
    fun reportAlbumClicked(page: String, albumId: Long)
    /**
     * Unlike the song reports, album and artist unfollow reports take the page as their last
     * argument.
     */
    fun reportAlbumUnfollowed(albumId: Long, albumTitle: String, page: String)
    fun reportArtistUnfollowed(artistId: Long, artistName: String, page: String)
    fun reportSongClicked(page: String, songId: Long)
    fun reportIdentifyMusicClicked(page: String)
    fun reportContextMenuShown(page: String)
    /**
     * This and the three song reports after it all take page, song id, title and artist.
     */
    fun reportSongUnfollowed(page: String, songId: Long, songTitle: String, artist: String)
    fun reportDownloadedSong(page: String, songId: Long, songTitle: String, artist: String)
    fun reportDownloadedSongDeleted(page: String, songId: Long, songTitle: String, artist: String)
    fun reportSongFollowed(page: String, songId: Long, songTitle: String, artist: String)

    // Snackbar
    fun showSnackbar(event: SnackbarEvent)
}
