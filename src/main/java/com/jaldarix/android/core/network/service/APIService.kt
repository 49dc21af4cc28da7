/*
 * Declares the Retrofit endpoints of the main API, whose implementation Retrofit builds, so each
 * method's annotations alone set the HTTP verb, the path relative to the base URL, and which
 * arguments fill path segments, query strings or JSON bodies. Every method is a suspend function
 * returning Response, so a non-2xx status comes back as a Response to inspect rather than an
 * exception, while transport failures still throw. Several paths are shared: users/{id} serves one
 * read and several kinds of update told apart by body type, and songs/{id}, users/{id} and
 * referents/{id} each have a variant with text_format and one without.
 */
package com.jaldarix.android.core.network.service

import com.jaldarix.android.core.model.AccomplishmentList
import com.jaldarix.android.core.model.ActivityStream
import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.Comment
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
import com.jaldarix.android.core.model.Voters
import com.jaldarix.android.core.model.search.SearchSectionList
import com.jaldarix.android.core.model.search.SongLookupList
import com.jaldarix.android.core.model.search.TinySongList
import com.jaldarix.android.core.network.model.SectionedHomepageResponse
import com.jaldarix.android.core.network.request.BulkFollowEntityRequest
import com.jaldarix.android.core.network.request.ChangePasswordRequest
import com.jaldarix.android.core.network.request.CompleteReferentRequest
import com.jaldarix.android.core.network.request.DeviceRequest
import com.jaldarix.android.core.network.request.Email2faLoginRequest
import com.jaldarix.android.core.network.request.FollowEntityRequest
import com.jaldarix.android.core.network.request.LyricsEditProposalRequest
import com.jaldarix.android.core.network.request.LyricsEditRequest
import com.jaldarix.android.core.network.request.MessageRequest
import com.jaldarix.android.core.network.request.PostCommentRequest
import com.jaldarix.android.core.network.request.ReferentRequest
import com.jaldarix.android.core.network.request.UpdateBioRequest
import com.jaldarix.android.core.network.response.BulkFollowResponse
import com.jaldarix.android.core.network.response.FollowedAlbumsResponse
import com.jaldarix.android.core.network.response.FollowedArtistsResponse
import com.jaldarix.android.core.network.response.FollowedResponse
import com.jaldarix.android.core.network.response.FollowedSongsResponse
import com.jaldarix.android.core.network.response.LeaderboardResponse
import com.jaldarix.android.core.network.response.LoginResponse
import com.jaldarix.android.core.network.response.VideoHomeResponse
import com.jaldarix.android.core.network.response.VideoListResponse
import com.jaldarix.android.core.model.ConversationList
import com.jaldarix.android.core.model.CustomPerformanceRoleList
import com.jaldarix.android.core.model.TinyArtistList
import com.jaldarix.android.core.model.TinyUserList
import com.jaldarix.android.core.network.model.ChartsHubResponse
import com.jaldarix.android.core.network.model.EditorialPlacementListResponse
import com.jaldarix.android.core.network.request.SongMetadataUpdateRequest
import com.jaldarix.android.core.network.request.UpdateEmailRequest
import com.jaldarix.android.core.network.request.UpdateLoginRequest
import com.jaldarix.android.core.network.request.UpdateProfilePhotoRequest
import com.jaldarix.android.core.network.response.FilepickerWriteParams
import com.jaldarix.android.core.network.response.QuestionsResponse
import com.jaldarix.android.core.network.response.TagsResponse
import com.jaldarix.android.core.network.response.WebviewHandoffResponse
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
import retrofit2.http.QueryMap

interface APIService {

    /**
     * A null timestamp leaves timestamp_for_next_page out of the URL entirely, so that call
     * fetches the first page; a value asks for the page after it.
     */
    @GET("main_activity_inbox")
    suspend fun getActivityStream(@Query("timestamp_for_next_page") timestamp: Long?): Response<ActivityStream>

    @GET("albums/{id}")
    suspend fun getAlbum(@Path("id") albumId: Long): Response<Album>

    @GET("albums/{id}/leaderboard")
    suspend fun getAlbumLeaderboard(@Path("id") albumId: Long): Response<LeaderboardList>

    @GET("artists/{id}/albums")
    suspend fun getAlbumsByArtist(@Path("id") artistId: Long): Response<TinyAlbumList>

