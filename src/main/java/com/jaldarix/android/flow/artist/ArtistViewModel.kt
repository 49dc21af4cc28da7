/*
 * Backs an artist screen. It shows a locally stored artist first, then refreshes it from the
 * network, and publishes the artist, top songs, albums and paged songs as LiveEvent streams of
 * Resource values, with follow state as a StateFlow. loadContent sets artistId, which every
 * request and analytics call reads, so it has to run before the other loaders. A fetched artist is
 * saved through realmOperations and feeds the follow state: updateFollowedArtist records the flag
 * via MyMusicRepository, then checkArtistIsFollowed reads it back. Toggling follow calls the
 * repository and maps its data, error message or exception onto FollowableEntityUiState.
 */
package com.jaldarix.android.flow.artist

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.search.TinySongList
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.flow.mymusic.FollowableEntityUiState
import com.jaldarix.android.view.list.item.SongItem
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds screen arguments and the last loaded artist as mutable fields, so a result can only be
 * read correctly for the artistId set by the latest loadContent call.
 */
class ArtistViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val realmOperations: RealmOperations,
    private val myMusicRepository: MyMusicRepository
) : BaseViewModel(errorReporter) {

    // arguments
    var artistId: Long = 0
    /**
     * These three are filled from the stored artist in loadContent and overwritten by the network
     * response in loadArtist; onCleared resets them to empty or zero.
     */
    var artistName = ""
    var descriptionAnnotationId: Long = 0
    var artistUrl = ""

    /**
     * Null until a local or remote artist is found, so the follow analytics and the local follow
     * update are skipped while it is unset.
     */
    private var artist: Artist? = null

    /**
     * LiveEvent hands each posted value to its observers once, so a result is not replayed to an
     * observer that starts later; postValue lets the network callbacks publish from any thread.
     */
    private val _artistResult = LiveEvent<Resource<Artist>>()
    val artistResult: LiveData<Resource<Artist>> get() = _artistResult

    private val _topSongsResult = LiveEvent<Resource<TinySongList>>()
    val topSongsResult: LiveData<Resource<TinySongList>> get() = _topSongsResult

    private val _albumListResult = LiveEvent<Resource<TinyAlbumList>>()
    val albumListResult: LiveData<Resource<TinyAlbumList>> get() = _albumListResult

    private val _allSongsResult = LiveEvent<Resource<TinySongList>>()
    val allSongsResult: LiveData<Resource<TinySongList>> get() = _allSongsResult

    /**
     * Pre-incremented in loadMoreSongs, so the first call requests page 1, the second page 2, and
     * so on.
     */
    private var currentPage = 0
    var lastOffset: Int = 0

    private val _followableEntityUiState = MutableStateFlow(FollowableEntityUiState())
    val followableEntityUiState = _followableEntityUiState.asStateFlow()

    /**
     * Starts a fresh follow state: loading on, followingChanged off, and isFollowing taken from
     * the repository's stored flag for artistId.
     */
    fun restartValues() {
        _followableEntityUiState.value = FollowableEntityUiState(
            isLoading = true,
            followingChanged = false,
            isFollowing = myMusicRepository.isFollowedEntity(
                MyMusicRepository.Entity.ARTISTS,
                artistId
            )
        )
    }

    fun loadContent(contentId: Long) {
        artistId = contentId
        // The local lookup returns null for an unknown id, and then only the network load below
        // fills the fields.
        DataProvider().findArtist(artistId)?.let {
            artist = it
            artistName = it.name
            descriptionAnnotationId = it.descriptionAnnotation?.id ?: 0
            artistUrl = it.url
            checkArtistIsFollowed(it)
            // The stored copy is published at once only when it has a header image; otherwise the
            // screen waits for the network result.
            if (it.getHeaderImageUrl() != null) {
                _artistResult.postValue(Resource.Success(it))
            }
        }
        // Always runs, whether or not a stored artist was found, so the network copy replaces the
        // local one.
        loadArtist()
    }

    private fun loadArtist() {
        runRequestFromMain(task = { RestApis.suspendGeniusAPI.getArtist(artistId) },
            networkResponse = object :
                NetworkResponse<Artist> {
                override suspend fun onSuccessResponse(response: Artist?) {
                    if (response != null) {
                        artist = response

                        // Both the artist and its tiny form are written inside one transaction,
                        // opened before and committed after the two copies.
                        realmOperations.beginTransaction()
                        realmOperations.copyOrUpdate(response)
                        realmOperations.copyOrUpdate(response.tiny)
                        realmOperations.commitTransaction(false)

                        artistName = response.name
                        descriptionAnnotationId = response.descriptionAnnotation?.id ?: 0
                        artistUrl = response.url

                        // A response without user metadata or interactions counts as not followed,
                        // and that false value is also stored locally.
                        val isFollowedArtist =
                            response.currentUserMetadata?.interactions?.isFollowing ?: false
                        updateFollowedArtist(response, isFollowedArtist)

                        _artistResult.postValue(Resource.Success(response))
                    } else {
                        // A successful call with an empty body is reported as a failure with no
                        // message or exception.
                        _artistResult.postValue(Resource.Failure())
                    }
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?
                ) {
                    // A null server message becomes an empty string, so observers can rely on a
                    // non-null message.
                    _artistResult.postValue(Resource.Failure(message = errorMessage.orEmpty()))
                }

                override suspend fun onException(exception: Exception) {
                    _artistResult.postValue(Resource.Failure(exception = exception))
                }
            })
    }

    /**
     * Loads independently of the other lists; its result arrives only on topSongsResult.
     */
    fun loadPopularSongs() {
        runRequestFromMain(task = { RestApis.suspendGeniusAPI.getTopSongsForArtist(artistId) },
            networkResponse = object : NetworkResponse<TinySongList> {
                override suspend fun onSuccessResponse(response: TinySongList?) {
                    if (response != null) {
                        _topSongsResult.postValue(Resource.Success(response))
                    } else {
                        _topSongsResult.postValue(Resource.Failure())
                    }
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?
                ) {
                    _topSongsResult.postValue(Resource.Failure(message = errorMessage.orEmpty()))
                }

                override suspend fun onException(exception: Exception) {
                    _topSongsResult.postValue(Resource.Failure(exception))
                }
            })
    }

    /**
     * Called directly and also after every successful song page, so albumListResult can receive
     * more than one result.
     */
    fun loadAlbums() {
        runRequestFromMain(task = { RestApis.suspendGeniusAPI.getAlbumsByArtist(artistId) },
            networkResponse = object : NetworkResponse<TinyAlbumList> {
                override suspend fun onSuccessResponse(response: TinyAlbumList?) {
                    if (response != null) {
                        _albumListResult.postValue(Resource.Success(response))
                    } else {
                        _albumListResult.postValue(Resource.Failure())
                    }
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?
                ) {
                    _albumListResult.postValue(Resource.Failure(message = errorMessage.orEmpty()))
                }

                override suspend fun onException(exception: Exception) {
                    _albumListResult.postValue(Resource.Failure(exception))
                }
            })
    }

    fun loadMoreSongs() {
        // The page counter moves forward before the request runs, whatever its outcome, so each
        // call asks for the next page number.
        runRequestFromMain(task = {
            RestApis.suspendGeniusAPI.getSongsForArtist(artistId, ++currentPage)
        }, networkResponse = object : NetworkResponse<TinySongList> {
            override suspend fun onSuccessResponse(response: TinySongList?) {
                if (response != null) {
                    _allSongsResult.postValue(Resource.Success(response))

                    // Each successful page, not just the first, starts another album request.
                    loadAlbums() // albums are loaded once the song list is loaded
                } else {
                    _allSongsResult.postValue(Resource.Failure())
                }
            }

            override suspend fun onErrorResponse(
                errorMessage: String?,
                errorMessages: List<String>?
            ) {
                _allSongsResult.postValue(Resource.Failure(message = errorMessage.orEmpty()))
            }

            override suspend fun onException(exception: Exception) {
                _allSongsResult.postValue(Resource.Failure(exception))
            }
        })
    }

    fun onFollowArtistToggled() {
        // Loading is shown before the follow flag is read and the request is sent.
        _followableEntityUiState.value = _followableEntityUiState.value.copy(
            isLoading = true
        )

        // The stored flag, read before the coroutine starts, decides the direction: followed
        // artists are unfollowed, others are followed.
        val isFollowed =
            myMusicRepository.isFollowedEntity(MyMusicRepository.Entity.ARTISTS, artistId)

        viewModelScope.launch {
            val response = if (isFollowed) {
                // Analytics are sent only when an artist object is loaded; the follow request
                // itself needs only artistId.
                artist?.let {
                    analytics.reportUnfollowArtist(it.id, it.name, PAGE_ARTIST)
                }
                myMusicRepository.unfollowEntity(MyMusicRepository.Entity.ARTISTS, artistId)
            } else {
                artist?.let {
                    analytics.reportFollowArtist(it.id, it.name, PAGE_ARTIST)
                }
                myMusicRepository.followEntity(MyMusicRepository.Entity.ARTISTS, artistId)
            }

            with(response) {
                // Branches are checked in order, so data wins over an error message, and an error
                // message wins over an exception; if all three are null, the state stays as it is,
                // with loading still on.
                when {
                    response.data != null -> {
                        _followableEntityUiState.value = _followableEntityUiState.value.copy(
                            isError = false,
                            isLoading = false,
                            followingChanged = true,
                            isFollowing = response.data!!.following
                        )
                        // The server's following value is then saved locally, which also re-reads
                        // the stored flag into the state.
                        artist?.let { updateFollowedArtist(it, response.data!!.following) }
                    }
                    errorMessage != null -> _followableEntityUiState.value =
                        _followableEntityUiState.value.copy(
                            isError = true,
                            errorMessage = errorMessage.orEmpty(),
                            isLoading = false
                        )
                    exception != null -> {
                        // Only exceptions are sent to the error reporter; server error messages
                        // are shown but not reported.
                        errorReporter.report(exception)
                        _followableEntityUiState.value = _followableEntityUiState.value.copy(
                            isError = true,
                            errorMessage = "",
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    /**
     * The local write runs in viewModelScope, and the re-read in checkArtistIsFollowed comes after
     * it, so isFollowing reflects the value just written.
     */
    fun updateFollowedArtist(artist: Artist, isFollowed: Boolean) {
        viewModelScope.launch {
            myMusicRepository.updateFollowedEntityLocally(
                MyMusicRepository.Entity.ARTISTS,
                artist.id,
                isFollowed
            )
            checkArtistIsFollowed(artist)
        }
    }

    fun checkArtistIsFollowed(artist: Artist) {
        // Clears error and loading but keeps followingChanged, so a success from a toggle is not
        // undone.
        _followableEntityUiState.value = _followableEntityUiState.value.copy(
            isError = false,
            isLoading = false,
            isFollowing = myMusicRepository.isFollowedEntity(
                MyMusicRepository.Entity.ARTISTS,
                artist.id
            )
        )
    }

    fun reportArtist() {
        analytics.reportArtist(artistId)
    }

    fun reportArtistPageSongTap(item: SongItem) {
        analytics.reportArtistPageSongTap(artistId, item.getSongId())
    }

    /**
     * Sends 0 as the annotation id when the artist has no description annotation.
     */
    fun reportArtistDescriptionTap() {
        analytics.reportArtistDescriptionTap(artistId, descriptionAnnotationId)
    }

    fun reportAlbumTap(albumId: Long) {
        analytics.reportArtistAlbumTap(artistId, albumId)
    }

    fun reportArtistShare() {
        analytics.reportArtistShare(artistId)
    }

    /**
     * Clears the stored artist and the arguments before the base class cleanup runs.
     */
    override fun onCleared() {
        artist = null

        // arguments
        artistId = 0
        artistName = ""
        descriptionAnnotationId = 0
        artistUrl = ""

        super.onCleared()
    }

    companion object {
        /**
         * Page name passed to the follow and unfollow analytics events.
         */
        const val PAGE_ARTIST = "artist"
    }
}
