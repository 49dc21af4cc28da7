/*
 * Declares a MyMusicViewModel subclass with no fields, methods or overrides of its own. It takes
 * the same seven dependencies and forwards each one unchanged to the superclass constructor, so
 * all of its behaviour and state come from MyMusicViewModel, and it differs from its sibling
 * subclasses only in being a separate type.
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
 * The parameters are plain constructor arguments, not properties, so this class keeps no reference
 * of its own. Only the superclass holds them, so any new required parameter there must be added
 * and forwarded here as well.
 */
class MyMusicDownloadedViewModel(
    myMusicRepository: MyMusicRepository,
    myMusicSyncRepository: MyMusicSyncRepository,
    spotifyRepository: SpotifyRepository,
    recentSongsRepository: RecentSongsRepository,
    downloadedSongsRepository: DownloadedSongsRepository,
    analytics: AnalyticsHandler,
    errorReporter: ErrorReporter,
) : MyMusicViewModel(
    myMusicRepository = myMusicRepository,
    myMusicSyncRepository = myMusicSyncRepository,
    spotifyRepository = spotifyRepository,
    recentSongsRepository = recentSongsRepository,
    downloadedSongsRepository = downloadedSongsRepository,
    analytics = analytics,
    errorReporter = errorReporter,
)
