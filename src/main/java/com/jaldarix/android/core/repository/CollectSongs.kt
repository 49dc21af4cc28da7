/*
 * Wraps fetchAndSaveAllFollowedSongs for one user with debug logs; the closing log appears only if
 * the call returns normally.
 */
package com.jaldarix.android.core.repository

import timber.log.Timber

internal suspend fun MyMusicSyncRepositoryImpl.collectSongs(userId: Long) {
    Timber.tag("LOG-MyMusicLibrary").d("Collecting all songs...")
    fetchAndSaveAllFollowedSongs(userId)
    Timber.tag("LOG-MyMusicLibrary").d("Finished collecting songs.")
}
