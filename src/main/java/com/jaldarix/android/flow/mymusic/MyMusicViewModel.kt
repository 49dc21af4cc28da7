/*
 * ViewModel behind the My Music screens: it holds one MyMusicUiState in a StateFlow that every
 * load and action method rewrites, sends one-shot snackbar events through a channel, and exposes a
 * debounced library search flow. The home load may first import Spotify recently played tracks
 * into the recent songs repository, and each of its paths ends in loadRecentSongs, which keeps
 * collecting the stored list. Follow and unfollow change the local state at once, offer undo
 * through a snackbar for 4000 ms, then call the server and roll back on failure. Long-running
 * collectors are kept in Job fields and cancelled before a restart. The report methods map page
 * constants to analytics events.
 */
package com.jaldarix.android.flow.mymusic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.commonui.followedToAlbumItems
import com.jaldarix.android.core.commonui.followedToArtistItems
import com.jaldarix.android.core.commonui.followedToSongItems
import com.jaldarix.android.core.commonui.recentToSongItems
import com.jaldarix.android.core.commonui.toSongItems
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.DownloadedSongsRepository
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.core.repository.MyMusicRepository.Entity
import com.jaldarix.android.core.repository.MyMusicSyncRepository
import com.jaldarix.android.core.repository.RecentSongsRepository
import com.jaldarix.android.core.repository.SearchResults
import com.jaldarix.android.core.repository.SpotifyRepository
import com.jaldarix.android.core.util.toInstant
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.composables.common.SnackbarContent
import com.jaldarix.android.view.composables.common.SnackbarEvent
import com.jaldarix.android.view.navigation.RouteContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Abstract, so a subclass supplies the constructor arguments; the internal repositories, analytics
 * and _uiState are open to that subclass within the module.
 */
