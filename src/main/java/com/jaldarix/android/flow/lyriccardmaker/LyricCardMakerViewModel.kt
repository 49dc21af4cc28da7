/*
 * Loads a song by id, turns it into a lyric card (a title, the plain lyrics, a deduplicated list
 * of image URLs ending in an add-a-photo marker) and publishes the outcome once through a
 * LiveEvent. The built card is cached, so later fetches reuse it until clear() is called, and
 * clear() also empties the image list the card was built from. The screen's user actions are
 * forwarded as analytics events tagged with the current songId, some with an image count taken
 * from that same list. It also probes the package manager for a fixed set of social apps to offer
 * as share targets.
 */
package com.jaldarix.android.flow.lyriccardmaker

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.flow.lyriccardmaker.model.LyricCardBody
import com.jaldarix.android.flow.lyriccardmaker.model.ShareableItemEntity
import com.hadilq.liveevent.LiveEvent
import retrofit2.Response
import timber.log.Timber

class LyricCardMakerViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
) : BaseViewModel(errorReporter) {

    var songId: Long = 0
    /**
     * Set only when a card with non-empty lyrics is built; while non-null, fetchLyrics skips the
     * network entirely.
     */
    private var lyricCardBody: LyricCardBody? = null

    private val _lyricsResult = LiveEvent<Resource<LyricCardBody>>()
    val lyricsResult: LiveData<Resource<LyricCardBody>> = _lyricsResult

    /**
     * Rebuilt on each getShareableApps call; callers get a copy, never this list.
     */
    private val availableApps: MutableList<ShareableItemEntity> = mutableListOf()
    /**
     * Image URLs in first-seen order, plus the ADD_A_PHOTO marker once a card is built; emptied
     * only by clear().
     */
    private val listOfImages: MutableList<String> = mutableListOf()

    var selectedLyrics: String = ""
    var lyricCardBitmap: Bitmap? = null
    var lyricCardExportableBitmap: Bitmap? = null

    var isSaved: Boolean = false
    var isShared: Boolean = false
    var imageUri: Uri? = null
    private var photoAdded: Boolean = false

    fun fetchLyrics(songId: Long) {
        this.songId = songId

        if (songId == 0L) {
            _lyricsResult.postValue(Resource.Failure(UnsupportedOperationException()))
        }

        // A cached card is re-emitted with the current selectedLyrics copied onto it, so a
        // returning screen keeps the user's selection without refetching.
        lyricCardBody?.let {
            it.preselectedLyrics = selectedLyrics
            _lyricsResult.postValue(Resource.Success(it))
            return
        }

        runOnMain({
            val song = fetchSong(songId)
            // A response with no body is reported as a plain Failure with no throwable and no
            // analytics event.
            song.body()?.let {
                validateLyricCardBody(buildLyricMessageBody(it))
            } ?: _lyricsResult.postValue(Resource.Failure())
        }, {
            _lyricsResult.postValue(Resource.Failure(it))
            sendErrorToAnalytics(it, "Fetch Song failed")
        })
    }

    /**
     * Emits loading first so observers show progress before the result, which may come from the
     * cache or the network.
     */
    fun refresh() {
        _lyricsResult.postValue(Resource.ShowLoading)
        fetchLyrics(songId)
    }

    /**
     * The list ends with the ADD_A_PHOTO marker, which is not counted unless the user added a
     * photo. Example: three URLs plus the marker give 4 entries, reported as 3, or as 4 after
     * addPhotoSuccess. If no card has been built the list is empty and this yields -1.
     */
    private fun getImageCount(): Int {
        return if (photoAdded) {
            listOfImages.size
        } else {
            listOfImages.size - 1
        }
    }

    fun reportLoad() {
        analytics.reportLyricCardLoad(songId, getImageCount())
    }

    fun addPhoto() {
        analytics.reportLyricCardAddPhoto(songId)
    }

    fun addPhotoSuccess() {
        photoAdded = true
    }

    fun addPhotoError() {
        analytics.reportLyricCardAddPhotoError(songId)
    }

    fun errorTooManyLyrics() {
        analytics.reportLyricCardTooManyLyricsError(songId)
    }

    fun back(fromPage: String) {
        analytics.reportLyricCardBack(songId, fromPage)
    }

    fun next(position: Int) {
        analytics.reportLyricCardNext(songId, position, getImageCount())
    }

    fun saveToGallery() {
        analytics.reportLyricCardSave(songId)
    }

    fun openGallery() {
        analytics.reportLyricCardOpenGallery(songId)
    }

    fun selectedOption(option: String) {
        analytics.reportLyricCardShare(songId, option)
    }

    /**
     * Reports the save and share flags before clear() resets them, so this order must stay.
     */
    fun done() {
        analytics.reportLyricCardDone(songId, isSaved, isShared)
        clear()
    }

    /**
     * Sends the throwable to the error reporter and a separate analytics event carrying the songId
     * and reason.
     */
    fun sendErrorToAnalytics(throwable: Throwable?, reason: String) {
        ErrorReporter.report(throwable)
        analytics.reportLyricCardError(songId, reason)
    }

    /**
     * Images are gathered in a fixed order: song art, album cover, primary artists, then featured
     * artists. A NullPointerException part way keeps the images already added and carries on, but
     * an empty result throws. The title is built as artists, comma, quoted title, e.g. names "A &
     * B" and title "Song" give: A & B, "Song".
     */
    private fun buildLyricMessageBody(song: Song): LyricCardBody {
        val lyrics = song.lyrics.plain
        try {
            filterAndAddImage(song.songArtImageArtworkUrl)
            filterAndAddImage(song.album?.coverArtUrl)
            song.primaryArtists?.forEach {
                filterAndAddImage(it.imageUrl)
            }
            song.featuredArtists?.forEach {
                filterAndAddImage(it.imageUrl)
            }
        } catch (exception: NullPointerException) {
            ErrorReporter.report(exception)
            sendErrorToAnalytics(exception, "[Non blocker] Build image list failed at some point")
        }

        if (listOfImages.isEmpty()) {
            throw Exception("No images available for this Song")
        }

        // We add an item that represents the add a photo button.
        listOfImages.add(ADD_A_PHOTO)

        val title = "${song.primaryArtistNames.orEmpty()}, \"${song.title}\""
        // toList() hands the card a snapshot, so later changes to listOfImages do not alter an
        // emitted card.
        return LyricCardBody(title, lyrics.orEmpty(), listOfImages.toList(), selectedLyrics)
    }

    /**
     * Only a card with lyrics is cached; an empty one posts Failure and leaves the cache null, so
     * a refresh refetches.
     */
    private fun validateLyricCardBody(lyricCardBody: LyricCardBody) {
        if (lyricCardBody.lyrics.isNotEmpty()) {
            this.lyricCardBody = lyricCardBody
            _lyricsResult.postValue(Resource.Success(lyricCardBody))
        } else {
            _lyricsResult.postValue(Resource.Failure())
        }
    }

    private suspend fun fetchSong(songId: Long): Response<Song> =
        RestApis.suspendGeniusAPI.getSong(songId, "plain")

    /**
     * Returns the view model to its pre-fetch state so the next fetchLyrics rebuilds the card and
     * image list from scratch.
     */
    fun clear() {
        selectedLyrics = ""
        songId = 0L
        lyricCardBody = null
        lyricCardBitmap = null
        lyricCardExportableBitmap = null
        isShared = false
        isSaved = false
        listOfImages.clear()
    }

    /**
     * Apps are checked in a fixed order (Instagram, Facebook, Twitter, WhatsApp), and that order
     * is the display order; apps that are not installed are simply left out.
     */
    fun getShareableApps(packageManager: PackageManager): List<ShareableItemEntity> {
        availableApps.clear()
        getInstagramApp(packageManager)?.let {
            availableApps.add(it)
        }
        getFacebookApp(packageManager)?.let {
            availableApps.add(it)
        }
        getTwitterApp(packageManager)?.let {
            availableApps.add(it)
        }
        getWhatsappApp(packageManager)?.let {
            availableApps.add(it)
        }
        return availableApps.toList()
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent; that case is
     * reported and logged and returns null. The three getters below follow the same pattern.
     */
    private fun getInstagramApp(packageManager: PackageManager): ShareableItemEntity? {
        var shareableItemEntity: ShareableItemEntity? = null
        try {
            val info = packageManager.getApplicationInfo("com.instagram.android", 0)
            val icon = packageManager.getApplicationIcon(info)
            val pkgName = info.packageName
            shareableItemEntity = ShareableItemEntity(OPTION_INSTAGRAM, icon, pkgName)
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorReporter.report(e)
            Timber.tag("LOG-").d(e)
        }
        return shareableItemEntity
    }

    private fun getFacebookApp(packageManager: PackageManager): ShareableItemEntity? {
        var shareableItemEntity: ShareableItemEntity? = null
        try {
            val info = packageManager.getApplicationInfo("com.facebook.katana", 0)
            val icon = packageManager.getApplicationIcon(info)
            val pkgName = info.packageName
            shareableItemEntity = ShareableItemEntity(OPTION_FACEBOOK, icon, pkgName)
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorReporter.report(e)
            Timber.tag("LOG-").d(e)
        }
        return shareableItemEntity
    }

    private fun getTwitterApp(packageManager: PackageManager): ShareableItemEntity? {
        var shareableItemEntity: ShareableItemEntity? = null
        try {
            val info = packageManager.getApplicationInfo("com.twitter.android", 0)
            val icon = packageManager.getApplicationIcon(info)
            val pkgName = info.packageName
            shareableItemEntity = ShareableItemEntity(OPTION_TWITTER, icon, pkgName)
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorReporter.report(e)
            Timber.tag("LOG-").d(e)
        }
        return shareableItemEntity
    }

    private fun getWhatsappApp(packageManager: PackageManager): ShareableItemEntity? {
        var shareableItemEntity: ShareableItemEntity? = null
        try {
            val info = packageManager.getApplicationInfo("com.whatsapp", 0)
            val icon = packageManager.getApplicationIcon(info)
            val pkgName = info.packageName
            shareableItemEntity = ShareableItemEntity(OPTION_WHATSAPP, icon, pkgName)
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorReporter.report(e)
            Timber.tag("LOG-").d(e)
        }
        return shareableItemEntity
    }

    /**
     * Skips null URLs, URLs containing the default avatar path and URLs already present, so each
     * image appears once in first-seen order.
     */
    private fun filterAndAddImage(imageUrl: String?) {
        if (imageUrl == null || imageUrl.contains(AVATAR_IMAGE_FILTER)) return
        if (!listOfImages.contains(imageUrl)) {
            listOfImages.add(imageUrl)
        }
    }

    companion object {
        const val PAGE_CREATE_LYRIC_CARD = "create_lyric_card"
        const val PAGE_SHARE_LYRIC_CARD = "share_lyric_card"

        /**
         * These labels are stored in ShareableItemEntity and are the values passed to
         * selectedOption for the share analytics event.
         */
        const val OPTION_FACEBOOK = "Facebook"
        const val OPTION_TWITTER = "X"
        const val OPTION_WHATSAPP = "WhatsApp"
        const val OPTION_INSTAGRAM = "Instagram"
        const val OPTION_SAVE_IMAGE = "Save Image"
        const val OPTION_MORE = "More"
        /**
         * Sentinel entry appended last to the image list; getImageCount subtracts it unless a
         * photo was added.
         */
        const val ADD_A_PHOTO = "ADD_A_PHOTO"

        private const val PRIMARY_ARTISTS_FILTER = "Primary Artists"
        private const val AVATAR_IMAGE_FILTER = "images/default_avatar"
    }
}
