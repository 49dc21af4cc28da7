/*
 * Downloads song story assets and manages a song_stories directory under the app files directory
 * through one shared instance. fetch and fetchPoster wrap SongStoryAsset.downloadUrlToFile in
 * Observable.fromCallable. No subscribeOn is applied, so the download runs on the thread that
 * calls them, and only the terminal events move to the main thread, where errors go to
 * ErrorReporter. createStorageForBundleIdentifier first ensures the container exists, then a
 * per-identifier folder inside it, and resetAssetCache removes the container and everything in it.
 */
package com.jaldarix.android.media

import com.jaldarix.android.Application as GeniusApplication
import com.jaldarix.android.reporting.ErrorReporter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class SongStoryAssetFetcher private constructor() {
    private val mExecutor: Executor
    private val songStoriesContainer: String

    init {
        songStoriesContainer =
            GeniusApplication.getAppContext()?.filesDir?.absolutePath + "/song_stories"
        mExecutor = Executors.newFixedThreadPool(1)
    }

    fun fetchPoster(asset: SongStoryAsset) {
        Observable.fromCallable<Unit> {
            val originalUrl = asset.originalPosterUrl
            val filename = asset.posterFilename
            // Skips the download when either the poster URL or the filename is missing.
            if (originalUrl == null || filename == null) {
                return@fromCallable
            }
            SongStoryAsset.downloadUrlToFile(originalUrl, filename)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { e -> ErrorReporter.report(e) })
    }

    fun fetch(asset: SongStoryAsset) {
        Observable.fromCallable {
            if (SongStoryAsset.downloadUrlToFile(asset.originalUrl, asset.filename)) {
                return@fromCallable asset
            }
            null
        }
            .doOnNext { loadedAsset: SongStoryAsset? -> loadedAsset?.assetDidLoad() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { e -> ErrorReporter.report(e) })
    }

    /**
     * mkdir creates one level only and its result is not checked, so the container path is
     * returned even if creation failed. On SecurityException it returns the files directory path
     * instead, or an empty string when there is no app context.
     */
    private fun createContainerIfNeeded(): String {
        val appFilePath: String? =
            GeniusApplication.getAppContext()?.filesDir?.absolutePath
        try {
            val containerDir = File(songStoriesContainer)
            if (!containerDir.exists()) {
                containerDir.mkdir()
            }
        } catch (e: SecurityException) {
            ErrorReporter.report(e, "Cannot create container: $e")
            return appFilePath ?: ""
        }
        return songStoriesContainer
    }

    /**
     * Example: identifier abc yields <filesDir>/song_stories/abc. If creating it throws
     * SecurityException, the container path is returned instead.
     */
    fun createStorageForBundleIdentifier(identifier: String): String {
        val container = createContainerIfNeeded()
        val storageFolder = "$container/$identifier"
        try {
            val storageFile = File(storageFolder)
            if (!storageFile.exists()) {
                storageFile.mkdir()
            }
        } catch (e: SecurityException) {
            ErrorReporter.report(e, "Cannot create intermediate directory")
            return container
        }
        return storageFolder
    }

    /**
     * Deletes children depth-first because File.delete cannot remove a non-empty directory.
     * listFiles returns null for a non-directory, which leaves only the final delete.
     */
    private fun deleteFolder(folder: File) {
        val files = folder.listFiles()
        if (files != null) {
            for (f in files) {
                if (f.isFile) {
                    f.delete()
                } else {
                    deleteFolder(f)
                }
            }
        }
        folder.delete()
    }

    fun resetAssetCache() {
        val fileToDelete = File(songStoriesContainer)
        if (!fileToDelete.exists()) {
            return
        }
        if (fileToDelete.isFile) {
            fileToDelete.delete()
        } else {
            deleteFolder(fileToDelete)
        }
    }

    companion object {
        @Synchronized
        fun getInstance(): SongStoryAssetFetcher {
            return mInstance
        }

        private val mInstance: SongStoryAssetFetcher = SongStoryAssetFetcher()
    }
}
