/*
 * Backs the song screen by loading a song from Realm or the network, keeping the follow and
 * download state in step, and publishing results through one-shot LiveEvent streams plus a
 * StateFlow for the follow button. A typical path is fetchSongFromDatabase emitting cached data,
 * then fetchSongFromNetwork writing the fresh copy to Realm and emitting again. The song, tinySong
 * and contentId fields hold the current screen's song and are read by the follow, download,
 * analytics and color helpers, so those do nothing useful until a fetch has set them. Follow
 * toggles made while a network fetch runs are deferred and replayed when the fetch finishes. Song
 * art colors are normalized once per load and parsed on demand.
 */
package com.jaldarix.android.flow.song

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.jaldarix.android.R
import com.jaldarix.android.core.exceptions.EmptyBodyException
import com.jaldarix.android.core.model.LyricsEditList
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.model.TranslationSong
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.request.PostCommentRequest
import com.jaldarix.android.core.network.response.FollowedResponse
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.DownloadedSongsRepository
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.core.repository.RecentSongsRepository
import com.jaldarix.android.core.util.isNotNull
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.flow.mymusic.FollowableEntityUiState
import com.hadilq.liveevent.LiveEvent

import java.time.Instant
import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * The repositories and Realm access are injected; the network calls go through the static RestApis
 * and the lookup in findRecentlyPlayedSong creates its own DataProvider.
 */
