package com.jaldarix.android.core.repository

import timber.log.Timber

/**
 * Purging finishes before any followed artist is fetched; an exception from either step skips the
 * finish log.
 */
internal suspend fun MyMusicSyncRepositoryImpl.collectArtists(userId: Long) {
    // Community artists are cleared out before the followed artists are saved
    purgeCommunityArtistsIfNeeded()
    Timber.tag("LOG-MyMusicLibrary").d("Collecting all artists...")
    fetchAndSaveAllFollowedArtists(userId)
    Timber.tag("LOG-MyMusicLibrary").d("Finished collecting artists.")
}
