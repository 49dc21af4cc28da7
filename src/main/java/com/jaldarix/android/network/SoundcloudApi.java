/*
 * Declares a single Retrofit GET to the resolve endpoint under BASE_URL, sending a URL and a
 * client id as query parameters and parsing the reply as a SoundcloudTrack.
 */
package com.jaldarix.android.network;

import com.jaldarix.android.model.SoundcloudTrack;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit definition of the Soundcloud API.
 */
public interface SoundcloudApi {

    /**
     * The trailing slash matters, because Retrofit resolves the relative path "resolve" against
     * this base.
     */
    String BASE_URL = "https://api.soundcloud.com/";

    @GET("resolve")
    Call<SoundcloudTrack> resolve(@Query("url") String url, @Query("client_id") String clientId);
}
