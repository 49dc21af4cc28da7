/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so Retrofit builds the
 * implementation from the annotations. Each method returns an unexecuted Call. Nothing is sent
 * until the caller runs execute or enqueue, and a Call can be run only once unless it is cloned.
 * Relative paths resolve against the base URL of the Retrofit instance that creates the service.
 * The converter serializes typed bodies and parses responses, and Void responses have their body
 * discarded. A query parameter passed as null, such as a missing activity-stream timestamp, is
 * left out of the URL.
 */
package com.jaldarix.android.network.service;

import com.jaldarix.android.core.model.ActivityStream;
import com.jaldarix.android.core.model.Article;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.CommentList;
import com.jaldarix.android.core.model.ConversationList;
import com.jaldarix.android.core.model.CustomPerformanceRoleList;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyAlbumList;
import com.jaldarix.android.core.model.TinyArtistList;
import com.jaldarix.android.core.model.TinyUserList;
import com.jaldarix.android.core.model.TrackList;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.Voters;
import com.jaldarix.android.core.model.search.SearchSectionList;
import com.jaldarix.android.core.model.search.TinySongHitList;
import com.jaldarix.android.core.network.model.ChartsHubResponse;
import com.jaldarix.android.core.network.model.EditorialPlacementListResponse;
import com.jaldarix.android.network.request.CountViewRequest;
import com.jaldarix.android.network.request.EmailCreateAccountRequest;
import com.jaldarix.android.core.network.request.EmailLoginRequest;
import com.jaldarix.android.network.request.SocialCreateAccountRequest;
import com.jaldarix.android.network.request.SocialLinkRequest;
import com.jaldarix.android.network.request.SocialLoginRequest;
import com.jaldarix.android.network.response.LoginResponse;
import com.jaldarix.android.network.response.SocialCreateAccountResponse;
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

/**
 * Methods are grouped by resource. Where overloads share a path, they differ only in body type, so
 * the compiler picks the endpoint variant from the static type of the request object.
 */
public interface GeniusAPI {

    /**
     * Account
     */
    @GET("account")
    Call<User> account();

    /**
     * Removes the linked identity whose id fills the path, and returns the account as the server
     * reports it afterwards.
     */
    @DELETE("identities/{id}")
    Call<User> unlink(@Path("id") long networkId);

    /**
     * The converter serializes the link request into the body, and the response is the updated
     * account.
     */
    @POST("identities/link")
    Call<User> linkAccount(@Body SocialLinkRequest request);

    /**
     * Account Creation
     */
    @POST("users")
    Call<Void> createAccount(@Body EmailCreateAccountRequest request);

    /**
     * Posts to the same users endpoint as the email overload, but keeps the response body as a
     * SocialCreateAccountResponse, while the email variant returns Void.
     */
    @POST("users")
    Call<SocialCreateAccountResponse> createAccount(@Body SocialCreateAccountRequest request);

    /**
     * Authentication
     */
    @POST("oauth/token")
    Call<LoginResponse> login(@Body EmailLoginRequest request);

    /**
     * Same token endpoint as the email login, with only the body type differing; both parse a
     * LoginResponse.
     */
    @POST("oauth/token")
    Call<LoginResponse> login(@Body SocialLoginRequest request);

    /**
     * Takes a prebuilt RequestBody rather than a model, so the converter is bypassed and the
     * caller sets the content type and encoding.
     */
    @PUT("songs/{id}")
    Call<Song> editSongMetadata(@Path("id") long id, @Body RequestBody song);

    /**
     * A POST with no body: the login or email travels as the user[login] query parameter.
     */
    @POST("password_reset")
    Call<Void> resetPassword(@Query("user[login]") String emailOrUsername);

    /*
     * song
     */
    @POST("/songs/{id}/count_view")
    Call<Void> countSongView(@Path("id") long songId, @Body CountViewRequest countViewRequest);

    /**
     * activity stream
     */

    @GET("main_activity_inbox")
    Call<ActivityStream> getActivityStream(
          @Query("timestamp_for_next_page") Long timestampForNextPage
    );

    /**
     * album
     */

    @GET("artists/{id}/albums")
    Call<TinyAlbumList> getAlbumsByArtist(@Path("id") long artistId);