    @GET("artists/{id}")
    suspend fun getArtist(@Path("id") artistId: Long): Response<Artist>

    /**
     * Response<Unit> means the body is ignored; success is known only from isSuccessful, since a
     * failed status does not throw.
     */
    @POST("main_activity_inbox/mark_read")
    suspend fun markActivityStreamRead(): Response<Unit>

    @GET("configuration")
    suspend fun getConfiguration(): Response<Configuration>

    /**
     * entity fills a whole path segment, so followEntity(request, "artists", 7) posts to
     * artists/7/follow; unfollowEntity builds the same path ending in unfollow and sends no body.
     */
    @POST("{entity}/{id}/follow")
    suspend fun followEntity(@Body requestBody: FollowEntityRequest, @Path("entity") entity: String, @Path("id") id: Long): Response<FollowedResponse>

    @POST("{entity}/{id}/unfollow")
    suspend fun unfollowEntity(@Path("entity") entity: String, @Path("id") id: Long): Response<FollowedResponse>

    @POST("follows")
    suspend fun startBulkFollow(@Body requestBody: BulkFollowEntityRequest): Response<BulkFollowResponse>

    /**
     * Both getUser overloads hit users/{id}; this one adds text_format, while the other sends no
     * text_format parameter at all.
     */
    @GET("users/{id}")
    suspend fun getUser(@Path("id") userId: Long, @Query("text_format") textFormat: String): Response<User>

    @GET("users/{id}")
    suspend fun getUser(@Path("id") userId: Long): Response<User>

    /**
     * updateBio, changePassword and the later updateLogin, updateEmail and updateProfilePhoto all
     * PUT to users/{id}; only the body type differs, and each parses the reply as a User.
     */
    @PUT("users/{id}")
    suspend fun updateBio(@Path("id") userId: Long, @Query("text_format") textFormat: String, @Body request: UpdateBioRequest): Response<User>

    @PUT("users/{id}")
    suspend fun changePassword(@Path("id") userId: Long, @Query("text_format") textFormat: String, @Body request: ChangePasswordRequest): Response<User>

    /**
     * The three getFollowed methods share one path and differ in the default followable_type and
     * the response type, so entity should keep its default to match the declared body; page starts
     * at 1 with 50 per page.
     */
    @GET("users/{id}/follows")
    suspend fun getFollowedSongs(
        @Path("id") userId: Long,
        @Query("followable_type") entity: String = "song",
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 50
    ): Response<FollowedSongsResponse>

    /**
     * Only the artist variant sends exclude_community_artists, true unless overridden; the
     * defaults apply at Kotlin call sites, and Retrofit always receives an explicit value for
     * every parameter.
     */
    @GET("users/{id}/follows")
    suspend fun getFollowedArtists(
        @Path("id") userId: Long,
        @Query("followable_type") entity: String = "artist",
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 50,
        @Query("exclude_community_artists") excludeCommunityArtists: Boolean = true
    ): Response<FollowedArtistsResponse>

    @GET("users/{id}/follows")
    suspend fun getFollowedAlbums(
        @Path("id") userId: Long,
        @Query("followable_type") entity: String = "album",
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 50
    ): Response<FollowedAlbumsResponse>

    /**
     * The two-factor step posts its request body to oauth/token and parses the reply as a
     * LoginResponse.
     */
    @POST("oauth/token")
    suspend fun submit2fa(@Body request: Email2faLoginRequest): Response<LoginResponse>

    @GET("screens/android/home")
    suspend fun getHomepage(): Response<SectionedHomepageResponse>

    @GET("leaderboard")
    suspend fun getLeaderboard(@Query("period") period: String, @Query("page") page: Int, @Query("per_page") perPage: Int): Response<LeaderboardResponse>

    @GET("referents/{id}")
    suspend fun getReferent(@Path("id") referentId: Long): Response<Referent>

    /** An annotation comes with its referent, which is what is read here. */
    @GET("annotations/{id}")
    suspend fun getAnnotation(@Path("id") annotationId: Long): Response<Referent>

    @GET("referents/{id}")
    suspend fun getReferentWithFormats(@Path("id") referentId: Long, @Query("text_format") textFormat: String): Response<Referent>

