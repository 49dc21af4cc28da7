/*
 * Resolves SoundCloud track URLs to SoundcloudTrack objects over the network and keeps up to 30 of
 * them in memory, keyed by URL. getTrack answers from memory when it can. Otherwise it enqueues a
 * resolve call whose result fills the cache and then calls the callback. URLs that resolve
 * unsuccessfully or to a non-streamable track are remembered and skipped from then on, and
 * contains checks whether a Song's track is cached.
 */
package com.jaldarix.android.persistence;

import android.util.LruCache;

import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.model.SoundcloudTrack;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.network.SoundcloudApi;

import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class SoundcloudCache {
    private static SoundcloudCache soundcloudCache;
    /**
     * An LruCache without sizeOf counts entries, so a 31st distinct URL evicts the least recently
     * used one.
     */
    public final LruCache<String, SoundcloudTrack> lruCache = new LruCache<>(30);
    private final SoundcloudApi soundcloudApi;
    /**
     * URLs that failed once; a later getTrack for any of them returns at once without calling the
     * callback.
     */
    private final Set<String> failureCache = new HashSet<>();

    private SoundcloudCache() {
        RestApis api = RestApis.getInstance();
        // Shares the HTTP cache and logging interceptor held by RestApis.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(api.cache)
                .addNetworkInterceptor(api.loggingInterceptor)
                .build();
        soundcloudApi = new Retrofit.Builder()
                .baseUrl("http://api.soundcloud.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(SoundcloudApi.class);
    }

    public static SoundcloudCache getInstance() {
        if (soundcloudCache == null) {
            synchronized (SoundcloudCache.class) {
                soundcloudCache = new SoundcloudCache();
            }
        }
        return soundcloudCache;
    }

    public final void getTrack(final String soundcloudUrl, final TrackCallback callback) {
        if (failureCache.contains(soundcloudUrl)) {
            return;
        }

        SoundcloudTrack track = lruCache.get(soundcloudUrl);

        // With a null callback this early return is skipped, so the URL is resolved again and its
        // entry refreshed.
        if (track != null && callback != null) {
            callback.onTrackReady();
            return;
        }

        Callback<SoundcloudTrack> soundCloudCallback = new Callback<SoundcloudTrack>() {
            @Override
            public final void onResponse(Call<SoundcloudTrack> call, Response<SoundcloudTrack> response) {
                // A non-2xx response or a body that is not streamable counts as failure; the URL
                // is remembered and the callback is not called.
                if (!(response.isSuccessful() && response.body().isStreamable())) {
                    failureCache.add(soundcloudUrl);
                    Timber.e("Invalid SoundCloud url: %s, error code: %d", soundcloudUrl, response.code());
                    return;
                }
                lruCache.put(soundcloudUrl, response.body());
                if (callback != null)
                    callback.onTrackReady();
            }

            @Override
            public final void onFailure(Call<SoundcloudTrack> call, Throwable t) {
            }
        };
        // enqueue is asynchronous, so getTrack returns before the track is ready.
        soundcloudApi.resolve(soundcloudUrl, "YOUR_SOUNDCLOUD_CLIENT_ID").enqueue(soundCloudCallback);
    }

    /**
     * True only when the song has a SoundCloud URL that is currently cached; the lookup also marks
     * that entry as recently used.
     */
    public final boolean contains(Song song) {
        return (song.hasSoundcloud() && lruCache.get(song.getSoundCloud().getUrl()) != null);
    }

    public interface TrackCallback {
        void onTrackReady();
    }
}
