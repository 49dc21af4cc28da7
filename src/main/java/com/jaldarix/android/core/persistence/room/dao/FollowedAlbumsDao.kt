/*
 * Declares Room access to the followed_albums table: inserts replace any row with the same key,
 * list reads return Flows ordered by newest date_added first, and the id lookup and deletes are
 * suspend calls.
 */
package com.jaldarix.android.core.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldarix.android.core.model.FollowedAlbum
import kotlinx.coroutines.flow.Flow

@Dao
interface FollowedAlbumsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(followedAlbum: FollowedAlbum)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(followedAlbums: List<FollowedAlbum>)

    /**
     * limit caps the page size and offset skips earlier rows; for example, limit 10 with offset 10
     * gives the second page.
     */
    @Query("SELECT * FROM followed_albums ORDER BY date_added DESC LIMIT :limit OFFSET :offset")
    fun getFollowedAlbums(limit: Int, offset: Int): Flow<List<FollowedAlbum>>

    @Query("SELECT * FROM followed_albums ORDER BY date_added DESC")
    fun getFollowedAlbums(): Flow<List<FollowedAlbum>>

    /**
     * Returns null when no row has that album_id.
     */
    @Query("SELECT * FROM followed_albums WHERE album_id = :albumId")
    suspend fun getFollowedAlbumById(albumId: Long): FollowedAlbum?

    @Query("SELECT * FROM followed_albums WHERE album_title LIKE :query OR primary_artist_names LIKE :query")
    fun getFollowedAlbumsByName(query: String): Flow<List<FollowedAlbum>>

    @Query("DELETE FROM followed_albums WHERE album_id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM followed_albums")
    suspend fun deleteAll()
}