    /**
     * Retrofit percent-encodes the whole address into the url query parameter; the reply stays an
     * untyped JsonElement, so the caller must interpret its shape.
     */
    @GET("lookup")
    suspend fun lookup(@Query("url") url: String): Response<JsonElement>

    /**
     * encoded = true keeps slashes unescaped, so url "artists/5" fills two path segments and
     * requests artists/5; any other reserved character must already be percent-encoded by the
     * caller.
     */
    @GET("{url}")
    suspend fun lookupPath(@Path(value = "url", encoded = true) url: String):Response<JsonElement>

    @GET("search/multi")
    suspend fun multiSearch(@Query("q") searchQuery: String): Response<SearchSectionList>

    /**
     * The per-type searches below all send q and a page number and parse the reply as the same
     * SearchSectionList that multiSearch returns.
     */
    @GET("search/albums")
    suspend fun searchAlbums(@Query("q") query: String, @Query("page") page: Int): Response<SearchSectionList>

    @GET("search/articles")
    suspend fun searchArticles(@Query("q") query: String, @Query("page") page: Int): Response<SearchSectionList>

    @GET("search/artists")
    suspend fun searchArtists(@Query("q") query: String, @Query("page") page: Int): Response<SearchSectionList>

    @GET("search/lyrics")
    suspend fun searchLyrics(@Query("q") query: String, @Query("page") page: Int): Response<SearchSectionList>

    @GET("search/songs")
    suspend fun searchSongs(@Query("q") query: String, @Query("page") page: Int): Response<SearchSectionList>

    @GET("search/users")
    suspend fun searchUsers(@Query("q") query: String, @Query("page") page: Int): Response<SearchSectionList>

    @GET("search/videos")
    suspend fun searchVideos(@Query("q") query: String, @Query("page") page: Int): Response<SearchSectionList>

    @GET("users/{id}/accomplishments?per_page=10&visibility=visible")
    suspend fun getAccomplishments(@Path("id") userId: Long): Response<AccomplishmentList>

    /**
     * Same two-overload pattern as getUser: with and without text_format on songs/{id}.
     */
    @GET("songs/{id}")
    suspend fun getSong(@Path("id") songId: Long, @Query("text_format") textFormat: String): Response<Song>

    @GET("songs/{id}")
    suspend fun getSong(@Path("id") songId: Long): Response<Song>

    @GET("songs/{id}/contributors")
    suspend fun getSongContributors(@Path("id") songId: Long): Response<Contributors>

    @GET("songs/{id}/lyrics_edits")
    suspend fun getLyricsEdits(@Path("id") songId: Long): Response<LyricsEditList>

    /**
     * Lyrics changes go two ways: submitLyricsCorrection POSTs a proposal to
     * songs/{id}/lyrics_edits and parses a Song, while submitLyricsEditing PUTs new lyrics to
     * songs/{id}/lyrics.
     */
    @GET("songs/{id}/lyrics_for_edit_proposal")
    suspend fun getCorrectableLyrics(@Path("id") songId: Long): Response<EditableLyrics>

    @POST("songs/{id}/lyrics_edits")
    suspend fun submitLyricsCorrection(@Path("id") songId: Long, @Body request: LyricsEditProposalRequest): Response<Song>

    /**
     * Accepting uses PUT while rejecting uses POST; both bodies are read as Any, so callers rely
     * only on the status.
     */
    @PUT("lyrics_edits/{id}/accept")
    suspend fun acceptLyricsEdit(@Path("id") lyricsEditId: Long): Response<Any>

    @POST("lyrics_edits/{id}/reject")
    suspend fun rejectLyricsEdit(@Path("id") lyricsEditId: Long): Response<Any>

    @PUT("songs/{id}/lyrics")
    suspend fun submitLyricsEditing(@Path("id") songId: Long, @Body request: LyricsEditRequest): Response<Any>

    @GET("songs/{id}/iq_earners")
    suspend fun getIqEarners(@Path("id") songId: Long, @Query("page") page: Int = 1): Response<Contributors>

    /**
     * The s after {type} makes the segment plural: getComments("song", 42, 2, format) requests
     * songs/42/comments?page=2&text_format=format, and both submit calls below build the same
     * path.
     */
    @GET("{type}s/{id}/comments")
    suspend fun getComments(
            @Path("type") commentableType: String,
            @Path("id") commentableId: Long,
            @Query("page") page: Int,
            @Query("text_format") textFormat: String
    ): Response<CommentList>