class SongViewModel(
    private val errorReporter: ErrorReporter,
    private val realmOperations: RealmOperations,
    private val analytics: AnalyticsHandler,
    private val prefs: Prefs,
    private val myMusicRepository: MyMusicRepository,
    private val recentSongsRepository: RecentSongsRepository,
    private val downloadedSongsRepository: DownloadedSongsRepository
) : BaseViewModel(errorReporter) {

    /**
     * PAGE_SONG is the page name passed with every download, follow and unfollow analytics event;
     * GENIUS_SOURCE is the default value of source, which is stored with each recent-songs entry.
     */
    companion object {
        const val PAGE_SONG = "song"
        const val GENIUS_SOURCE = "genius"
    }

    /**
     * Set by a successful Realm read or network fetch; stays null until then, so every helper that
     * returns early on a null song is a no-op before the first load.
     */
    var song: Song? = null
        private set
    /**
     * Cached lookup result shared by getTinySong, the artist-tap and last-viewed analytics, and
     * refreshed from each network response.
     */
    private var tinySong: TinySong? = null
    var source = GENIUS_SOURCE

    /**
     * True from the start of fetchSongFromNetwork until its response is handled or it fails;
     * onFollowSongToggled checks it to defer toggles.
     */
    var isServerRequestRunning: Boolean = false
        private set
    /**
     * Records that a follow toggle arrived during a fetch, so the fetch can replay it exactly once
     * when it finishes.
     */
    private var toggleFollowedSongDebounced: Boolean = false
    /**
     * Limits the song-view analytics event to one per fetch cycle; it is set when the event fires
     * and cleared on ON_PAUSE, so a resumed screen reports again.
     */
    private var alertedAnalytics: Boolean = false
    var needsRefresh: Boolean = false

    /**
     * Id of the song on screen, starting at zero; getTinySong and fetchSongFromNetwork set it, and
     * the download, follow, saved-state and translation logic all key on it rather than on
     * song.id.
     */
    private var contentId: Long = 0L

    /**
     * The pair carries a song title, or an empty string when only the saved state is being
     * reported, and whether the song is downloaded or was just downloaded.
     */
    private val _savedSongResult = LiveEvent<Pair<String, Boolean>>()
    val savedSongResult: LiveData<Pair<String, Boolean>> = _savedSongResult

    /**
     * Follow button state; updated with copy() so each change keeps the fields it does not touch.
     */
    private val _followableEntityUiState = MutableStateFlow(
        FollowableEntityUiState()
    )
    val followableEntityUiState = _followableEntityUiState.asStateFlow()

    /**
     * Carries ShowLoading, then Success or Failure for each fetch; a database load followed by a
     * network refresh emits Success twice.
     */
    private val _songResult = LiveEvent<Resource<Song>>()
    val songResult: LiveData<Resource<Song>> = _songResult

    private val _lyricsEditResult = LiveEvent<Resource<LyricsEditList>>()
    val lyricsEditResult: LiveData<Resource<LyricsEditList>> = _lyricsEditResult

    private val _commentSubmitted = LiveEvent<Resource<Unit>>()
    val commentSubmitted: LiveData<Resource<Unit>> = _commentSubmitted

    /**
     * Normalized hex strings from validateColor; an empty string means the color is missing or
     * invalid, which sends getColors to the defaults.
     */
    private var songArtPrimaryColor = ""
    private var songArtSecondaryColor = ""
    private var songArtTextColor = ""

    /**
     * Uses setValue, not postValue, so it must run on the main thread; it puts the follow button
     * back into loading and clears the saved-song result.
     */
    fun restartValues() {
        _followableEntityUiState.value = FollowableEntityUiState(
            isLoading = true,
            followingChanged = false
        )
        _savedSongResult.value = "" to false
    }

    /**
     * Records songId as contentId on every call, but once a TinySong is cached it is returned
     * without a Realm lookup even if songId differs.
     */
    fun getTinySong(songId: Long): TinySong? {
        contentId = songId
        tinySong?.let { return it }
        tinySong = realmOperations.getAsCopyByPrimaryKey(TinySong::class.java, songId)
        return tinySong
    }

    /**
     * Returns the loaded song's translations except the one whose songId matches contentId; for
     * example, with contentId 5 and translations for songs 5 and 9, only the one for 9 is kept.
     */
    val translations: List<TranslationSong>?
        get() {
            val song = song ?: return null
            return song.translations?.filter { it.songId != contentId }
        }

    /**
     * Reads a remote-config flag, defaulting to false when the key is absent.
     */
    fun editLyricsEnabled(): Boolean =
        prefs.getRemoteConfigForKey("key_pref_remote_config_show_edit_lyrics", false)

    /**
     * Either of the two propose permissions is enough; false when no song is loaded.
     */
    fun shouldShowProposeLyricsEdits(): Boolean {
        val song = song ?: return false
        return song.currentUserMetadata.hasPermission("propose_lyrics_correction")
                || song.currentUserMetadata.hasPermission("propose_lyrics_edit")
    }

    fun shouldShowEditLyrics(): Boolean {
        val song = song ?: return false
        return song.currentUserMetadata.hasPermission("edit_lyrics")
    }

    fun hasAlbum(): Boolean {
        val song = song ?: return false
        return song.album.isNotNull()
    }

    /**
     * Plain read with no side effect, unlike findSavedSong, which also posts the result.
     */
    val isSaved: Boolean
        get() = downloadedSongsRepository.isSongDownloaded(contentId)

    /**
     * Posts the downloaded flag with an empty title and returns it so fetchSongFromNetwork can
     * chain it as a fallback.
     */
    private fun findSavedSong(): Boolean {
        val downloaded = downloadedSongsRepository.isSongDownloaded(contentId)
        _savedSongResult.postValue("" to downloaded)
        return downloaded
    }

    /**
     * Fallback source used when the network returns no body; posts Success only if the
     * recent-songs repository holds the song.
     */
    private fun findRecentSong(): Boolean {
        val song = recentSongsRepository.findSong(contentId)
        if (song != null) {
            _songResult.postValue(Resource.Success(song))
        }
        return song != null
    }

    /**
     * Last fallback, tried after the recent-songs repository; same contract of posting Success and
     * returning whether a song was found.
     */
    private fun findRecentlyPlayedSong(): Boolean {
        val song = DataProvider().findSong(contentId)
        if (song != null) {
            _songResult.postValue(Resource.Success(song))
        }
        return song != null
    }

    /**
     * Flips the download state based on the repository, not on any UI value. When the user is
     * logged in it also follows on download or unfollows on remove, and then reports the title
     * with true for a download or false for a removal.
     */
    fun onDownloadSongToggled(isLoggedIn: Boolean) {
        viewModelScope.launch {
            val song = song ?: return@launch
            val wasUserJustDownloadingSong: Boolean
            val dataRequest =
                if (!downloadedSongsRepository.isSongDownloaded(contentId)) {
                    downloadedSongsRepository.downloadSong(contentId)
                    analytics.reportSongDownloadClick(
                        song.id,
                        song.title,
                        song.primaryArtistNames ?: "",
                        PAGE_SONG
                    )
                    wasUserJustDownloadingSong = true
                    if (isLoggedIn) {
                        followSong()
                    } else {
                        null
                    }
                } else {
                    downloadedSongsRepository.removeDownloadedSong(contentId)
                    analytics.reportSongUndownloadClick(
                        song.id,
                        song.title,
                        song.primaryArtistNames ?: "",
                        PAGE_SONG
                    )
                    wasUserJustDownloadingSong = false
                    if (isLoggedIn) {
                        unfollowSong()
                    } else {
                        null
                    }
                }

            // Logged-out users, and follow calls that return no data, leave the follow button
            // state unchanged.
            if (dataRequest != null) {
                dataRequest.data?.let {
                    _followableEntityUiState.value =
                        _followableEntityUiState.value.copy(
                            isLoading = false,
                            followingChanged = true,
                            isError = false,
                            isFollowing = it.following
                        )
                }
            }

            _savedSongResult.postValue((song.title ?: "") to wasUserJustDownloadingSong)
            return@launch
        }
    }

    /**
     * Shows the cached Realm copy first so the screen fills without waiting for the network, then
     * decides whether to refresh.
     */
    fun fetchSongFromDatabase(songId: Long, refresh: Boolean) {
        _songResult.postValue(Resource.ShowLoading)
        runOnMain({
            // A missing row ends in Resources.NotFoundException and, unlike a thrown error, does
            // not fall back to the network.
            realmOperations.getAsCopyByPrimaryKey(Song::class.java, songId).let {
                if (it == null) {
                    _songResult.postValue(Resource.Failure(Resources.NotFoundException()))
                    return@runOnMain
                }
                song = it
                findSavedSong()
                // Follow, saved and color state must be set before Success is posted so observers
                // see consistent values.
                checkSongIsFollowed(it)
                setSongColors()

                val currentDate = Instant.now()
                recentSongsRepository.addToRecentSongs(it.tiny, currentDate, source)
                _songResult.postValue(Resource.Success(it))

                // 1_000 * 60 * 10 is 600,000 ms, so a copy written eleven minutes ago is refetched
                // and one written five minutes ago is not, unless refresh is true.
                var diff = Date().time - it.lastWriteDate.time
                if (refresh || diff > (1_000 * 60 * 10)) {
                    fetchSongFromNetwork(it.id)
                }
            }
        }, {
            // Any error while reading Realm is reported and the network is tried instead.
            ErrorReporter.report(it)
            fetchSongFromNetwork(songId)
        })
    }

    /**
     * Sets contentId and the running flag before the request so that toggles made meanwhile are
     * deferred and later calls use this id.
     */
    fun fetchSongFromNetwork(songId: Long) {
        contentId = songId
        isServerRequestRunning = true
        runOnMain({
            fetchSong(songId).body()?.let {
                // The response is kept only while songId still equals SongFragment.SONG_ID.
                // Otherwise it clears the running flag and returns before any Realm write, other
                // state change or emitted result.
                if (songId != SongFragment.SONG_ID) {
                    isServerRequestRunning = false
                    return@runOnMain
                }
                // The Song and its TinySong are written in one transaction so the cached rows are
                // updated together.
                realmOperations.beginTransaction()
                realmOperations.copyOrUpdate(it)
                realmOperations.copyOrUpdate(it.tiny)
                realmOperations.commitTransaction()
                song = it
                // Syncs the locally stored follow flag with the server's interactions value,
                // treating a missing value as not followed.
                updateFollowedSong(it, it.currentUserMetadata?.interactions?.isFollowing ?: false)
                tinySong = it.tiny

                val currentDate = Instant.now()
                recentSongsRepository.addToRecentSongs(it.tiny, currentDate, source)

                // Fires the song-view event only when tracking data is non-empty and not yet
                // reported since the last pause.
                if ((it.trackingData?.jsonAsString?.length ?: 0) > 0 && !alertedAnalytics) {
                    alertedAnalytics = true
                    reportSongView()
                }
                findSavedSong()
                setSongColors()
                _songResult.postValue(Resource.Success(it))
            } ?: run {
                // Short-circuit order: a downloaded song stops the chain after posting its saved
                // state, otherwise the recent songs and then the DataProvider are tried, and only
                // when all three miss is an EmptyBodyException reported and posted.
                if (!findSavedSong() && !findRecentSong() && !findRecentlyPlayedSong()) {
                    val emptyBodyException =
                        EmptyBodyException()
                    errorReporter.report(emptyBodyException)
                    _songResult.postValue(Resource.Failure(emptyBodyException))
                }
            }
            isServerRequestRunning = false

            // Replays a toggle deferred during the request; the flag is cleared after the call,
            // once isServerRequestRunning is false, so the replay runs instead of deferring again.
            if (toggleFollowedSongDebounced) {
                onFollowSongToggled()
                toggleFollowedSongDebounced = false
            }
        }, {
            // Thrown errors post a Failure and clear the running flag.
            ErrorReporter.report(it)
            _songResult.postValue(Resource.Failure(it))
            isServerRequestRunning = false
        })
    }

    private suspend fun fetchSong(songId: Long): Response<Song> =
        RestApis.suspendGeniusAPI.getSong(songId)

    /**
     * No body means an EmptyBodyException is reported and posted, and thrown errors are posted as
     * Failure.
     */
    fun fetchLyricsEditListFromNetwork(songId: Long) {
        runOnMain({
            fetchLyricsEditList(songId).body()?.let {
                _lyricsEditResult.postValue(Resource.Success(it))
            } ?: run {
                val emptyBodyException =
                    EmptyBodyException()
                errorReporter.report(emptyBodyException)
                _lyricsEditResult.postValue(Resource.Failure(emptyBodyException))
            }
        }, {
            ErrorReporter.report(it)
            _lyricsEditResult.postValue(Resource.Failure(it))
        })
    }

    private suspend fun fetchLyricsEditList(songId: Long): Response<LyricsEditList> =
        RestApis.suspendGeniusAPI.getLyricsEdits(songId)

    /**
     * Requests the lyrics of contentId in plain format and copies them, trimmed, to the clipboard
     * with the label "<title> lyrics". A missing lyrics body does nothing, and error responses and
     * exceptions are ignored.
     */
    fun getLyricsAsPlainText(context: Context) {
        runRequestFromMain(
            task = {
                RestApis.suspendGeniusAPI.getSong(songId = contentId, textFormat = "plain")
            },
            networkResponse = object : NetworkResponse<Song> {
                override suspend fun onSuccessResponse(response: Song?) {
                    response?.lyrics?.plain?.let {
                        val name = response.title
                        val clipboard =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData = ClipData.newPlainText("$name lyrics", trimLyrics(it))
                        clipboard.setPrimaryClip(clip)
                    }
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?
                ) { /* NOP */
                }

                override suspend fun onException(exception: Exception) { /* NOP */
                }
            }
        )
    }

    /**
     * Trims the ends, then removes one space after each newline; for example "  A\n B\n  C "
     * becomes "A\nB\n C".
     */
    private fun trimLyrics(lyrics: String): String {
        var updatedLyrics = lyrics.trim()
        val pattern = "\n ".toRegex()
        updatedLyrics = pattern.replace(updatedLyrics, "\n")
        return updatedLyrics
    }

    /**
     * Loading is posted before the song check, so the request is only sent once a song is loaded.
     * The comment is posted against the song's apiType and id.
     */
    fun submitComment(bodyText: String) {
        val request = PostCommentRequest(bodyText, null)
        _commentSubmitted.postValue(Resource.ShowLoading)
        val song = song ?: return
        runOnMain({
            val response =
                RestApis.suspendGeniusAPI.submitComment(
                    song.apiType ?: "",
                    song.id,
                    request
                )
            response.body()?.let {
                _commentSubmitted.postValue(Resource.Success(it))
            }

            // Error bodies are converted to GeniusErrorResponse, and the first body validation
            // message becomes the Failure message with no exception.
            response.errorBody()?.let {
                val errorResponse: GeniusErrorResponse? =
                    RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                        .convert(it)
                errorResponse?.response?.let { response ->
                    response.validationErrors?.let { validationErrors ->
                        validationErrors.body?.let { body ->
                            _commentSubmitted.postValue(Resource.Failure(null, body[0]))
                        }
                    }
                }
            }
        }, {
            _commentSubmitted.postValue(Resource.Failure(it))
            ErrorReporter.report(it)
        })
    }

    /**
     * If a fetch is running, the toggle is stored and replayed by fetchSongFromNetwork instead of
     * starting a concurrent follow request.
     */
    fun onFollowSongToggled() {
        if (isServerRequestRunning) {
            toggleFollowedSongDebounced = true
            return
        }

        _followableEntityUiState.value =
            _followableEntityUiState.value.copy(isLoading = true)

        // Read after the loading copy; the current isFollowing decides the direction, so a
        // followed song is unfollowed and vice versa.
        val isFollowed = _followableEntityUiState.value.isFollowing

        viewModelScope.launch {
            val dataRequest =
                if (isFollowed) {
                    unfollowSong()
                } else {
                    followSong()
                }

            // Exactly one branch updates the state: data wins, then an error message, then an
            // exception; if all three are null the button stays loading.
            dataRequest.let {
                if (it.data != null) {
                    _followableEntityUiState.value =
                        _followableEntityUiState.value.copy(
                            isLoading = false,
                            followingChanged = true,
                            isError = false,
                            isFollowing = it.data!!.following
                        )
                } else if (it.errorMessage != null) {
                    val errorText = it.errorMessage
                    _followableEntityUiState.value =
                        _followableEntityUiState.value.copy(
                            isLoading = false,
                            isError = true,
                            errorMessage = errorText ?: ""
                        )
                } else if (it.exception != null) {
                    errorReporter.report(it.exception!!)
                    _followableEntityUiState.value =
                        _followableEntityUiState.value.copy(
                            isLoading = false,
                            isError = true,
                            errorMessage = ""
                        )
                }
            }
        }
    }

    /**
     * Reads the follow flag from the local repository only, so it reflects the last value written
     * by updateFollowedSong or a follow call.
     */
    fun checkSongIsFollowed(song: Song) {
        _followableEntityUiState.value =
            _followableEntityUiState.value.copy(
                isLoading = false,
                isError = false,
                isFollowing =
                    myMusicRepository.isFollowedEntity(MyMusicRepository.Entity.SONGS, song.id)
            )
    }

    /**
     * Uses contentId for the request. The local update and analytics only run when the response
     * has data and a song is loaded, and the response is returned either way for the caller to map
     * into UI state.
     */
    private suspend fun followSong(): ResponseData<FollowedResponse> {
        val dataRequest =
            myMusicRepository.followEntity(MyMusicRepository.Entity.SONGS, contentId)
        if (dataRequest.data != null && song != null) {
            updateFollowedSong(song!!, dataRequest.data!!.following)
            analytics.reportFollowSong(
                song!!.id,
                song!!.title,
                song!!.primaryArtistNames ?: "",
                PAGE_SONG
            )
        }
        return dataRequest
    }

    private suspend fun unfollowSong(): ResponseData<FollowedResponse> {
        val dataRequest =
            myMusicRepository.unfollowEntity(MyMusicRepository.Entity.SONGS, contentId)
        if (dataRequest.data != null && song != null) {
            updateFollowedSong(song!!, dataRequest.data!!.following)
            analytics.reportUnfollowSong(
                song!!.id,
                song!!.title,
                song!!.primaryArtistNames ?: "",
                PAGE_SONG
            )
        }
        return dataRequest
    }

    /**
     * Runs asynchronously: the local flag is written first and only then re-read by
     * checkSongIsFollowed, so the UI state shows the stored value.
     */
    fun updateFollowedSong(song: Song, isFollowed: Boolean) {
        viewModelScope.launch {
            myMusicRepository.updateFollowedEntityLocally(
                MyMusicRepository.Entity.SONGS,
                song.id,
                isFollowed
            )
            checkSongIsFollowed(song)
        }
    }

    fun reportSongPageArtistTap(artistId: Long) {
        val tinySong = tinySong ?: return
        analytics.reportSongPageArtistTap(tinySong.id, artistId)
    }

    fun reportSongDescriptionTap() {
        val song = song ?: return
        analytics.reportSongDescriptionTap(song)
    }

    fun reportSongMoreInfoTap() {
        val song = song ?: return
        analytics.reportSongMoreInfoTap(song)
    }

    fun reportSongHeaderPlayTap() {
        val song = song ?: return
        analytics.reportSongHeaderPlayTapped(song.id.toString())
    }

    fun reportCreateAnnotationTap() {
        val song = song ?: return
        analytics.reportCreateAnnotation(song.id)
    }

    fun reportCreateLyricCardTap() {
        val song = song ?: return
        analytics.reportCreateLyricCard(song.id)
    }

    fun reportLyricProposalStart() {
        val song = song ?: return
        analytics.reportLyricProposalStart(song.id)
    }

    fun reportViewProposedEdits() {
        val song = song ?: return
        analytics.reportViewProposedEdits(song.id)
    }

    fun reportLastViewedModel() {
        val tinySong = tinySong ?: return
        analytics.updateLastViewedModel(tinySong.title.orEmpty(), tinySong.id)
    }

    private fun reportSongView() {
        val song = song ?: return
        analytics.reportSong(song)
    }

    fun reportSongPlayable() {
        val song = song ?: return
        analytics.reportSongPlayable(song)
    }

    fun reportSongShareTap() {
        val song = song ?: return
        analytics.reportSongShare(song)
    }

    /**
     * Clearing alertedAnalytics on pause lets the next network fetch after resuming send the
     * song-view event again.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                alertedAnalytics = false
            }
            else -> { /* NOP */
            }
        }
        super.onStateChanged(source, event)
    }

    /**
     * Missing colors fall back to the default hex values before validation, so only malformed
     * strings end up empty.
     */
    fun setSongColors() {
        val song = song ?: return
        songArtPrimaryColor = validateColor(song.songArtPrimaryColor ?: "#e9e9e9")
        songArtSecondaryColor = validateColor(song.songArtSecondaryColor ?: "#e9e9e9")
        songArtTextColor = validateColor(song.songArtTextColor ?: "#000")
    }

    /**
     * All-or-nothing: if any of the three strings is empty, including before setSongColors has
     * run, all three default colors are used.
     */
    fun getColors(context: Context): SongArtColorBundle {
        if (songArtPrimaryColor.isNotEmpty() &&
            songArtSecondaryColor.isNotEmpty() &&
            songArtTextColor.isNotEmpty()
        ) {
            return SongArtColorBundle(
                Color.parseColor(songArtPrimaryColor),
                Color.parseColor(songArtSecondaryColor),
                Color.parseColor(songArtTextColor)
            )
        } else {
            return getDefaultColors(context)
        }
    }

    /**
     * Both background colors share one resource, with black text.
     */
    fun getDefaultColors(context: Context): SongArtColorBundle {
        return SongArtColorBundle(
            ContextCompat.getColor(context, R.color.genius_yellow),
            ContextCompat.getColor(context, R.color.genius_yellow),
            ContextCompat.getColor(context, R.color.black)
        )
    }

    // Accepts a three or six digit hex color and returns a six digit hex color with a leading '#'
    private fun validateColor(stringColor: String): String {
        if (!stringColor.startsWith("#")) return ""
        val colorValue = stringColor.substring(1)
        return when (colorValue.length) {
            // Each digit is doubled, so "#000" becomes "#000000" and "#abc" becomes "#aabbcc"; a
            // missing '#' or any other length, such as eight digits, yields an empty string.
            3 -> "#" + colorValue[0] + colorValue[0] + colorValue[1] + colorValue[1] + colorValue[2] + colorValue[2]
            6 -> stringColor
            else -> ""
        }
    }
}
