/*
 * Adapts APIService calls used for editing song credits into ResponseData results. Each method
 * runs its call through getResponseData, and the list endpoints then reshape the payload into a
 * plain list. When a call yields no data, withoutData carries the error fields over under the new
 * result type instead of returning an empty list.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.request.SongMetadataChanges
import com.jaldarix.android.core.network.request.SongMetadataUpdateRequest
import com.jaldarix.android.core.network.response.TagItemResponse
import com.jaldarix.android.core.network.response.TagsResponse
import com.jaldarix.android.core.network.service.APIService

import retrofit2.Response

internal class SongCreditsRepositoryImpl(
    private val apiService: APIService,
) : SongCreditsRepository {

    override suspend fun getSong(songId: Long): ResponseData<Song> =
        getResponseData { apiService.getSong(songId) }

    override suspend fun updateMetadata(songId: Long, changes: SongMetadataChanges): ResponseData<Song> =
        getResponseData {
            apiService.updateSongMetadata(songId, SongMetadataUpdateRequest(changes = changes))
        }

    override suspend fun autocompleteArtists(query: String): ResponseData<List<TinyArtist>> {
        val response = getResponseData { apiService.getArtistsAutocomplete(query) }
        // A missing payload returns early with only the error fields, so callers get null data
        // rather than an empty match list.
        val artists = response.data ?: return response.withoutData()
        return ResponseData(artists.toList())
    }

    override suspend fun autocompleteRoles(query: String): ResponseData<List<String>> {
        val response = getResponseData { apiService.getCustomPerformanceRolesAutocomplete(query) }
        val roles = response.data ?: return response.withoutData()
        // Null roles and roles without a label are skipped, so the list can be shorter than the
        // response.
        return ResponseData(roles.mapNotNull { role -> role?.label })
    }

    override suspend fun searchSongs(query: String): ResponseData<List<TinySong>> {
        val response = getResponseData { apiService.searchSongs(query, page = 1) }
        val searchPage = response.data ?: return response.withoutData()
        // Only the first page is requested. Hits from all of its sections are joined, and any
        // result that is not a TinySong is dropped.
        return ResponseData(searchPage.flatMap { it.hits }.mapNotNull { hit -> hit.result as? TinySong })
    }

    override suspend fun autocompleteTags(query: String): ResponseData<List<TagItemResponse>> =
        tagList { apiService.getTagsAutocomplete(query) }

    override suspend fun getPrimaryTagOptions(): ResponseData<List<TagItemResponse>> =
        tagList { apiService.getPrimaryTagOptions() }

    /**
     * Shared by both tag endpoints: a null payload or a null tags list yields the error-only
     * result.
     */
    private suspend fun tagList(
        call: suspend () -> Response<TagsResponse>,
    ): ResponseData<List<TagItemResponse>> {
        val response = getResponseData { call() }
        return response.data?.tags?.let(::ResponseData) ?: response.withoutData()
    }

    /**
     * Rebuilds the result with the same error fields but no data, so an error for one payload type
     * can be returned as another.
     */
    private fun <T, R> ResponseData<T>.withoutData(): ResponseData<R> =
        ResponseData(errorMessage = errorMessage, errorMessages = errorMessages, exception = exception)
}
