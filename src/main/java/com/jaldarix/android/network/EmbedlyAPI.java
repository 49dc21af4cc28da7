/*
 * Declares Embedly's oembed call: an asynchronous GET of BASE_URL/oembed with key and url query
 * parameters, answered through the callback.
 */
package com.jaldarix.android.network;

import com.jaldarix.android.model.EmbedlyResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface EmbedlyAPI {
  public static final String EMBEDLY_DEVELOPER_KEY = "embedly";
  public static final String BASE_URL = "http://api.embed.ly/1";

  @GET("/oembed")
  void getEmbed(@Query("key") String key, @Query("url") String url, Callback<EmbedlyResponse> cb);
}
