/*
 * Declares a second view model type, with the same shape as the albums one, that adds no members.
 * It exists only to pass its dependencies up to MyMusicViewModel, which supplies all of its
 * behavior.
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
 * The parameters are not declared with val, so only the superclass holds them. They are forwarded
 * by position in the same order they are declared, so adding or reordering a base parameter means
 * editing this list as well.
 */
class MyMusicArtistsViewModel(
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
