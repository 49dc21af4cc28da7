/*
 * Tracks one media file of a song story, and its optional poster, on local storage. The
 * constructor derives local paths from the hash of the media URL and marks either file as loaded
 * if it already exists. loadIfNeeded and loadPosterIfNeeded hand the asset to the
 * SongStoryAssetFetcher singleton, at most once each. The fetcher's assetDidLoad call then
 * notifies the queued observers and drops them. downloadUrlToFile is a static helper that copies
 * an HTTP response body into a file and reports success as a Boolean.
 */
package com.jaldarix.android.media

import com.jaldarix.android.model.SongStoryMedia
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.FileUtil
import com.google.firebase.perf.FirebasePerformance
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import kotlin.io.readBytes
import kotlin.io.use
import timber.log.Timber

class SongStoryAsset(media: SongStoryMedia, container: String) {

    private enum class AssetLoadingState {
        NOT_STARTED, LOADING, LOADED
    }

    /**
     * Both states only move forward from NOT_STARTED to LOADING to LOADED, and nothing here resets
     * them.
     */
    private var state = AssetLoadingState.NOT_STARTED
    private var posterState = AssetLoadingState.NOT_STARTED

    private val identifier: String
    val mediaType: String
    val originalUrl: String
    val filename: String
    val originalPosterUrl: String?
    val posterFilename: String?
    private val fileExtension: String

    private val observers = ArrayList<OnAssetLoadedObserver>()

    init {
        fileExtension = FileUtil.getFileExtension(media.url)
        identifier = media.url
        originalUrl = media.url
        mediaType = media.type
        // Example: container "/c", a URL hash of 12345 and extension "mp4" give "/c/12345.mp4". A
        // negative hash gives "/c/-12345.mp4".
        filename = "$container/" + media.url.hashCode() + "." + fileExtension

        originalPosterUrl = media.posterUrl
        posterFilename =
                if (media.posterUrl != null) {
                    val posterFileExtension = FileUtil.getFileExtension(media.posterUrl)
                    "$container/thumb_" + media.url.hashCode() + "." + posterFileExtension
                } else {
                    null
                }

        // Running in init lets files kept from an earlier run count as loaded without a new fetch.
        checkStatus()
    }

    private fun checkStatus() {
        if (File(filename).exists()) {
            state = AssetLoadingState.LOADED
        }
        if (posterFilename != null && File(posterFilename).exists()) {
            posterState = AssetLoadingState.LOADED
        }
    }

    fun loadPosterIfNeeded() {
        if (posterState != AssetLoadingState.NOT_STARTED) {
            return
        }
        // LOADING is set before the fetch call, so a repeated call returns early instead of
        // fetching twice.
        posterState = AssetLoadingState.LOADING
        SongStoryAssetFetcher.getInstance().fetchPoster(this)
    }

    fun loadIfNeeded() {
        if (state != AssetLoadingState.NOT_STARTED) {
            return
        }
        state = AssetLoadingState.LOADING
        SongStoryAssetFetcher.getInstance().fetch(this)
    }

    internal fun assetDidLoad() {
        state = AssetLoadingState.LOADED
        // Observers run synchronously on whichever thread calls assetDidLoad, and the list is
        // cleared so each one is notified only once.
        for (observer in observers) {
            observer.onAssetLoaded(this)
        }
        observers.clear()
    }

    fun addObserver(observer: OnAssetLoadedObserver) {
        // If the asset is already loaded, then notify the observer of that
        // otherwise add it to our list for if and when it is later loaded
        if (state == AssetLoadingState.LOADED) {
            observer.onAssetLoaded(this)
        } else {
            observers.add(observer)
        }
    }

    interface OnAssetLoadedObserver {
        /**
         * The default body does nothing, so implementers need not override it.
         */
        fun onAssetLoaded(asset: SongStoryAsset) = Unit
    }

    companion object {

        @JvmStatic
        fun downloadUrlToFile(urlString: String, filename: String): Boolean {
            val trace = FirebasePerformance.startTrace("BackgroundAssetTask")
            Timber.d("Starting Download of SongStoryAsset $urlString to $filename")
            // URL parsing and openConnection happen before the try, so their exceptions reach the
            // caller instead of returning false.
            val urlConnection = URL(urlString).openConnection() as HttpURLConnection

            val os: FileOutputStream
            val inputStream: InputStream
            try {
                urlConnection.connect()
                val responseCode = urlConnection.responseCode
                // Any code other than 200, such as 204 or 404, returns false before the output
                // file is created.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Timber.d("SongStoryAsset Not Available: $urlString")
                    trace.stop()
                    return false
                }
                val fileSize = urlConnection.contentLength

                // Creates the file, or truncates an existing file of the same name.
                os = FileOutputStream(filename)
                inputStream = urlConnection.inputStream
            } catch (exception: Exception) {
                ErrorReporter.report(exception)
                trace.stop()
                return false
            }

            try {
                inputStream.use { input ->
                    os.write(input.readBytes())
                }
                os.close()
            } catch (exception: Exception) {
                ErrorReporter.report(exception)
                trace.stop()
                return false
            }

            // Each return inside the two try blocks stops the trace first.
            trace.stop()
            return true
        }

    }

}
