/*
 * Implements MyMusicViewModelContract with state fixed at construction and no repository or
 * network calls. The constructor arguments build one MyMusicUiState held in a state flow, and seed
 * the search query and search results flows. Every load, action and report method has an empty
 * body, so nothing in the class updates uiState, both query methods answer false, and the snackbar
 * flow never emits. Apart from direct writes to the exposed search flows, showing a different
 * screen means building a new instance.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.repository.MyMusicRepository.Entity
import com.jaldarix.android.core.repository.MyMusicSyncRepository.SearchType
import com.jaldarix.android.core.repository.MyMusicSyncRepository.SearchType.ALL_LIBRARY
import com.jaldarix.android.core.repository.SearchResults
import com.jaldarix.android.view.composables.common.SnackbarContent
import com.jaldarix.android.view.composables.common.SnackbarEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Only screenState is required; the defaults give empty lists, a logged-in user, a blank query and
 * no search results.
 */
class MyMusicViewModelFake(
    screenState: MyMusicScreenState,
    mockedSongs: List<SongItem> = emptyList(),
    mockedArtists: List<ArtistItem> = emptyList(),
    mockedAlbums: List<AlbumItem> = emptyList(),
    isLoggedIn: Boolean = true,
    searchQuery: String = "",
    searchResults: SearchResults? = null,
) : MyMusicViewModelContract {
    /**
     * The same mockedSongs list fills recently played, followed and downloaded songs.
     */
    private val _uiState: MutableStateFlow<MyMusicUiState> = MutableStateFlow(
        MyMusicUiState(
            screenState = screenState,
            recentSongs = mockedSongs,
            followedSongs = mockedSongs,
            downloadedSongs = mockedSongs,
            followedArtists = mockedArtists,
            followedAlbums = mockedAlbums,
            isLoggedIn = isLoggedIn,
        ),
    )
    /**
     * The mutable flow is exposed under its read-only type, and no method here writes to it, so
     * collectors see only the constructor value.
     */
    override val uiState: StateFlow<MyMusicUiState> = _uiState

    /**
     * isLoggedIn stays at its constructor value because this check does nothing.
     */
    override fun checkLoginStatus() { }
    override fun loadFollowedEntities(entity: Entity) { }
    override fun loadRecentSongs() { }
    override fun loadDownloadedSongs() { }
    override fun onBannerSignUpClicked(page: String) { }
    /**
     * Starts false and is changed only by outside code that assigns it.
     */
    override var redirectFinished = false
    override fun loadLibraryHomeContent() { }
    override fun syncLibraryContent() { }
    override fun onDownloadSongClicked(
        snackbarContentSuccess: SnackbarContent,
        snackbarContentFailure: SnackbarContent,
        songId: Long,
        songTitle: String,
    ) { }
    override fun onDeleteSongClicked(
        snackbarContentSuccess: SnackbarContent,
        snackbarContentFailure: SnackbarContent,
        songId: Long,
        songTitle: String,
    ) { }
    override fun onEntityPressed(entity: Entity, entityId: Long) {}
    override fun onEntityLongPressed(entityId: Long) {}
    /**
     * Answers false for every id, even for songs that appear in downloadedSongs.
     */
    override fun isSongDownloaded(songId: Long): Boolean = false
    /**
     * Answers false for every entity, so follow state never matches the followed lists in uiState.
     */
    override fun isEntityFollowed(entity: Entity, entityId: Long): Boolean = false
    override fun onContextMenuDismiss() {}
    override fun onFollowEntityClicked(entity: Entity, entityId: Long, snackbarContent: SnackbarContent?) {}
    override fun onUnfollowEntityClicked(entity: Entity, entityId: Long, snackbarContent: SnackbarContent?) {}
    /**
     * A MutableSharedFlow with default settings has no replay, and showSnackbar never emits into
     * it, so collectors receive nothing.
     */
    override val snackbarEvent: SharedFlow<SnackbarEvent> = MutableSharedFlow<SnackbarEvent>()
    override fun showSnackbar(event: SnackbarEvent) {}

    override fun reportIdentifyMusicClicked(page: String) {}
    override fun reportSettingsClicked(page: String) {}
    override fun reportSongClicked(page: String, songId: Long) {}
    override fun reportArtistClicked(page: String, artistId: Long) {}
    override fun reportAlbumClicked(page: String, albumId: Long) {}
    override fun reportSectionClicked(section: String) {}
    override fun reportSongFollowed(page: String, songId: Long, songTitle: String, artist: String) {}
    override fun reportSongUnfollowed(page: String, songId: Long, songTitle: String, artist: String) {}
    override fun reportLyricSuggestionBannerEnabled(enabled: Boolean) {}
    override fun reportDownloadedSong(page: String, songId: Long, songTitle: String, artist: String) {}
    override fun reportDownloadedSongDeleted(page: String, songId: Long, songTitle: String, artist: String) {}
    override fun reportArtistUnfollowed(artistId: Long, artistName: String, page: String) {}
    override fun reportAlbumUnfollowed(albumId: Long, albumTitle: String, page: String) {}
    override fun reportMyMusicViewed() {}
    /**
     * Starts at ALL_LIBRARY; assignments are stored but nothing in this class reads them.
     */
    override var searchType: SearchType = ALL_LIBRARY
    /**
     * Exposed as MutableStateFlow, so a caller can set the query directly; that is the only way
     * its value changes.
     */
    override val searchQuery: MutableStateFlow<String> = MutableStateFlow(searchQuery)
    /**
     * Null unless searchResults is passed in or a caller writes to the flow.
     */
    override val searchResults: MutableStateFlow<SearchResults?> = MutableStateFlow(searchResults)
    /**
     * Does not touch searchQuery or searchResults, so typing in a search field leaves both
     * unchanged.
     */
    override fun onSearchQueryChanged(newQuery: String) { }
    override fun reportContextMenuShown(page: String) {}
}
