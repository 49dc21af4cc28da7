/*
 * Drives an album screen through two state flows: one for the page content and one for the follow
 * button. Online loading runs as a chain. The album fetch starts the tracklist fetch, which starts
 * the per-artist album fetch, which starts the leaderboard fetch, each from its own coroutine.
 * Only the leaderboard step sets Success. Offline loading reads the stored album and skips the
 * chain. Follow state goes through the music repository: a toggle calls the remote follow or
 * unfollow, writes the result locally, then re-reads the local flag into the follow state.
 */
package com.jaldarix.android.flow.album

import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.AlbumRepository
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.flow.mymusic.FollowableEntityUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AlbumViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val albumRepository: AlbumRepository,
    private val myMusicRepository: MyMusicRepository
) : BaseViewModel(errorReporter) {

    /**
     * Holds the id from the last loadAlbum call; the tracklist, leaderboard and follow calls all
     * read it, so they act on the most recently loaded album.
     */
    var albumId: Long = 0
    /**
     * Set from the offline lookup or the online response; the per-artist step reads its
     * primaryArtists, and share reporting does nothing while it is null.
     */
    var currentAlbum: Album? = null

    /**
     * Every update copies the current value, so fields set by earlier steps of the chain are kept.
     */
    private val _albumUiState = MutableStateFlow(value = AlbumUiState())
    val albumUiState = _albumUiState.asStateFlow()

    /**
     * Kept apart from the page content so follow toggles never rewrite the album screen state.
     */
    private val _followableEntityUiState = MutableStateFlow(value = FollowableEntityUiState())
    val followableEntityUiState = _followableEntityUiState.asStateFlow()

    companion object {
        const val PAGE_ALBUM = "album"
    }

    /**
     * Clears followingChanged once the UI has shown its message, so the same change is not
     * announced again.
     */
    fun snackbarShown() {
        _followableEntityUiState.value = _followableEntityUiState.value.copy(
            followingChanged = false
        )
    }

    /**
     * Both branches start from Loading. Offline, the result is Success with the stored album, or
     * Error with an empty message when none is stored. Online, the when checks data, then
     * errorMessage, then exception, so a response with data counts as success even if other fields
     * are set. A response with none of the three leaves the state at Loading.
     */
    fun loadAlbum(contentId: Long, isNetworkAvailable: Boolean) {
        albumId = contentId
        _albumUiState.value = _albumUiState.value.copy(
            screenState = AlbumScreenState.Loading
        )

        if (!isNetworkAvailable) {
            // Offline: fall back to the locally stored album
            currentAlbum = albumRepository.getAlbum(albumId)

            currentAlbum?.let {
                _albumUiState.value = _albumUiState.value.copy(
                    screenState = AlbumScreenState.Success,
                    album = currentAlbum
                )
                // Reads the locally stored follow flag, since no server metadata is available
                // offline.
                checkAlbumIsFollowed(currentAlbum!!)
            } ?: run {
                _albumUiState.value = _albumUiState.value.copy(
                    screenState = AlbumScreenState.Error,
                    errorMessage = ""
                )
            }
        } else {
            viewModelScope.launch {
                val responseData = albumRepository.loadAlbum(albumId)
                when {
                    responseData.data != null -> {
                        currentAlbum = responseData.data
                        analytics.reportAlbum(albumId)

                        val album = responseData.data!!
                        // A missing metadata or interactions object counts as not following.
                        val isFollowing =
                            responseData.data!!.currentUserMetadata?.interactions?.isFollowing ?: false

                        // Writes the server's follow flag to local storage before the screen
                        // shows, so a later toggle, which reads the local flag, starts from it.
                        updateFollowedAlbum(album, isFollowing)

                        // Stays Loading on purpose: the album is shown, but Success waits for the
                        // chain to reach loadLeaderboard.
                        _albumUiState.value = _albumUiState.value.copy(
                            screenState = AlbumScreenState.Loading,
                            album = responseData.data
                        )

                        loadTracklist()
                    }

                    responseData.errorMessage != null -> {
                        _albumUiState.value = _albumUiState.value.copy(
                            screenState = AlbumScreenState.Error,
                            errorMessage = responseData.errorMessage ?: ""
                        )
                    }

                    responseData.exception != null -> {
                        errorReporter.report(responseData.exception)
                        _albumUiState.value = _albumUiState.value.copy(
                            screenState = AlbumScreenState.Error,
                            errorMessage = ""
                        )
                    }
                }
            }
        }
    }

    /**
     * A failed tracklist fetch is reported but not shown, and the chain continues either way, so
     * the screen still reaches Success.
     */
    private fun loadTracklist() {
        viewModelScope.launch {
            val responseData = albumRepository.loadTracklist(albumId)
            if (responseData.data != null) {
                _albumUiState.value = _albumUiState.value.copy(
                    tracklist = responseData.data
                )
            } else {
                responseData.exception?.let { errorReporter.report(it) }
            }

            loadMoreAlbumsByArtist()
        }
    }

    /**
     * Fetches one artist at a time, in order. Artists whose fetch returns no data are dropped:
     * with artists A and B where B fails, the list holds only A paired with its albums. A null
     * artist list gives an empty list.
     */
    private fun loadMoreAlbumsByArtist() {
        viewModelScope.launch {
            val albumsByArtist = mutableListOf<Pair<TinyArtist, TinyAlbumList>>()

            val artists = currentAlbum?.primaryArtists
            if (artists == null) {
                _albumUiState.value = _albumUiState.value.copy(
                    albumsByArtists = albumsByArtist
                )
                // The leaderboard must still be loaded on this path, since it is the only step
                // that sets Success.
                loadLeaderboard()
                return@launch
            }

            for (artist in artists) {
                val responseData = albumRepository.loadMoreAlbumsByArtist(artist)
                responseData.data?.let {
                    albumsByArtist.add(Pair(artist, it))
                }
            }

            _albumUiState.value = _albumUiState.value.copy(
                albumsByArtists = albumsByArtist
            )

            loadLeaderboard()
        }
    }

    /**
     * Last step of the chain: it sets Success whether or not the leaderboard loaded, reporting any
     * exception first.
     */
    private fun loadLeaderboard() {
        viewModelScope.launch {
            val responseData = albumRepository.loadLeaderboard(albumId)
            if (responseData.data != null) {
                _albumUiState.value = _albumUiState.value.copy(
                    screenState = AlbumScreenState.Success,
                    leaderboard = responseData.data
                )
            } else {
                responseData.exception?.let { errorReporter.report(it) }
                _albumUiState.value = _albumUiState.value.copy(
                    screenState = AlbumScreenState.Success
                )
            }
        }
    }

    /**
     * The local follow flag is read synchronously before launching, so the follow or unfollow
     * choice reflects local state at tap time. isLoading stays true until one of the when branches
     * below runs.
     */
    fun onFollowAlbumToggled() {
        _followableEntityUiState.value = _followableEntityUiState.value.copy(
            isLoading = true
        )

        val albumIsFollowed = myMusicRepository.isFollowedEntity(
            entity = MyMusicRepository.Entity.ALBUMS,
            id = albumId
        )

        viewModelScope.launch {
            // Analytics are sent before the request, so they go out even if the request then
            // fails.
            val responseData = if (albumIsFollowed) {
                _albumUiState.value.album?.let {
                    analytics.reportUnfollowAlbum(
                        albumId = it.id,
                        albumTitle = it.name,
                        page = PAGE_ALBUM
                    )
                }
                myMusicRepository.unfollowEntity(
                    entity = MyMusicRepository.Entity.ALBUMS,
                    id = albumId
                )
            } else {
                _albumUiState.value.album?.let {
                    analytics.reportFollowAlbum(
                        artistId = it.id,
                        albumTitle = it.name,
                        page = PAGE_ALBUM
                    )
                }
                myMusicRepository.followEntity(
                    entity = MyMusicRepository.Entity.ALBUMS,
                    id = albumId
                )
            }

            when {
                responseData.data != null -> {
                    _followableEntityUiState.value = _followableEntityUiState.value.copy(
                        isError = false,
                        isLoading = false,
                        isFollowing = responseData.data!!.following,
                        followingChanged = true
                    )
                    // Stores the server's answer locally; updateFollowedAlbum then re-reads it
                    // into the follow state.
                    currentAlbum?.let { updateFollowedAlbum(it, responseData.data!!.following) }
                }

                responseData.errorMessage != null -> {
                    _followableEntityUiState.value = _followableEntityUiState.value.copy(
                        isError = true,
                        isLoading = false,
                        errorMessage = responseData.errorMessage ?: ""
                    )
                }

                responseData.exception != null -> {
                    errorReporter.report(responseData.exception)
                    _followableEntityUiState.value = _followableEntityUiState.value.copy(
                        isError = true,
                        isLoading = false,
                        errorMessage = ""
                    )
                }
            }
        }
    }

    /**
     * The local write and the re-read run in one coroutine, so checkAlbumIsFollowed sees the value
     * just written.
     */
    fun updateFollowedAlbum(album: Album, isFollowed: Boolean) {
        viewModelScope.launch {
            myMusicRepository.updateFollowedEntityLocally(
                entity = MyMusicRepository.Entity.ALBUMS,
                id = album.id,
                isFollowed = isFollowed
            )
            checkAlbumIsFollowed(album)
        }
    }

    /**
     * Clears the error and loading flags and takes isFollowing from local storage, not from any
     * server response.
     */
    fun checkAlbumIsFollowed(album: Album) {
        _followableEntityUiState.value = _followableEntityUiState.value.copy(
            isError = false,
            isLoading = false,
            isFollowing = myMusicRepository.isFollowedEntity(
                entity = MyMusicRepository.Entity.ALBUMS,
                id = album.id
            )
        )
    }

    fun reportAlbumShare() {
        currentAlbum?.let { analytics.reportAlbumShare(it.id) }
    }

    /**
     * Resets the album fields before the base class cleanup runs.
     */
    override fun onCleared() {
        albumId = 0
        currentAlbum = null
        super.onCleared()
    }
}
