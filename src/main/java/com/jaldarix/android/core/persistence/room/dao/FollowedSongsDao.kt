/*
 * Declares the Room queries for the followed_songs table, matching the followed-artists DAO:
 * replacing inserts, newest-first lists as Flows, lookup by id, text search and deletes.
 */
package com.jaldarix.android.core.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.jaldarix.android.core.model.FollowedSong
import kotlinx.coroutines.flow.Flow

/**
 * DAO for what songs a user is following.
 */
@Dao
public interface FollowedSongsDao {

    /**
     * An existing row with the same key is replaced, not kept.
     */
    @Insert(onConflict = REPLACE)
    public suspend fun insert(followedSong: FollowedSong)

    @Insert(onConflict = REPLACE)
    public suspend fun insertAll(followedSongs: List<FollowedSong>)

    /**
     * Newest first. The offset counts skipped rows, so offset 20 with limit 20 returns the second
     * page.
     */
    @Query("SELECT * FROM followed_songs ORDER BY date_added DESC LIMIT :limit OFFSET :offset")
    public fun getFollowedSongs(limit: Int, offset: Int): Flow<List<FollowedSong>>

    @Query("SELECT * FROM followed_songs ORDER BY date_added DESC")
    public fun getFollowedSongs(): Flow<List<FollowedSong>>

    /**
     * Returns null when no song has this id.
     */
    @Query("SELECT * FROM followed_songs WHERE song_id = :songId")
    public suspend fun getFollowedSongById(songId: Long): FollowedSong?

    @Query("SELECT * FROM followed_songs WHERE song_title LIKE :query OR song_artist_names LIKE :query")
    public fun getFollowedSongsByTitleOrArtist(query: String): Flow<List<FollowedSong>>

    @Query("DELETE FROM followed_songs WHERE song_id = :id")
    public suspend fun delete(id: Long)

    @Query("DELETE FROM followed_songs")
    public suspend fun deleteAll()
}