    /**
     * The page is a primitive int, so it is always sent, while the album id fills the path.
     */
    @GET("albums/{id}/tracks")
    Call<TrackList> getTracks(
          @Path("id") long albumId,
          @Query("page") int nextPage
    );

    /**
     * artists
     */
    @GET("artists/{id}")
    Call<Artist> getArtist(@Path("id") long artistId);

    @GET("artists/autocomplete")
    Call<TinyArtistList> getArtistsAutocomplete(@Query("q") String query);

    /**
     * articles
     */
    @GET("articles/{id}")
    Call<Article> getArticle(@Path("id") long id);

    /**
     * charts
     */
    @GET("songs/chart")
    Call<ChartsHubResponse> fetchChartsHub(
          @Query("page") int currentCalendarMonth,
          @Query("per_page") int pageSize,
          @Query("chart_genre") String genreType,
          @Query("time_period") String timeType
    );

    /**
     * editorial placements
     */

    @GET("editorial_placements/latest")
    Call<EditorialPlacementListResponse> fetchLatestHub(
          @Query("page") int page,
          @Query("per_page") int pageSize
    );

    /**
     * comment
     */
    @GET("{type}s/{id}/comments")
    Call<CommentList> getComments(
          @Path("type") String type,
          @Path("id") long id,
          @Query("page") int page
    );

    /**
     * conversation
     */
    @GET("conversations")
    Call<ConversationList> getConversations(@Query("page") int page);

    /**
     * custom_performance
     */

    @GET("custom_performance_roles/autocomplete")
    Call<CustomPerformanceRoleList> getCustomPerformanceAutocomplete(
            @Query("q") String query,
            @Query("limit") int limit,
            @Query("type") String type
    );

    /**
     * lookup
     */
    @GET("lookup")
    Call<JsonElement> lookup(@Query("url") String url);

    /**
     * search
     */
    @GET("search/")
    Call<TinySongHitList> search(@Query("q") String query);

    /**
     * The seven section searches below share one shape: query text plus a page number, each
     * returning a SearchSectionList. They differ only in the last path segment.
     */
    @GET("search/albums")
    Call<SearchSectionList> searchAlbums(
          @Query("q") String query,
          @Query("page") int page
    );

    @GET("search/articles")
    Call<SearchSectionList> searchArticles(
          @Query("q") String query,
          @Query("page") int page
    );

    @GET("search/artists")
    Call<SearchSectionList> searchArtists(
          @Query("q") String query,
          @Query("page") int page
    );

    @GET("search/lyrics")
    Call<SearchSectionList> searchLyrics(
          @Query("q") String query,
          @Query("page") int page
    );

    @GET("search/songs")
    Call<SearchSectionList> searchSongs(
          @Query("q") String query,
          @Query("page") int page
    );

    @GET("search/users")
    Call<SearchSectionList> searchUsers(
          @Query("q") String query,
          @Query("page") int page
    );

    @GET("search/videos")
    Call<SearchSectionList> searchVideos(
          @Query("q") String query,
          @Query("page") int page
    );

    /**
     * Unlike the section searches, user autocomplete takes no page and returns a TinyUserList.
     */
    @GET("search/user_autocomplete")
    Call<TinyUserList> searchUsersAutocomplete(@Query("q") String query);

    /**
     * user
     */
    @GET("users/{id}")
    Call<User> getUser(@Path("id") long id);

    /**
     * voters
     */
    @GET("voters")
    Call<Voters> getVoters(@QueryMap Map<String, Long> options);

    /**
     * votes
     */
    @PUT("{type}s/{id}/downvote")
    Call<Void> downvote(@Path("type") String type, @Path("id") long id);

    /**
     * A literal s follows the type path value, so type "song" with id 42 becomes PUT
     * songs/42/upvote. Retrofit URL-encodes path values, so the type must be a single plain
     * segment.
     */
    @PUT("{type}s/{id}/upvote")
    Call<Void> upvote(@Path("type") String type, @Path("id") long id);

    /**
     * Same type and id form as upvote, and the response body is discarded.
     */
    @PUT("{type}s/{id}/unvote")
    Call<Void> unvote(@Path("type") String type, @Path("id") long id);

}
