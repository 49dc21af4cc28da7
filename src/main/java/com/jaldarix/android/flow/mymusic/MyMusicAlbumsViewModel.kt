/*
 * Declares a separate view model type that adds no state or methods of its own. Every dependency
 * it receives goes straight to MyMusicViewModel, so all of its behavior comes from that base
 * class.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.DownloadedSongsRepository
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.core.repository.MyMusicSyncRepository
import com.jaldarix.android.core.repository.RecentSongsRepository
import com.jaldarix.android.core.repository.SpotifyRepository

/**
 * The seven parameters are plain constructor parameters rather than val properties, so this class
 * keeps no reference to them. They are passed on by position in the same order, which must match
 * the order of the base constructor's parameters.
 */
class MyMusicAlbumsViewModel(
    myMusicRepository: MyMusicRepository,
    myMusicSyncRepository: MyMusicSyncRepository,
    spotifyRepository: SpotifyRepository,
    recentSongsRepository: RecentSongsRepository,
    downloadedSongsRepository: DownloadedSongsRepository,
    analytics: AnalyticsHandler,
    errorReporter: ErrorReporter
) : MyMusicViewModel(
    myMusicRepository,
    myMusicSyncRepository,
    spotifyRepository,
    recentSongsRepository,
    downloadedSongsRepository,
    analytics,
    errorReporter
)