abstract class MyMusicViewModel(
    internal val myMusicRepository: MyMusicRepository,
    internal val myMusicSyncRepository: MyMusicSyncRepository,
    private val spotifyRepository: SpotifyRepository,
    private val recentSongsRepository: RecentSongsRepository,
    private val downloadedSongsRepository: DownloadedSongsRepository,
    internal val analytics: AnalyticsHandler,
    private val errorReporter: ErrorReporter
) : ViewModel(), MyMusicViewModelContract {

    /**
     * These strings are passed in as the page argument and matched in the report methods; a page
     * that matches no branch there sends no event.
     */
    companion object {
        const val PAGE_MY_MUSIC = "my_music"
        const val PAGE_MY_MUSIC_RECENT = "my_music_recent"
        const val PAGE_MY_MUSIC_DOWNLOADED = "my_music_downloaded"
        const val PAGE_MY_MUSIC_SONGS = "my_music_songs"
        const val PAGE_MY_MUSIC_ARTISTS = "my_music_artists"
        const val PAGE_MY_MUSIC_ALBUMS = "my_music_albums"
        const val PAGE_MY_MUSIC_SEARCH = "my_music_search"
    }

    override var redirectFinished = false

    // Set once Spotify recent songs were stored, so they are fetched only once
    private var spotifySongsFetched = false

    /**
     * Each job holds the current long-running collector, so a new load cancels the old one rather
     * than letting two collectors overwrite screenState in turn.
     */
    private var recentSongsJob: Job? = null
    private var followedEntitiesJob: Job? = null

    /**
     * All changes go through update with copy, which retries on concurrent writes, so fields set
     * by different coroutines are not lost.
     */
    internal val _uiState = MutableStateFlow(MyMusicUiState())
    override val uiState: StateFlow<MyMusicUiState> = _uiState.asStateFlow()

    /**
     * A rendezvous channel: send suspends until the UI takes the event, which is why every send
     * runs inside a coroutine; receiveAsFlow hands each event to one collector and replays
     * nothing.
     */
    private val _snackbarEvent = Channel<SnackbarEvent>()
    override val snackbarEvent = _snackbarEvent.receiveAsFlow()

    /**
     * Read only when flatMapLatest starts a search, so a new value takes effect with the next
     * distinct query that passes the debounce.
     */
    override var searchType = MyMusicSyncRepository.SearchType.ALL_LIBRARY

    override val searchQuery = MutableStateFlow("")

    /**
     * Waits for 300 ms without a new query, drops a query equal to the previous one, and starts a
     * new search that cancels the running one. Example: typing "ab" and then "abc" within 300 ms
     * runs a single search for "abc".
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    override val searchResults: Flow<SearchResults?> =
        searchQuery
            .debounce(300)
            .distinctUntilChanged()
            .flatMapLatest {
                myMusicSyncRepository.searchContent(searchType, it)
            }
            .catch {
                // Any error from the search is turned into a null emission, which collectors treat
                // as no results.
                emit(null)
            }

    /**
     * The login state is set once at creation; later checks need an explicit checkLoginStatus
     * call.
     */
    init {
        checkLoginStatus()
        viewModelScope.launch {
            // A LiveData turned into a flow; each change reloads recent songs only while the
            // screen is in Success, and in the other states the next load call does that work.
            recentSongsRepository.onRecentlyPlayedChanged
                .asFlow()
                .collect {
                    if (uiState.value.screenState == MyMusicScreenState.Success) loadRecentSongs()
                }
        }
    }

    override fun checkLoginStatus() {
        _uiState.update {
            // Logged in means DataProvider returns a non-null current user; a new DataProvider is
            // created for each check.
            it.copy(isLoggedIn = DataProvider().currentUser() != null)
        }
    }

    /**
     * The sync runs in the background and changes no UI state here.
     */
    override fun syncLibraryContent() {
        viewModelScope.launch {
            myMusicSyncRepository.syncLibrary()
        }
    }

    /**
     * The Spotify import runs only once per ViewModel, with the feature enabled and a non-empty
     * access token. Loading is shown only while no recent songs are in state. Example: on a later
     * visit with five songs already held, the else branch sets Success at once and loadRecentSongs
     * refreshes the list.
     */
    override fun loadLibraryHomeContent() {
        val emptySongs = uiState.value.recentSongs.isEmpty()

        if (!spotifySongsFetched && Prefs.spotifyFeatureEnabled && Prefs.getSpotifyAccessToken().isNotEmpty()) {

            // Show loading only while no recent songs are shown yet
            if (emptySongs)
                _uiState.update { it.copy(screenState = MyMusicScreenState.Loading) }

            fetchRecentSongsFromSpotify()
        } else {
            if (emptySongs)
                _uiState.update { it.copy(screenState = MyMusicScreenState.Loading) }
            else
                _uiState.update { it.copy(screenState = MyMusicScreenState.Success) }

            loadRecentSongs()
        }
    }

    /**
     * Cancels the previous collector first; collectLatest then keeps running until the next call.
     * Every emission sets Success, even an empty list, so this path never shows Empty.
     */
    override fun loadRecentSongs() {
        recentSongsJob?.cancel()
        recentSongsJob = viewModelScope.launch {
            recentSongsRepository.getRecentSongs().collectLatest { songs ->
                _uiState.update {
                    it.copy(
                        screenState = MyMusicScreenState.Success,
                        recentSongs = songs.recentToSongItems()
                    )
                }
            }
        }
    }

    /**
     * Outcomes: a null result or a missing error loads the stored songs; an error containing "401"
     * marks the token expired, starts a refresh and asks the user to retry; any other error is
     * reported and tells the user to relink; an exception is reported. Each path ends in
     * loadRecentSongs.
     */
    private fun fetchRecentSongsFromSpotify() {
        viewModelScope.launch {
            // A null result skips the handling below and only loads the stored recent songs.
            spotifyRepository.fetchSpotifyRecentTracks()?.let { response ->
                if (response.data == null) {
                    if (response.errorMessage != null) {
                        Timber.tag("LOG-SPOTIFY").d("LookupSongs - Server Error Response: ${response.errorMessage}")
                        // An expired token is found only by the text "401" inside the error
                        // message.
                        if (response.errorMessage!!.contains("401")) {
                            Prefs.setSpotifyAccessTokenExpired(true)

                            spotifyRepository.refreshSpotifyToken()

                            // send suspends until the UI takes the snackbar, so loadRecentSongs
                            // starts only after that.
                            _snackbarEvent.send(SnackbarEvent("Relinking Spotify. Try again in a few seconds."))
                            loadRecentSongs()
                            return@launch
                        }

                        errorReporter.report(Exception(response.errorMessage))
                        _snackbarEvent.send(SnackbarEvent("Spotify connection failed. Relink Spotify account from Settings."))
                        loadRecentSongs()
                    } else if (response.exception != null) {
                        Timber.tag("LOG-SPOTIFY").d("LookupSongs - Server Exception: ${response.exception?.message ?: ""}")
                        errorReporter.report(response.exception!!)
                        loadRecentSongs()
                    } else {
                        loadRecentSongs()
                    }

                    // Leaves the coroutine so the code below never reaches response.data!! with
                    // null data.
                    return@launch
                }

                Timber.tag("LOG-SPOTIFY").d("Spotify recent songs fetched")

                // Each track is stored with its played-at time and the "recent_spotify_songs"
                // source. The flag is set inside the loop, so an empty list leaves it false and
                // the next home load fetches from Spotify again.
                for (recentTrack in response.data!!) {
                    recentSongsRepository.addToRecentSongs(recentTrack.tinySong, recentTrack.parsedTrack.playedAt.toInstant(), "recent_spotify_songs")
                    spotifySongsFetched = true
                }

                loadRecentSongs()
            } ?: loadRecentSongs()
        }
    }

    /**
     * Songs, artists and albums share one job, so loading one kind stops the collector of the kind
     * loaded before; the other lists stay in state as they were last set.
     */
    override fun loadFollowedEntities(entity: Entity) {
        followedEntitiesJob?.cancel()
        followedEntitiesJob = viewModelScope.launch {
            when (entity) {
                // The collection keeps running until the next load and rewrites screenState. An
                // empty list switches the screen to Empty.
                Entity.SONGS ->
                    myMusicRepository.getFollowedSongs()
                        .collect { songs ->
                            _uiState.update {
                                it.copy(
                                    followedSongs = songs.followedToSongItems(),
                                    screenState = if (songs.isNotEmpty()) MyMusicScreenState.Success else MyMusicScreenState.Empty
                                )
                            }
                        }

                Entity.ARTISTS ->
                    myMusicRepository.getFollowedArtists()
                        .collect { artists ->
                            _uiState.update {
                                it.copy(
                                    followedArtists = artists.followedToArtistItems(),
                                    screenState = if (artists.isNotEmpty()) MyMusicScreenState.Success else MyMusicScreenState.Empty
                                )
                            }
                        }

                Entity.ALBUMS ->
                    myMusicRepository.getFollowedAlbums()
                        .collect { albums ->
                            _uiState.update {
                                it.copy(
                                    followedAlbums = albums.followedToAlbumItems(),
                                    screenState = if (albums.isNotEmpty()) MyMusicScreenState.Success else MyMusicScreenState.Empty
                                )
                            }
                        }
            }
        }
    }

    /**
     * A direct synchronous lookup in the repository with no state change.
     */
    override fun isEntityFollowed(entity: Entity, entityId: Long): Boolean {
        return myMusicRepository.isFollowedEntity(entity, entityId)
    }

    /**
     * The follow runs in its own coroutine, so the context menu closes at once without waiting for
     * the 4000 ms undo window.
     */
    override fun onFollowEntityClicked(
        entity: Entity,
        entityId: Long,
        snackbarContent: SnackbarContent?
    ) {
        Timber.tag("LOG-MyMusicLibrary").d("onFollowEntityClicked: $entity, $entityId")
        followEntityEffect(entity, entityId, snackbarContent)
        onContextMenuDismiss()
    }

    override fun onUnfollowEntityClicked(
        entity: Entity,
        entityId: Long,
        snackbarContent: SnackbarContent?
    ) {
        Timber.tag("LOG-MyMusicLibrary").d("onUnfollowEntityClicked: $entity, $entityId")
        unfollowEntityEffect(entity, entityId, snackbarContent)
        onContextMenuDismiss()
    }

    /**
     * Timeline: snapshot the entity, clear its follow flag locally, offer undo, wait 4000 ms, then
     * call the server unless undo was pressed. Example: undo pressed after 2 s restores the entity
     * locally, and the server is never called.
     */
    fun unfollowEntityEffect(
        entity: Entity,
        entityId: Long,
        snackbarContent: SnackbarContent?
    ) {
        viewModelScope.launch {
            // Taken before the local change so the restore paths use the entity as it was; when it
            // is null, neither undo nor a failed request restores anything.
            val entityToRestore = getEntity(entity, entityId)
            var isUndoClicked = false
            myMusicRepository.updateFollowedEntityLocally(entity, entityId, false)

            // With no snackbar content there is no undo, but the wait and the server call still
            // happen.
            snackbarContent?.let {
                // send suspends until the UI takes the event, so the 4000 ms window starts only
                // after the snackbar is received.
                _snackbarEvent.send(
                    SnackbarEvent(
                        snackbarContent.message ?: "",
                        snackbarContent.actionLabel
                    ) {
                        // Checked after the delay; setting it stops the server call.
                        isUndoClicked = true

                        viewModelScope.launch {
                            if (entityToRestore != null)
                                myMusicRepository.recoverFollowedEntityLocally(entity, entityToRestore)
                        }
                    }
                )
            }

            delay(4000)

            if (isUndoClicked) {
                return@launch
            } else {
                Timber.tag("LOG-MyMusicLibrary").d("UNDO not clicked. Unfollowing ")
            }

            // A response with null data counts as failure, whatever errorMessage holds, and the
            // snapshot is put back.
            val response = myMusicRepository.unfollowEntity(entity, entityId)

            if (response.data == null) {
                errorReporter.report(Exception(response.errorMessage))
                if (entityToRestore != null)
                    myMusicRepository.recoverFollowedEntityLocally(entity, entityToRestore)
            }
        }
    }

    /**
     * Mirrors unfollowEntityEffect, but undo and failure only set the follow flag back to false,
     * so no snapshot is needed.
     */
    fun followEntityEffect(
        entity: Entity,
        entityId: Long,
        snackbarContent: SnackbarContent?
    ) {
        viewModelScope.launch {
            var isUndoClicked = false

            myMusicRepository.updateFollowedEntityLocally(entity, entityId, true)

            snackbarContent?.let {
                _snackbarEvent.send(
                    SnackbarEvent(
                        snackbarContent.message ?: "",
                        snackbarContent.actionLabel
                    ) {
                        isUndoClicked = true
                        viewModelScope.launch {
                            myMusicRepository.updateFollowedEntityLocally(entity, entityId, false)
                        }
                    }
                )
            }

            delay(4000)
            if (isUndoClicked) {
                return@launch
            } else {
                Timber.tag("LOG-MyMusicLibrary").d("UNDO not clicked. Following ")
            }

            val response = myMusicRepository.followEntity(entity, entityId)

            if (response.data == null) {
                errorReporter.report(Exception(response.errorMessage))
                myMusicRepository.updateFollowedEntityLocally(entity, entityId, false)
            }
        }
    }

    /**
     * The result type differs per entity kind; it is passed back to recoverFollowedEntityLocally
     * with the same entity value.
     */
    private suspend fun getEntity(entity: Entity, entityId: Long): Any? {
        return when (entity) {
            Entity.SONGS -> {
                myMusicRepository.getFollowedSong(entityId)
            }

            Entity.ARTISTS -> {
                myMusicRepository.getFollowedArtist(entityId)
            }

            Entity.ALBUMS -> {
                myMusicRepository.getFollowedAlbum(entityId)
            }
        }
    }

    /**
     * Runs synchronously, so Loading is replaced within the same call and, because StateFlow keeps
     * only the latest value, collectors may never see Loading. An empty result sets Empty and
     * leaves downloadedSongs unchanged.
     */
    override fun loadDownloadedSongs() {
        _uiState.update { it.copy(screenState = MyMusicScreenState.Loading) }

        val downloadedSongs = downloadedSongsRepository.getDownloadedSongs().toSongItems()
        if (downloadedSongs.isNotEmpty())
            _uiState.update {
                it.copy(
                    screenState = MyMusicScreenState.Success,
                    downloadedSongs = downloadedSongs
                )
            }
        else
            _uiState.update {
                it.copy(screenState = MyMusicScreenState.Empty)
            }
    }

    override fun isSongDownloaded(songId: Long): Boolean {
        return downloadedSongsRepository.isSongDownloaded(songId)
    }

    /**
     * The first downloadSong call decides the path; if it fails, the song is fetched from the
     * repository and the download is tried once more. A null fetch response, or one with no data,
     * error or exception, shows no snackbar.
     */
    override fun onDownloadSongClicked(
        snackbarContentSuccess: SnackbarContent,
        snackbarContentFailure: SnackbarContent,
        songId: Long,
        songTitle: String
    ) {
        if (downloadedSongsRepository.downloadSong(songId)) {
            viewModelScope.launch {
                _snackbarEvent.send(SnackbarEvent(snackbarContentSuccess.message ?: ""))
            }
        } else {
            viewModelScope.launch {
                myMusicRepository.fetchSong(songId)?.let { response ->
                    if (response.data != null) {
                        val success = downloadedSongsRepository.downloadSong(songId)
                        if (success) {
                            _snackbarEvent.send(SnackbarEvent(snackbarContentSuccess.message ?: ""))
                        } else {
                            _snackbarEvent.send(SnackbarEvent(snackbarContentFailure.message ?: ""))
                        }
                    } else if (response.errorMessage != null) {
                        // The server's error message is shown to the user as it is.
                        _snackbarEvent.send(SnackbarEvent(response.errorMessage ?: ""))
                    } else if (response.exception != null) {
                        errorReporter.report(response.exception!!)
                        _snackbarEvent.send(SnackbarEvent(snackbarContentFailure.message ?: ""))
                    }
                }
            }
        }

        // update the list of songs
        if (uiState.value.downloadedSongs.isNotEmpty())
            // Refreshes only when a downloaded list is already in state, so pages that never
            // loaded it are not switched to Loading.
            loadDownloadedSongs()

        onContextMenuDismiss()
    }

    override fun onDeleteSongClicked(
        snackbarContentSuccess: SnackbarContent,
        snackbarContentFailure: SnackbarContent,
        songId: Long,
        songTitle: String
    ) {
        // The result of the removal only picks the snackbar; the list is refreshed either way.
        if (downloadedSongsRepository.removeDownloadedSong(songId)) {
            viewModelScope.launch {
                _snackbarEvent.send(SnackbarEvent(snackbarContentSuccess.message ?: ""))
            }
        } else {
            viewModelScope.launch {
                _snackbarEvent.send(SnackbarEvent(snackbarContentFailure.message ?: ""))
            }
        }

        // update the list after deleting a song
        if (uiState.value.downloadedSongs.isNotEmpty())
            // Example: deleting the only downloaded song leaves an earlier non-empty list in
            // state, so the reload finds none and sets Empty.
            loadDownloadedSongs()

        onContextMenuDismiss()
    }

    /**
     * Only songs carry a RouteContext with the source page; artists and albums navigate with the
     * route alone.
     */
    override fun onEntityPressed(entity: Entity, entityId: Long) {
        when (entity) {
            Entity.SONGS -> {
                val context = RouteContext.standard()
                context.setParam("source", PAGE_MY_MUSIC_SONGS)
                NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(entityId), context)
            }
            Entity.ARTISTS -> {
                NavigatorManager.navigateTo(NavigatorManager.routeBuilder.artistWithId(entityId))
            }
            Entity.ALBUMS -> {
                NavigatorManager.navigateTo(NavigatorManager.routeBuilder.albumWithId(entityId))
            }
        }
    }

    override fun onEntityLongPressed(entityId: Long) {
        // Marks the item whose context menu is open; follow, unfollow, download and delete clear
        // it through onContextMenuDismiss.
        _uiState.update { it.copy(contextMenuItemId = entityId) }
    }

    override fun onSearchQueryChanged(newQuery: String) {
        // Setting the value feeds the searchResults pipeline; the debounce there limits how often
        // searches run.
        searchQuery.value = newQuery
    }

    override fun onContextMenuDismiss() {
        _uiState.update { it.copy(contextMenuItemId = null) }
    }

    override fun showSnackbar(event: SnackbarEvent) {
        // Launched because send suspends until the UI collects the event.
        viewModelScope.launch {
            _snackbarEvent.send(event)
        }
    }

    override fun onBannerSignUpClicked(page: String) {
        analytics.reportClickSignUp(page)
    }

    override fun reportMyMusicViewed() {
        analytics.reportMyMusic()
    }

    override fun reportSectionClicked(section: String) {
        analytics.reportMyMusicClickLibrary(section)
    }

    override fun reportIdentifyMusicClicked(page: String) {
        analytics.reportClickIdentifyMusic(page)
    }

    override fun reportSettingsClicked(page: String) {
        analytics.reportClickSettings(page)
    }

    override fun reportSongClicked(page: String, songId: Long) {
        // Recent and home song clicks share one event; the artists and albums pages send nothing
        // here.
        when (page) {
            PAGE_MY_MUSIC, PAGE_MY_MUSIC_RECENT -> {
                analytics.reportMyMusicClickRecentSong(songId)
            }
            PAGE_MY_MUSIC_DOWNLOADED -> {
                analytics.reportMyMusicSongsDownloadClick(songId)
            }
            PAGE_MY_MUSIC_SONGS -> {
                analytics.reportMyMusicSongsClick(songId)
            }
            PAGE_MY_MUSIC_SEARCH -> {
                analytics.reportMyMusicLibrarySearchResultClicked("song", songId)
            }
        }
    }

    override fun reportContextMenuShown(page: String) {
        when (page) {
            // Pages that list songs share one song context menu event.
            PAGE_MY_MUSIC, PAGE_MY_MUSIC_RECENT, PAGE_MY_MUSIC_DOWNLOADED, PAGE_MY_MUSIC_SONGS -> {
                analytics.reportMyMusicSongsOpenContextMenu()
            }
            PAGE_MY_MUSIC_ARTISTS -> {
                analytics.reportMyMusicArtistsOpenContextMenu()
            }
            PAGE_MY_MUSIC_ALBUMS -> {
                analytics.reportMyMusicAlbumsOpenContextMenu()
            }
        }
    }

    override fun reportDownloadedSong(page: String, songId: Long, songTitle: String, artist: String) {
        analytics.reportSongDownloadClick(songId, songTitle, artist, page)
    }

    override fun reportDownloadedSongDeleted(page: String, songId: Long, songTitle: String, artist: String) {
        analytics.reportSongUndownloadClick(songId, songTitle, artist, page)
    }

    override fun reportSongFollowed(page: String, songId: Long, songTitle: String, artist: String) {
        analytics.reportFollowSong(songId, songTitle, artist, page)
    }

    override fun reportSongUnfollowed(page: String, songId: Long, songTitle: String, artist: String) {
        analytics.reportUnfollowSong(songId, songTitle, artist, page)
    }

    override fun reportAlbumClicked(page: String, albumId: Long) {
        // Only the albums page and search are tracked; album clicks from other pages send no
        // event.
        when (page) {
            PAGE_MY_MUSIC_ALBUMS -> {
                analytics.reportMyMusicAlbumsClick(albumId)
            }
            PAGE_MY_MUSIC_SEARCH -> {
                analytics.reportMyMusicLibrarySearchResultClicked("album", albumId)
            }
        }
    }

    override fun reportAlbumUnfollowed(albumId: Long, albumTitle: String, page: String) {
        analytics.reportUnfollowAlbum(albumId, albumTitle, page)
    }

    override fun reportArtistClicked(page: String, artistId: Long) {
        // Only the artists page and search are tracked; artist clicks from other pages send no
        // event.
        when (page) {
            PAGE_MY_MUSIC_ARTISTS -> {
                analytics.reportMyMusicArtistsClick(artistId)
            }
            PAGE_MY_MUSIC_SEARCH -> {
                analytics.reportMyMusicLibrarySearchResultClicked("artist", artistId)
            }
        }
    }

    override fun reportArtistUnfollowed(artistId: Long, artistName: String, page: String) {
        analytics.reportUnfollowArtist(artistId, artistName, page)
    }

    override fun reportLyricSuggestionBannerEnabled(enabled: Boolean) {
        analytics.reportLyricSuggestionBannerEnabled(enabled)
    }
}
