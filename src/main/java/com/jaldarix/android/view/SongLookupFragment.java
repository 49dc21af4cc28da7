/*
 * Looks up a song by title and artist once, in a retained headless fragment, and passes the
 * outcome to a listener supplied by the host activity. The request is sent in onCreate. Because
 * setRetainInstance keeps the fragment across activity recreation, the result can arrive while no
 * activity is attached. In that case the outcome stays in lookupTried and hits, and onAttach
 * replays it to the new activity's listener. resultReported stops it from being delivered twice.
 */
package com.jaldarix.android.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.search.SongLookupList;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.network.request.LookupRequest;
import com.jaldarix.android.core.reporting.Analytics;
import com.jaldarix.android.view.navigation.NavigatingProviding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Headless fragment used to lookup a song by its title and artist.
 */
public class SongLookupFragment extends Fragment {

    public static final String TAG = "SongLookupFragment";

    private static final String KEY_TITLE = "key_song_title";
    private static final String KEY_ARTIST = "key_song_artist";

    /**
     * Set as soon as any response or failure comes back, whether or not it could be delivered.
     */
    private boolean lookupTried = false;
    /**
     * Set only once a listener has actually received the outcome.
     */
    private boolean resultReported = false;

    private String title;
    private String artist;
    private SongLookupList hits;

    private OnSongLookupListener songLookupListener;

    public static SongLookupFragment newInstance(String title, String artist) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_ARTIST, artist);
        SongLookupFragment fragment = new SongLookupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the instance and its pending call across configuration changes, so the lookup is
        // not repeated and its result is not lost.
        setRetainInstance(true);
        title = getArguments().getString(KEY_TITLE);
        artist = getArguments().getString(KEY_ARTIST);
        RestApis.geniusAPI.lookupSong(new LookupRequest(title, artist)).enqueue(new Callback<SongLookupList>() {
            @Override
            public void onResponse(Call<SongLookupList> call, Response<SongLookupList> response) {
                if (response.isSuccessful()) {
                    hits = response.body();
                    lookupTried = true;
                    tryReportResponse();
                }
                else {
                    // An unsuccessful HTTP status leaves hits null, which onAttach later treats as
                    // a network error.
                    RestApis.INSTANCE.logUnexpectedServerError(response);
                    lookupTried = true;
                    tryReportFailure();
                }
            }

            @Override
            public void onFailure(Call<SongLookupList> call, Throwable t) {
                lookupTried = true;
                tryReportFailure();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().reportCurrentScreen(getActivity(), getClass().getSimpleName());
    }

    private void tryReportFailure() {
        // With no listener attached, this returns without marking the result as reported, so
        // onAttach can deliver it later.
        if (getSongLookupListener() == null) return;
        resultReported = true;
        getSongLookupListener().onLookupNetworkError();
    }

    private void tryReportResponse() {
        if (getSongLookupListener() == null) return;
        resultReported = true;
        // An empty hit list is reported as no match, using the original query; otherwise only the
        // first hit is used.
        if (hits.isEmpty()) {
            getSongLookupListener().onLookupFailure(title, artist);
        }
        else {
            TinySong hit = hits.get(0).getResult();
            getSongLookupListener().onLookupSuccess(hit);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement NavigatingProviding, or this cast throws
        // ClassCastException.
        songLookupListener = ((NavigatingProviding)getActivity()).getSongLookupListener();
        // Replays a stored outcome that no listener has received yet.
        if (lookupTried && !resultReported) {
            // A null hits value is replayed as a network error.
            if (hits == null) {
                tryReportFailure();
            } else {
                tryReportResponse();
            }
        }
    }

    @Override
    public void onDetach() {
        songLookupListener = null;
        super.onDetach();
    }

    public OnSongLookupListener getSongLookupListener() {
        return songLookupListener;
    }

    public interface OnSongLookupListener {
        void onLookupSuccess(TinySong tinySong);

        void onLookupFailure(String title, String artist);

        void onLookupNetworkError();
    }
}
