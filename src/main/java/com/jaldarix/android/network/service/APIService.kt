/*
 * Declares the Retrofit endpoints of the main REST API as suspend functions, each returning a
 * Response so the caller decides how to handle error codes. Retrofit builds the implementation: it
 * fills path placeholders from @Path arguments, turns @Query arguments into query parameters and
 * serializes @Body objects with the configured converter. Relative paths resolve against the base
 * URL, while the paths starting with a slash resolve against the host root. Several endpoints come
 * in pairs that share a URL but differ in fixed query options or in which optional parameters are
 * sent.
 */
package com.jaldarix.android.network.service

import com.jaldarix.android.core.model.AccomplishmentList
import com.jaldarix.android.core.model.ActivityStream
import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.CommentList
import com.jaldarix.android.core.model.Configuration
import com.jaldarix.android.core.model.Contributors
import com.jaldarix.android.core.model.Conversation
import com.jaldarix.android.core.model.EditableLyrics
import com.jaldarix.android.core.model.LeaderboardList
import com.jaldarix.android.core.model.LyricsEditList
import com.jaldarix.android.core.model.Message
import com.jaldarix.android.core.model.MessageList
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TrackList
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.model.search.SongLookupList
import com.jaldarix.android.core.model.search.TinySongList
import com.jaldarix.android.core.network.model.SectionedHomepageResponse
import com.jaldarix.android.core.network.request.ChangePasswordRequest
import com.jaldarix.android.core.network.request.CompleteReferentRequest
import com.jaldarix.android.core.network.request.DeviceRequest
import com.jaldarix.android.network.request.Email2faLoginRequest
import com.jaldarix.android.network.request.LyricsEditProposalRequest
import com.jaldarix.android.core.network.request.LyricsEditRequest
import com.jaldarix.android.core.network.request.MessageRequest
import com.jaldarix.android.network.request.PostCommentRequest
import com.jaldarix.android.core.network.request.ReferentRequest
import com.jaldarix.android.network.response.LoginResponse
import com.jaldarix.android.network.response.VideoHomeResponse
import com.jaldarix.android.network.response.VideoListResponse
import com.google.gson.JsonElement
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface APIService {

    @GET("configuration")
    suspend fun getConfiguration(): Response<Configuration>

    @GET("screens/android/home")
    suspend fun getHomepage(): Response<SectionedHomepageResponse>

    /**
     * The leading slash makes this path absolute on the host, so any path segment in the base URL
     * is dropped, unlike screens/android/home above.
     */
    @GET("/screens/android/video_home")
    suspend fun getVideoHome(): Response<VideoHomeResponse>

    @GET("users/{id}")
    suspend fun getUser(@Path("id") userId: Long): Response<User>

    /**
     * The fixed query in the path string goes out on every call; only the user id varies, and
     * there is no page parameter.
     */
    @GET("users/{id}/accomplishments?per_page=10&visibility=visible")
    suspend fun getAccomplishments(
        @Path("id") userId: Long
    ): Response<AccomplishmentList>

    /**
     * The body comes back as an untyped JsonElement, so the caller decides how to read its shape.
     */
    @GET("lookup")
    suspend fun lookup(@Query("url") url: String): Response<JsonElement>

    // url is an already-encoded path and is passed through unchanged
    @GET("{url}")
    suspend fun lookupPath(
            @Path("url", encoded = true) url: String
    ): Response<JsonElement>

    /**
     * The path itself pluralizes the type: type "album" with id 3 requests albums/3/comments, so
     * callers pass the singular form.
     */
    @GET("{type}s/{id}/comments")
    suspend fun getComments(
        @Path("type") commentableType: String,
        @Path("id") commentableId: Long,
        @Query("page") page: Int
    ): Response<CommentList>

    @GET("albums/{id}/leaderboard")
    suspend fun getAlbumLeaderboard(@Path("id") albumId: Long): Response<LeaderboardList>

    /**
     * Because of the Kotlin default, a caller that omits page still sends page=1.
     */
    @GET("songs/{id}/iq_earners")
    suspend fun getIqEarners(
        @Path("id") songId: Long,
        @Query("page") page: Int = 1
    ): Response<Contributors>

    @GET("songs/{id}/contributors")
    suspend fun getSongContributors(@Path("id") songId: Long): Response<Contributors>

    @GET("referents/{id}")
    suspend fun getReferent(@Path("id") referentId: Long): Response<Referent>

    @GET("albums/{id}/tracks")
    suspend fun getTracks(
        @Path("id") albumId: Long,
        @Query("page") page: Int
    ): Response<TrackList>

    @GET("albums/{id}")
    suspend fun getAlbum(@Path("id") albumId: Long): Response<Album>

    @GET("artists/{id}")
    suspend fun getArtist(@Path("id") artistId: Long): Response<Artist>

    @GET("artists/{id}/albums")
    suspend fun getAlbumsByArtist(@Path("id") artistId: Long): Response<TinyAlbumList>

    /**
     * Same endpoint as getTopSongsForArtist, but sorted by title with 30 per page and paged by the
     * caller; the top-songs call fixes popularity order and 5 results with no page.
     */
    @GET("artists/{id}/songs?sort=title&per_page=30")
    suspend fun getSongsForArtist(
        @Path("id") artistId: Long,
        @Query("page") page: Int
    ): Response<TinySongList>

    @GET("artists/{id}/songs?sort=popularity&per_page=5")
    suspend fun getTopSongsForArtist(@Path("id") artistId: Long): Response<TinySongList>

    /**
     * The caller builds the raw RequestBody, including its media type, because Retrofit applies no
     * converter to a RequestBody.
     */
    @POST("songs/lookup")
    suspend fun lookupSong(
        @Body requestBody: RequestBody
    ): Response<SongLookupList>

    @GET("songs/{id}")
    suspend fun getSong(@Path("id") songId: Long): Response<Song>

    /**
     * Overload of getSong that adds text_format; the one-argument form above sends no format and
     * leaves the choice to the server.
     */
    @GET("songs/{id}")
    suspend fun getSong(
        @Path("id") songId: Long,
        @Query("text_format") textFormat: String
    ): Response<Song>

    // Device Api

    @POST("account/devices")
    suspend fun shareTokenToServer(@Body request: DeviceRequest): Response<Unit>

    // Videos

    @GET("/videos/{id}")
    suspend fun getVideo(@Path("id") videoId: Long): Response<Video>

    /**
     * Continuation page: next_cursor is always sent, so an empty cursor would go out as
     * next_cursor= rather than being left off; getVideoSeriesFirstPage below omits it.
     */
    @GET("video_lists/{id}/videos")
    suspend fun getVideoSeries(
        @Path("id") id: Long,
        @Query("next_cursor") nextCursor: String,
        @Query("per_page") perPage: Int = 5
    ): Response<VideoListResponse>

    @GET("video_lists/{id}/videos")
    suspend fun getVideoSeriesFirstPage(
        @Path("id") id: Long,
        @Query("per_page") perPage: Int = 5
    ): Response<VideoListResponse>

    @GET("video_lists/vidoes")
    suspend fun getVideoBySeriesMulti(
        @Query("video_list_ids") videoListIds: String,
        @Query("per_page") perPage: Int
    ): Response<VideoListResponse>

    // Annotations

    @POST("songs/{id}/lyrics_edits")
    suspend fun submitLyricsCorrection(
        @Path("id") songId: Long,
        @Body request: LyricsEditProposalRequest
    ): Response<Song>

    @GET("songs/{id}/lyrics_for_edit_proposal")
    suspend fun getCorrectableLyrics(@Path("id") songId: Long): Response<EditableLyrics>

    /**
     * As with acceptLyricsEdit and rejectLyricsEdit, the body is typed Any, so no model is mapped
     * and callers go by the status.
     */
    @PUT("songs/{id}/lyrics")
    suspend fun submitLyricsEditing(@Path("id") songId: Long, @Body request: LyricsEditRequest): Response<Any>

    /**
     * songId is a String here, unlike the Long ids elsewhere; Retrofit encodes it into the path
     * segment.
     */
    @POST("songs/{id}/referents")
    suspend fun createPendingAnnotation(
        @Path("id") songId: String,
        @Body referentRequest: ReferentRequest
    ): Response<Referent>

    @PUT("annotations/{id}")
    suspend fun submitAnnotation(
        @Path("id") annotationId: String,
        @Body annotation: CompleteReferentRequest
    ): Response<Referent>

    /**
     * Takes the same String annotation id as submitAnnotation and returns no body.
     */
    @DELETE("annotations/{id}")
    suspend fun deletePendingAnnotation(@Path("id") annotationId: String): Response<Unit>

    /**
     * Posts to the same pluralized path that getComments reads, with the request serialized as the
     * body.
     */
    @POST("{type}s/{id}/comments")
    suspend fun submitComment(
        @Path("type") commentType: String,
        @Path("id") commentableId: Long,
        @Body request: PostCommentRequest
    ): Response<Unit>

    // Lyrics edits

    @GET("songs/{id}/lyrics_edits")
    suspend fun getLyricsEdits(@Path("id") songId: Long): Response<LyricsEditList>

    /**
     * Accepting uses PUT while rejecting uses POST, so the two calls differ in method as well as
     * in the last path segment.
     */
    @PUT("lyrics_edits/{id}/accept")
    suspend fun acceptLyricsEdit(@Path("id") lyricsEditId: Long): Response<Any>

    @POST("lyrics_edits/{id}/reject")
    suspend fun rejectLyricsEdit(@Path("id") lyricsEditId: Long): Response<Any>

    // Messages

    @GET("conversations/{id}/messages")
    suspend fun getMessages(
        @Path("id") id: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 30
    ): Response<MessageList>

    @PUT("conversations/with_user")
    suspend fun getMessagesByUserId(
        @Query("user_id") userId: Long
    ): Response<Conversation>

    /**
     * Response<Void>, like Unit elsewhere, skips body parsing.
     */
    @POST("conversations/{id}/mark_read")
    suspend fun markMessagesRead(@Path("id") id: Long): Response<Void>

    @POST("messages")
    suspend fun sendMessage(
        @Body body: MessageRequest
    ): Response<Message>

    // User

    @PUT("users/{id}")
    suspend fun changePassword(
        @Path("id") userId: Long,
        @Query("text_format") textFormat: String,
        @Body request: ChangePasswordRequest
    ): Response<User>

    /**
     * Posts the two-factor login request to oauth/token and maps the reply to LoginResponse.
     */
    @POST("oauth/token")
    suspend fun submit2fa(
        @Body request: Email2faLoginRequest
    ): Response<LoginResponse>

    // Activity stream

    @GET("main_activity_inbox")
    suspend fun getActivityStream(@Query("timestamp_for_next_page") timestamp: Long?): Response<ActivityStream>

    /**
     * Takes no parameters, so Retrofit sends an empty POST body.
     */
    @POST("main_activity_inbox/mark_read")
    suspend fun markActivityStreamRead(): Response<Unit>
}
