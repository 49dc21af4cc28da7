/*
 * Supplies Retrofit 1 clients for Soundcloud, Embedly and the jaldarix API from one lazily created
 * shared instance. Every client gets a request interceptor that sets Cache-Control based on
 * whether the device is online. Only the jaldarix client runs on the shared OkHttp client, which
 * has a disk cache under the app cache directory. It also uses a Gson that unwraps the response
 * envelope for each model type. Its interceptor adds a version header and, when a token is stored,
 * a bearer Authorization header.
 */
package com.jaldarix.android.network;

import android.content.Context;

import com.jaldarix.android.Application;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.model.search.Hits;
import com.jaldarix.android.model.search.ResultList;
import com.jaldarix.android.core.util.NetworkUtil;
import com.jaldarix.android.util.Prefs;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * provides instances of the different available APIs.
 */
public class Retrofit {
  private final OkHttpClient okHttpClient = new OkHttpClient();

  /**
   * 10 * 1024 * 1024 = 10,485,760 bytes, or 10 MiB of disk cache.
   */
  private static final long MAX_CACHE_SIZE = 10 * 1024 * 1024;
  /**
   * In seconds: 60 * 60 * 24 * 7 = 604,800, one week of staleness accepted while offline.
   */
  private static final long MAX_REQUEST_AGE_OFFLINE = 60 * 60 * 24 * 7;
  /**
   * In seconds: one minute of freshness while online.
   */
  private static final long MAX_REQUEST_AGE_ONLINE = 1 * 60;
  private static Retrofit retrofit;

  /**
   * The first call builds the instance; every later call returns that same object.
   */
  public static Retrofit getInstance() {
    if (retrofit == null) {
      retrofit = new Retrofit();
    }
    return retrofit;
  }

  /**
   * Needs Application.getAppContext() to be ready, because the cache location comes from it.
   */
  private Retrofit() {
    Context context = Application.getAppContext();
    // Cached responses live in a "responses" folder inside the app cache directory, capped at
    // MAX_CACHE_SIZE.
    File httpCacheDirectory = new File(context.getCacheDir(), "responses");
    Cache cache = new Cache(httpCacheDirectory, MAX_CACHE_SIZE);
    okHttpClient.setCache(cache);
  }

  public SoundcloudAPI getSoundcloudAPI() {
    // Each call builds a new adapter and proxy, so callers can keep and reuse the returned API.
    RestAdapter restAdapter = new RestAdapter.Builder()
        .setEndpoint(SoundcloudAPI.BASE_URL)
        .setRequestInterceptor(new CacheRequestInterceptor())
        .build();
    return restAdapter.create(SoundcloudAPI.class);
  }

  public EmbedlyAPI getEmbedlyAPI() {
    RestAdapter restAdapter = new RestAdapter.Builder()
        .setEndpoint(EmbedlyAPI.BASE_URL)
        .setRequestInterceptor(new CacheRequestInterceptor())
        .build();
    return restAdapter.create(EmbedlyAPI.class);
  }

  public GeniusAPI getGeniusAPI() {
    // Subclasses the cache interceptor and calls super first, so Cache-Control is set before the
    // version and auth headers.
    RequestInterceptor requestInterceptor = new CacheRequestInterceptor() {
      @Override
      public void intercept(RequestFacade request) {
        super.intercept(request);
        request.addHeader("X-Genius-Android-Version", "1.2.0");

        Prefs prefs = Prefs.getInstance();
        // With no stored token, requests go out without an Authorization header.
        if (prefs.hasAccessToken()) {
          request.addHeader("Authorization", "Bearer " + prefs.getAccessToken());
        }
      }
    };
    // BASIC keeps the bearer token and response bodies out of the log
    RestAdapter restAdapter = new RestAdapter.Builder()
        .setEndpoint("https://api.jaldarix.com/")
        .setRequestInterceptor(requestInterceptor)
        .setClient(new OkClient(okHttpClient))
        .setConverter(new GsonConverter(getGeniusGson()))
        .setLogLevel(RestAdapter.LogLevel.BASIC)
        .setLog(new AndroidLog("GeniusAPI"))
        .build();
    return restAdapter.create(GeniusAPI.class);
  }

  /**
   * Links each model type to the envelope key it sits under. Example: a body
   * {"response":{"hits":[...]}} read as Hits yields the inner array. A list type such as
   * ResultList reads the "songs" key.
   */
  public Gson getGeniusGson() {
    return new GsonBuilder()
        .registerTypeAdapter(User.class, new GeniusDeserializer<User>("user"))
        .registerTypeAdapter(ResultList.class, new GeniusDeserializer<ResultList>("songs"))
        .registerTypeAdapter(Hits.class, new GeniusDeserializer<Hits>("hits"))
        .registerTypeAdapter(Referent.class, new GeniusDeserializer<Referent>("referent"))
        .registerTypeAdapter(Song.class, new GeniusDeserializer<Song>("song"))
        .registerTypeAdapter(Artist.class, new GeniusDeserializer<Artist>("artist"))
        .registerTypeAdapter(Annotation.class, new GeniusDeserializer<Annotation>("annotation"))
        .create();
  }

  /**
   * Online, requests accept cached answers up to 60 seconds old. Offline, only-if-cached asks for
   * the cache alone and accepts entries up to a week stale. Under HTTP rules, a cache that cannot
   * satisfy only-if-cached answers with 504.
   */
  private class CacheRequestInterceptor implements RequestInterceptor {
    @Override
    public void intercept(RequestFacade request) {
      if (NetworkUtil.isOnline(Application.getAppContext())) {
        // Produces the header value "public, max-age=60".
        request.addHeader("Cache-Control", "public, max-age=" + MAX_REQUEST_AGE_ONLINE);
      } else {
        // Produces the header value "public, only-if-cached, max-stale=604800".
        request.addHeader("Cache-Control", "public, only-if-cached, max-stale=" + MAX_REQUEST_AGE_OFFLINE);
      }
    }
  }
}