    @POST("{type}s/{id}/comments")
    suspend fun submitComment(
            @Path("type") commentType: String,
            @Path("id") commentableId: Long,
            @Body request: PostCommentRequest
    ): Response<Unit>

    /**
     * Same POST as submitComment, but adds text_format and parses the created Comment instead of
     * discarding the body.
     */
    @POST("{type}s/{id}/comments")
    suspend fun submitCommentForResult(
            @Path("type") commentType: String,
            @Path("id") commentableId: Long,
            @Body request: PostCommentRequest,
            @Query("text_format") textFormat: String
    ): Response<Comment>

    /**
     * Each vote change is a bodyless PUT; answers use the same three endpoint shapes further down.
     */
    @PUT("comments/{id}/upvote")
    suspend fun upvoteComment(@Path("id") commentId: Long): Response<Unit>

    @PUT("comments/{id}/downvote")
    suspend fun downvoteComment(@Path("id") commentId: Long): Response<Unit>

    @PUT("comments/{id}/unvote")
    suspend fun unvoteComment(@Path("id") commentId: Long): Response<Unit>

    /**
     * The leading slash resolves these two paths from the host root, dropping any path prefix in
     * the base URL, unlike the relative paths elsewhere here.
     */
    @GET("/screens/android/video_home")
    suspend fun getVideoHome(): Response<VideoHomeResponse>

    @GET("/videos/{id}")
    suspend fun getVideo(@Path("id") videoId: Long): Response<Video>

    /**
     * nextCursor is a non-null String, so the first page goes through getVideoSeriesFirstPage,
     * which omits next_cursor; both default to 5 videos per page.
     */
    @GET("video_lists/{id}/videos")
    suspend fun getVideoSeries(@Path("id") id: Long, @Query("next_cursor") nextCursor: String, @Query("per_page") perPage: Int = 5): Response<VideoListResponse>

    @GET("video_lists/{id}/videos")
    suspend fun getVideoSeriesFirstPage(@Path("id") id: Long, @Query("per_page") perPage: Int = 5): Response<VideoListResponse>

    /**
     * video_list_ids is a single string, so the caller joins several list ids into it before
     * calling.
     */
    @GET("video_lists/vidoes")
    suspend fun getVideoBySeriesMulti(@Query("video_list_ids") videoListIds: String, @Query("per_page") perPage: Int): Response<VideoListResponse>

    /**
     * Each map entry becomes one query parameter, so mapOf("k" to 9L) yields voters?k=9; an empty
     * map sends none.
     */
    @GET("voters")
    suspend fun getVoters(@QueryMap options: Map<String, Long>): Response<Voters>

    /**
     * Takes a raw RequestBody, so the caller chooses its content type and encoding instead of a
     * converter.
     */
    @POST("songs/lookup")
    suspend fun lookupSong(@Body requestBody: RequestBody): Response<SongLookupList>

    /**
     * per_page defaults to 30 messages.
     */
    @GET("conversations/{id}/messages")
    suspend fun getMessages(@Path("id") id: Long, @Query("page") page: Int, @Query("per_page") perPage: Int = 30): Response<MessageList>

    /**
     * Sends user_id with a PUT and parses the reply as a Conversation rather than a page of
     * messages.
     */
    @PUT("conversations/with_user")
    suspend fun getMessagesByUserId(@Query("user_id") userId: Long): Response<Conversation>

    /**
     * Response<Void> here and Response<Unit> elsewhere both mean the body is never read.
     */
    @POST("conversations/{id}/mark_read")
    suspend fun markMessagesRead(@Path("id") id: Long): Response<Void>

    @POST("messages")
    suspend fun sendMessage(@Body body: MessageRequest): Response<Message>

    @POST("account/devices")
    suspend fun shareTokenToServer(@Body request: DeviceRequest): Response<Unit>

    /**
     * songId is a String here, as are the annotation ids of the two calls below, unlike the Long
     * ids elsewhere.
     */
    @POST("songs/{id}/referents")
    suspend fun createPendingAnnotation(@Path("id") songId: String, @Body referentRequest: ReferentRequest): Response<Referent>

