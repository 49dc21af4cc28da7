package com.jaldarix.android.network;

import com.jaldarix.android.model.SoundcloudTrack;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Retrofit 1 definition of the Soundcloud API, as the old {@link Retrofit} builds it.
 */
public interface SoundcloudAPI {

  public static final String BASE_URL = "https://api.soundcloud.com";

  /**
   * Asynchronous GET of BASE_URL/resolve: resolves a Soundcloud URL to its track.
   */
  @GET("/resolve")
  void resolve(@Query("url") String url, @Query("client_id") String clientId, Callback<SoundcloudTrack> cb);
}
