/*
 * Declares the app's Room database as an abstract class with four DAO accessors, and hands out one
 * shared instance through its companion. getInstance returns the cached instance when one is set.
 * Otherwise it takes a lock on the companion, builds a database named room_database with
 * MIGRATION_1_2 registered, caches it and returns it.
 */
package com.jaldarix.android.core.persistence.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jaldarix.android.core.persistence.room.dao.FollowedAlbumsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedArtistsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedSongsDao
import com.jaldarix.android.core.persistence.room.dao.RecentSongDao

abstract class GeniusRoomDatabase : RoomDatabase() {

    abstract fun recentSongDao(): RecentSongDao
    abstract fun followedArtistsDao(): FollowedArtistsDao
    abstract fun followedAlbumsDao(): FollowedAlbumsDao
    abstract fun followedSongsDao(): FollowedSongsDao

    companion object {
        @Volatile
        private var INSTANCE: GeniusRoomDatabase? = null

        fun getInstance(context: Context): GeniusRoomDatabase {

            return INSTANCE ?: synchronized(this) {

                // Building from applicationContext means the cached instance does not hold on to
                // the Context the caller passed in.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    GeniusRoomDatabase::class.java,
                    "room_database"
                )
                    .addMigrations(MIGRATION_1_2)
                    .build()

                INSTANCE = instance
                instance
            }
        }
    }
}
