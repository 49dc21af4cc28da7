/*
 * Forwards each call to RestApis.suspendGeniusAPI and hands back the raw Retrofit Response, so
 * callers check the status and body themselves. fetchComments fixes the text format to html.
 * fetchVideoSeries is the one place with a branch: it makes a first-page call when the cursor is
 * empty.
 */
package com.jaldarix.android.network.service

import com.jaldarix.android.core.model.CommentList
import com.jaldarix.android.core.model.Configuration
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.PostCommentRequest
import com.jaldarix.android.core.network.response.VideoListResponse
import retrofit2.Response

/**
 * Holds no state; RestApis.suspendGeniusAPI is read anew on every call.
 */
object APIHelper {
    suspend fun getConfiguration(): Response<Configuration> = RestApis.suspendGeniusAPI.getConfiguration()

    suspend fun getReferent(referentId: Long): Response<Referent> = RestApis.suspendGeniusAPI.getReferent(referentId)

    /**
     * Comments of a commentable (type "song" with id 7 reads songs/7/comments), as HTML.
     */
    suspend fun fetchComments(apiType: String, id: Long, page: Int): Response<CommentList> =
        RestApis.suspendGeniusAPI.getComments(apiType, id, page, "html")

    /**
     * Response<Unit> has no body to read, so the outcome comes from the status code alone.
     */
    suspend fun submitComment(apiType: String, id: Long, request: PostCommentRequest): Response<Unit> =
        RestApis.suspendGeniusAPI.submitComment(apiType, id, request)

    /**
     * A page of a video series; an empty cursor asks for the first page.
     */
    suspend fun fetchVideoSeries(id: Long, nextCursor: String): Response<VideoListResponse> =
        if (nextCursor.isEmpty()) RestApis.suspendGeniusAPI.getVideoSeriesFirstPage(id)
        else RestApis.suspendGeniusAPI.getVideoSeries(id, nextCursor)
}
