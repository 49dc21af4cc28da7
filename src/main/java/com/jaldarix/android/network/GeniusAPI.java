/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit turns each annotated
 * method into a request against the base URL it was built with, and the caller runs the returned
 * Call with execute or enqueue. Method arguments fill the path placeholders and query parameters,
 * and the Retrofit converter turns response bodies into the named model types. Enqueued calls can
 * report through GuardedCallback, which drops results when isUiValid is false and otherwise splits
 * them into success, HTTP error and network failure.
 */
package com.jaldarix.android.network;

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
import com.jaldarix.android.core.model.search.SearchSectionList;
import com.jaldarix.android.core.model.search.SongLookupList;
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

public interface GeniusAPI {

    @GET("referents/{id}")
    Call<Referent> getReferent(@Path("id") long referentId);

    /**
     * The template adds an s to the type argument, so type "song" with id 42 targets
     * songs/42/upvote; unvote, downvote and getComments build their paths the same way.
     */
    @PUT("{type}s/{id}/upvote")
    Call<Void> upvote(@Path("type") String type, @Path("id") long id);

    @PUT("{type}s/{id}/unvote")
    Call<Void> unvote(@Path("type") String type, @Path("id") long id);

    @PUT("{type}s/{id}/downvote")
    Call<Void> downvote(@Path("type") String type, @Path("id") long id);

    /**
     * Each map entry becomes one query parameter, so an entry k mapped to 7 adds k=7; the caller
     * chooses the keys.
     */
    @GET("voters")
    Call<Voters> getVoters(@QueryMap Map<String, Long> options);

    /**
     * page is a primitive int, so it is always present in the URL, unlike a nullable query value.
     */
    @GET("{type}s/{id}/comments")
    Call<CommentList> getComments(@Path("type") String type,
                                  @Path("id") long id,
                                  @Query("page") int page);

    @GET("albums/{id}/tracks")
    Call<TrackList> getTracks(@Path("id") long albumId,
                              @Query("page") int page);

    @GET("artists/{id}")
    Call<Artist> getArtist(@Path("id") long artistId);

    @GET("artists/{id}/albums")
    Call<TinyAlbumList> getAlbumsByArtist(@Path("id") long artistId);

    @GET("users/{id}")
    Call<User> getUser(@Path("id") long artistId);

    @GET("articles/{id}")
    Call<Article> getArticle(@Path("id") long articleId);

    @GET("search/")
    Call<TinySongHitList> search(@Query("q") String multilineSongLookupList);

    @GET("search/multi")
    Call<SearchSectionList> multiSearch(@Query("q") String query);

    /**
     * Each per-section search takes the query and a page number and returns the same
     * SearchSectionList shape as multiSearch.
     */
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

    @GET("search/user_autocomplete")
    Call<TinyUserList> searchUsersAutocomplete(@Query("q") String query);

    @GET("artists/autocomplete")
    Call<TinyArtistList> getArtistsAutocomplete(@Query("q") String query);

    /**
     * All three values go into the query string; Retrofit leaves out a null type string, while
     * limit, an int, is always sent.
     */
    @GET("custom_performance_roles/autocomplete")
    Call<CustomPerformanceRoleList> getCustomPerformanceAutocomplete(@Query("q") String query,
                                                                     @Query("limit") int limit,
                                                                     @Query("type") String customPerformance);

    /**
     * This and editSongMetadata take a prebuilt RequestBody, which Retrofit sends as is without
     * the converter, so the caller must set its content and media type.
     */
    @POST("songs/lookup")
    Call<SongLookupList> lookupSong(@Body RequestBody multilineSongLookupList);

    @PUT("songs/{id}")
    Call<Song> editSongMetadata(@Path("id") long id, @Body RequestBody songCorrectionBody);

    /**
     * The result is an untyped Gson tree, so callers must inspect its shape themselves.
     */
    @GET("lookup")
    Call<JsonElement> lookup(@Query("url") String url);

    /**
     * Retrofit skips a null query value, so passing null sends no timestamp_for_next_page
     * parameter at all.
     */
    @GET("main_activity_inbox")
    Call<ActivityStream> getActivityStream(@Query("timestamp_for_next_page") Long pageParameter);

    @GET("account")
    Call<User> account();

    /**
     * Both login overloads post to the same token endpoint; the body type chosen at the call site
     * decides which request class is serialized.
     */
    @POST("oauth/token")
    Call<LoginResponse> login(@Body EmailLoginRequest emailLoginRequest);

    @POST("oauth/token")
    Call<LoginResponse> login(@Body SocialLoginRequest socialLoginRequest);

    /**
     * The email sign-up ignores the response body, while the social sign-up below parses a
     * SocialCreateAccountResponse from the same endpoint.
     */
    @POST("users")
    Call<Void> createAccount(@Body EmailCreateAccountRequest emailCreateAccountRequest);

    @POST("users")
    Call<SocialCreateAccountResponse> createAccount(@Body SocialCreateAccountRequest socialCreateAccountRequest);

    @POST("password_reset")
    Call<Void> resetPassword(@Query("user[login]") String loginOrEmail);

    @GET("conversations")
    Call<ConversationList> getConversations(@Query("page") int page);

    @POST("identities/link")
    Call<User> linkAccount(@Body SocialLinkRequest socialLinkRequest);

    @DELETE("identities/{id}")
    Call<User> unlink(@Path("id") long identityId);

    /**
     * All four values are query parameters; Retrofit omits a null genre or period, while the int
     * paging values are always sent.
     */
    @GET("songs/chart")
    Call<ChartsHubResponse> fetchChartsHub(@Query("page") int page,
                                           @Query("per_page") int perPage,
                                           @Query("chart_genre") String chartGenre,
                                           @Query("time_period") String timePeriod);

    @GET("editorial_placements/latest")
    Call<EditorialPlacementListResponse> fetchLatestHub(@Query("page") int page,
                                                        @Query("per_page") int perPage);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so no path segment of
     * the base URL is prefixed here, unlike the other endpoints.
     */
    @POST("/songs/{id}/count_view")
    Call<Void> countSongView(@Path("id") long songId,
                             @Body CountViewRequest countViewRequest);

}
