/*
 * Holds one shared instance, reached through getInstance, whose scope runs each
 * addToRecentlyPlayed call as its own background write through a repository over the app's Room
 * database.
 */
package com.jaldarix.android.media

import com.jaldarix.android.Application
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.persistence.room.GeniusRoomDatabase
import com.jaldarix.android.core.repository.RecentSongsRepository
import com.jaldarix.android.core.repository.RecentSongsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Records songs that start playing in the recently played store, off the caller's thread.
 */
class RecentlyPlayedQueueManager private constructor() {

    /**
     * SupervisorJob keeps one failed write from cancelling the scope, so later calls still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Built on first use, inside the first launched coroutine, so the database is opened on an IO
     * thread.
     */
    private val repository: RecentSongsRepository by lazy {
        RecentSongsRepositoryImpl(GeniusRoomDatabase.getInstance(Application.requireAppContext()).recentSongDao())
    }

    fun addToRecentlyPlayed(song: TinySong) {
        scope.launch { repository.addToRecentlyPlayed(song, null) }
    }

    companion object {
        /**
         * lazy is synchronized by default, so threads racing on the first call still get one
         * instance.
         */
        private val shared by lazy { RecentlyPlayedQueueManager() }

        @JvmStatic
        fun getInstance(): RecentlyPlayedQueueManager = shared
    }
}
