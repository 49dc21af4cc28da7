/*
 * Declares the HTTP endpoints that Retrofit turns into a client. Each method maps to one request:
 * @Path values fill the URL template, @Query values go into the query string, and @Body objects
 * are serialized by the configured converter. Each method returns an unexecuted Call, so nothing
 * is sent until the caller executes or enqueues it, and a Call can run only once. Most paths are
 * relative and resolve against the Retrofit base URL. Call<Void> methods expose only the response
 * status, while typed results are converted into the listed model classes.
 */
package com.jaldarix.android.core.network.service;

import com.jaldarix.android.core.model.ActivityStream;
import com.jaldarix.android.core.model.Article;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.CommentList;
import com.jaldarix.android.core.model.ConversationList;
import com.jaldarix.android.core.model.CustomPerformanceRoleList;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyAlbumList;
import com.jaldarix.android.core.model.TinyArtistList;
import com.jaldarix.android.core.model.TinyUserList;
import com.jaldarix.android.core.model.TrackList;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.Voters;
import com.jaldarix.android.model.SongStory;
import com.jaldarix.android.model.SongStoryAnswerResults;
import com.jaldarix.android.core.model.search.SearchSectionList;
import com.jaldarix.android.core.model.search.SongLookupList;
import com.jaldarix.android.core.model.search.TinySongHitList;
import com.jaldarix.android.core.network.model.ChartsHubResponse;
import com.jaldarix.android.core.network.model.EditorialPlacementListResponse;
import com.jaldarix.android.core.network.request.CountViewRequest;
import com.jaldarix.android.core.network.request.EmailCreateAccountRequest;
import com.jaldarix.android.core.network.request.EmailLoginRequest;
import com.jaldarix.android.core.network.request.LookupRequest;
import com.jaldarix.android.core.network.request.SocialCreateAccountRequest;
import com.jaldarix.android.core.network.request.SocialLinkRequest;
import com.jaldarix.android.core.network.request.SocialLoginRequest;
import com.jaldarix.android.core.network.request.SongStoryAnswerRequest;
import com.jaldarix.android.core.network.response.LoginResponse;
import com.jaldarix.android.core.network.response.SocialCreateAccountResponse;
import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface GeniusAPI {
    /**
     * Returns the raw JSON tree rather than a model, so the caller decides how to read whatever
     * the looked-up url resolves to.
     */
    @GET("lookup")
    Call<JsonElement> lookup(@Query("url") String url);

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it against the
     * host root and drops any path component of the base URL.
     */
    @POST("/songs/{id}/count_view")
    Call<Void> countSongView(@Path("id") long id, @Body CountViewRequest countViewRequest);

    /**
     * The trailing slash is part of the path, so the request goes to search/ and not search.
     */
    @GET("search/")
    Call<TinySongHitList> search(@Query("q") String query);

    @GET
    Call<SongStory> getSongStory(@Url String apiPath);

    /**
     * foregroundId is a String here, while most other ids in this interface are long.
     */
    @POST("song_story_foregrounds/{id}/answers")
    Call<SongStoryAnswerResults> submitSongStoryAnswer(@Path("id") String foregroundId, @Body SongStoryAnswerRequest request);

    @GET("search/songs")
    Call<SearchSectionList> searchSongs(@Query("q") String query, @Query("page") int page);

    @GET("search/articles")
    Call<SearchSectionList> searchArticles(@Query("q") String query, @Query("page") int page);

    @GET("search/users")
    Call<SearchSectionList> searchUsers(@Query("q") String query, @Query("page") int page);

    @GET("search/artists")
    Call<SearchSectionList> searchArtists(@Query("q") String query, @Query("page") int page);

    @GET("search/videos")
    Call<SearchSectionList> searchVideos(@Query("q") String query, @Query("page") int page);

    @GET("search/lyrics")
    Call<SearchSectionList> searchLyrics(@Query("q") String query, @Query("page") int page);

    @GET("search/albums")
    Call<SearchSectionList> searchAlbums(@Query("q") String query, @Query("page") int page);

    /**
     * This overload and the next share the users endpoint. The compiler picks one by the body
     * type, and only the social variant reads a response body.
     */
    @POST("users")
    Call<Void> createAccount(@Body EmailCreateAccountRequest emailCreateAccountRequest);

    @POST("users")
    Call<SocialCreateAccountResponse> createAccount(@Body SocialCreateAccountRequest socialCreateAccountRequest);

    /**
     * Both login overloads post to oauth/token and differ only in the serialized request body.
     */
    @POST("oauth/token")
    Call<LoginResponse> login(@Body EmailLoginRequest loginRequest);

    @POST("oauth/token")
    Call<LoginResponse> login(@Body SocialLoginRequest loginRequest);

    @GET("account")
    Call<User> account();

    /**
     * Takes a prebuilt OkHttp RequestBody, so the converter is bypassed and the caller sets both
     * the content and its media type.
     */
    @PUT("songs/{id}")
    Call<Song> editSongMetadata(@Path("id") long songId, @Body RequestBody metadataRequest);

    @GET("artists/{id}")
    Call<Artist> getArtist(@Path("id") long artistId);

    @GET("artists/autocomplete")
    Call<TinyArtistList> getArtistsAutocomplete(@Query("q") String query);

    @GET("search/user_autocomplete")
    Call<TinyUserList> searchUsersAutocomplete(@Query("q") String query);

    /**
     * query, limit and type are passed through unchanged as three query parameters.
     */
    @GET("custom_performance_roles/autocomplete")
    Call<CustomPerformanceRoleList> getCustomPerformanceAutocomplete(@Query("q") String query, @Query("limit") int limit,  @Query("type") String type);

    @GET("albums/{id}/tracks")
    Call<TrackList> getTracks(@Path("id") long albumId, @Query("page") int page);

    @GET("referents/{id}")
    Call<Referent> getReferent(@Path("id") long referentId);

    /**
     * type is singular and gains an "s": type "annotation" with id 3 requests annotations/3/comments.
     */
    @GET("{type}s/{id}/comments")
    Call<CommentList> getComments(@Path("type") String type, @Path("id") long id, @Query("page") int page);

    @POST("identities/link")
    Call<User> linkAccount(@Body SocialLinkRequest socialLinkRequest);

    @DELETE("identities/{id}")
    Call<User> unlink(@Path("id") long id);

    @GET("artists/{id}/albums")
    Call<TinyAlbumList> getAlbumsByArtist(@Path("id") long artistId);

    @GET("articles/{id}")
    Call<Article> getArticle(@Path("id") long articleId);

    /**
     * Uses the same singular-type rule as getComments. The three vote calls are bodiless PUTs
     * whose outcome is read only from the status.
     */
    @PUT("{type}s/{id}/upvote")
    Call<Void> upvote(@Path("type") String type, @Path("id") long annotatableId);

    @PUT("{type}s/{id}/downvote")
    Call<Void> downvote(@Path("type") String type, @Path("id") long annotatableId);

    @PUT("{type}s/{id}/unvote")
    Call<Void> unvote(@Path("type") String type, @Path("id") long annotatableId);

    /**
     * page and per_page page the chart, while chart_genre and time_period are sent as given.
     * Retrofit leaves out a query parameter whose String value is null.
     */
    @GET("songs/chart")
    Call<ChartsHubResponse> fetchChartsHub(@Query("page") int page, @Query("per_page") int itemsPerPage,
                                           @Query("chart_genre") String chartGenre, @Query("time_period") String timePeriod);

    @GET("editorial_placements/latest")
    Call<EditorialPlacementListResponse> fetchLatestHub(@Query("page") int page, @Query("per_page") int itemsPerPage);

    /**
     * nextPage is a boxed Long so it can be null, in which case Retrofit omits
     * timestamp_for_next_page from the request.
     */
    @GET("main_activity_inbox")
    Call<ActivityStream> getActivityStream(@Query("timestamp_for_next_page") Long nextPage);

    @POST("live/age_validation")
    Call<com.jaldarix.android.flow.live.data.LiveSession> submitUserBirthday(@Body com.jaldarix.android.flow.live.data.UserBirthday userBirthday);

    @GET("users/{id}")
    Call<User> getUser(@Path("id") long userId);

    @GET("conversations")
    Call<ConversationList> getConversations(@Query("page") int page);

    /**
     * Each map entry becomes one query parameter, so the caller chooses which filters to send.
     */
    @GET("voters")
    Call<Voters> getVoters(@QueryMap Map<String, Long> options);

    /**
     * Unlike the GET lookup above, this sends its criteria as a POST body and returns typed
     * matches.
     */
    @POST("songs/lookup")
    Call<SongLookupList> lookupSong(@Body LookupRequest request);

    /**
     * The address travels in the user[login] query parameter of a POST with no body, and only the
     * status comes back.
     */
    @POST("password_reset")
    Call<Void> resetPassword(@Query("user[login]") String email);
}
