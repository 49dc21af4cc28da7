/*
 * Declares the Room queries for the recent_songs table: replace-on-conflict inserts, reads ordered
 * by last_played, a title or artist search, and deletes, plus a transactional upsert built from
 * the lookup and the insert.
 */
package com.jaldarix.android.core.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jaldarix.android.core.model.RecentSong
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentSongDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recentSong: RecentSong)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(recentSongs: List<RecentSong>)

    /**
     * Upserts a recent song while preserving the existing [RecentSong.source] value.
     * If the song already exists, not updating the source column.
     * If the song is new, inserting it with the source specified.
     */
    @Transaction
    suspend fun upsert(recentSong: RecentSong) {
        // The lookup and the insert share one transaction, so no other write can change the row's
        // source between the read and the REPLACE insert.
        val existing = getRecentSongById(recentSong.songId)
        if (existing != null) {
            // Every field comes from the new recentSong except source: a fresh last_played, for
            // example, is stored while the existing source is kept.
            insert(
                recentSong.copy(source = existing.source),
            )
        } else {
            insert(recentSong)
        }
    }

    /**
     * A suspend one-shot page, unlike the Flow overload below, which emits again whenever the
     * table changes.
     */
    @Query("SELECT * FROM recent_songs ORDER BY last_played DESC LIMIT :limit OFFSET :offset")
    suspend fun getRecentSongs(limit: Int, offset: Int): List<RecentSong>

    @Query("SELECT * FROM recent_songs ORDER BY last_played DESC")
    fun getRecentSongs(): Flow<List<RecentSong>>

    @Query("SELECT * FROM recent_songs WHERE song_id = :songId")
    suspend fun getRecentSongById(songId: Long): RecentSong?

    @Query("SELECT * FROM recent_songs WHERE title LIKE :query OR artist LIKE :query")
    fun getRecentSongByTitleOrArtist(query: String): Flow<List<RecentSong>>

    @Query("DELETE FROM recent_songs WHERE song_id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM recent_songs")
    suspend fun deleteAll()
}
