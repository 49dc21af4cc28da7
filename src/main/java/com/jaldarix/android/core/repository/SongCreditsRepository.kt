/*
 * Declares the operations behind editing a song's credits: loading the song, suggesting values for
 * its fields, and saving the changes.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.request.SongMetadataChanges
import com.jaldarix.android.core.network.response.TagItemResponse

interface SongCreditsRepository {
    suspend fun getSong(songId: Long): ResponseData<Song>

    /**
     * Takes no query, unlike the autocomplete calls below.
     */
    suspend fun getPrimaryTagOptions(): ResponseData<List<TagItemResponse>>
    suspend fun autocompleteArtists(query: String): ResponseData<List<TinyArtist>>
    suspend fun autocompleteTags(query: String): ResponseData<List<TagItemResponse>>

    /**
     * Role suggestions come back as plain strings, not as tag items.
     */
    suspend fun autocompleteRoles(query: String): ResponseData<List<String>>

    suspend fun searchSongs(query: String): ResponseData<List<TinySong>>

    /**
     * Yields a Song, the same type getSong loads.
     */
    suspend fun updateMetadata(songId: Long, changes: SongMetadataChanges): ResponseData<Song>
}