    @PUT("annotations/{id}")
    suspend fun submitAnnotation(@Path("id") annotationId: String, @Body annotation: CompleteReferentRequest): Response<Referent>

    @DELETE("annotations/{id}")
    suspend fun deletePendingAnnotation(@Path("id") annotationId: String): Response<Unit>

    @GET("albums/{id}/tracks")
    suspend fun getTracks(@Path("id") albumId: Long, @Query("page") page: Int): Response<TrackList>

    /**
     * Sorting and page size are fixed in the path: 30 songs by title per page, while the top-songs
     * call asks for 5 by popularity.
     */
    @GET("artists/{id}/songs?sort=title&per_page=30")
    suspend fun getSongsForArtist(@Path("id") artistId: Long, @Query("page") page: Int): Response<TinySongList>

    @GET("artists/{id}/songs?sort=popularity&per_page=5")
    suspend fun getTopSongsForArtist(@Path("id") artistId: Long): Response<TinySongList>

    /**
     * A null chartGenre or timePeriod drops that parameter from the URL rather than sending an
     * empty value.
     */
    @GET("songs/chart")
    suspend fun fetchChartsHub(
        @Query("page") page: Int,
        @Query("per_page") perPageParam: Int,
        @Query("chart_genre") chartGenre: String?,
        @Query("time_period") timePeriod: String?
    ): Response<ChartsHubResponse>

    @GET("editorial_placements/latest")
    suspend fun fetchLatestHub(@Query("page") page: Int, @Query("per_page") perPage: Int): Response<EditorialPlacementListResponse>

    @GET("conversations")
    suspend fun getConversations(@Query("page") page: Int): Response<ConversationList>

    @GET("search/user_autocomplete")
    suspend fun searchUsersAutocomplete(@Query("q") query: String): Response<TinyUserList>

    /**
     * These users/{id} updates send no text_format, unlike updateBio and changePassword.
     */
    @PUT("users/{id}")
    suspend fun updateLogin(@Path("id") userId: Long, @Body request: UpdateLoginRequest): Response<User>

    @PUT("users/{id}")
    suspend fun updateEmail(@Path("id") userId: Long, @Body request: UpdateEmailRequest): Response<User>

    @PUT("users/{id}")
    suspend fun updateProfilePhoto(@Path("id") userId: Long, @Body request: UpdateProfilePhotoRequest): Response<User>

    @PUT("songs/{id}")
    suspend fun updateSongMetadata(@Path("id") songId: Long, @Body request: SongMetadataUpdateRequest): Response<Song>

    /**
     * Each autocomplete call passes the typed text as q and parses its own response type.
     */
    @GET("artists/autocomplete")
    suspend fun getArtistsAutocomplete(@Query("q") query: String): Response<TinyArtistList>

    @GET("custom_performance_roles/autocomplete")
    suspend fun getCustomPerformanceRolesAutocomplete(@Query("q") query: String): Response<CustomPerformanceRoleList>

    @GET("tags/autocomplete")
    suspend fun getTagsAutocomplete(@Query("q") query: String): Response<TagsResponse>

    @GET("tags/primary")
    suspend fun getPrimaryTagOptions(): Response<TagsResponse>

    /**
     * state is "pinned" or "pending".
     */
    @GET("songs/{id}/questions")
    suspend fun getQuestions(@Path("id") songId: Long, @Query("page") page: Int, @Query("state") state: String): Response<QuestionsResponse>

    @PUT("answers/{id}/upvote")
    suspend fun upvoteAnswer(@Path("id") answerId: Long): Response<Unit>

    @PUT("answers/{id}/downvote")
    suspend fun downvoteAnswer(@Path("id") answerId: Long): Response<Unit>

    @PUT("answers/{id}/unvote")
    suspend fun unvoteAnswer(@Path("id") answerId: Long): Response<Unit>

    @GET("filepicker/write_params")
    suspend fun getFilepickerWriteParams(): Response<FilepickerWriteParams>

    /**
     * Mints a one-time token that the web host redeems, with the PKCE verifier, for a session
     * that lands on returnTo.
     */
    @POST("webview/handoffs")
    suspend fun webviewHandoff(@Query("return_to") returnTo: String, @Query("code_challenge") codeChallenge: String): Response<WebviewHandoffResponse>
}
