/*
 * Acts as a service locator. Lazy properties build a repository once and keep it. The plain
 * getters either return a singleton held elsewhere or, for songContributorRepository, build a new
 * instance on every read. database is itself a getter, so each lazy block fetches the Room
 * database with the application context only when that block first runs.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.Application
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.room.GeniusRoomDatabase
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter

/**
 * Hands out the app's repositories. Each is built on first use and shared afterwards; the Room
 * backed ones need the Application to be created first.
 */
object RepositoryProvider {
    /**
     * A getter, not a cached value: it is evaluated again on every access, calling
     * requireAppContext each time.
     */
    private val database: GeniusRoomDatabase
        get() = GeniusRoomDatabase.getInstance(Application.requireAppContext())

    val userActivityRepository: UserActivityRepository
        get() = UserActivityRepository.instance

    val currentConversationRepository: CurrentConversationRepository
        get() = CurrentConversationRepository.getInstance()

    /**
     * JvmName gives Java callers myMusicRepository(). The default getMyMusicRepository() would
     * clash with the explicit function of that name below.
     */
    @get:JvmName("myMusicRepository")
    val myMusicRepository: MyMusicRepository by lazy {
        MyMusicRepositoryImpl(database.followedSongsDao(), database.followedArtistsDao(), database.followedAlbumsDao())
    }

    val myMusicSyncRepository: MyMusicSyncRepository by lazy {
        MyMusicSyncRepositoryImpl(
            ErrorReporter,
            AnalyticsHandler,
            Prefs,
            database.recentSongDao(),
            database.followedSongsDao(),
            database.followedArtistsDao(),
            database.followedAlbumsDao()
        )
    }

    /**
     * Returns the object itself, so every caller shares the one instance.
     */
    val spotifyRepository: SpotifyRepository
        get() = SpotifyRepositoryImpl

    @get:JvmName("recentSongsRepository")
    val recentSongsRepository: RecentSongsRepository by lazy {
        RecentSongsRepositoryImpl(database.recentSongDao())
    }

    val downloadedSongsRepository: DownloadedSongsRepository
        get() = DownloadedSongsRepositoryImpl

    val appUpdateRepository: AppUpdateRepository by lazy { AppUpdateRepositoryImpl(Prefs) }

    /**
     * Not cached: each read creates a new SongContributorRepositoryImpl over the suspend API.
     */
    val songContributorRepository: SongContributorRepository
        get() = SongContributorRepositoryImpl(RestApis.suspendGeniusAPI)

    fun getMyMusicRepository(): MyMusicRepository = myMusicRepository

    fun getRecentSongsRepository(): RecentSongsRepository = recentSongsRepository
}
