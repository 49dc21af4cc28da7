/*
 * Looks up one song by title and artist over the network. It then tells a listener taken from the
 * hosting activity about the top hit, a no-match, or an error. The request starts once, in
 * onCreate. Because the instance is retained, the reply can arrive while no activity is attached.
 * The lookupTried and resultReported flags hold that outcome until onAttach supplies a listener
 * and replays it.
 */
package com.jaldarix.android.flow.song;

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

public class SongLookupFragment extends Fragment {

  public static final String TAG = "SongLookupFragment";

  private String title;
  private String artist;
  private SongLookupList hits;
  private OnSongLookupListener songLookupListener;
  /**
   * Set on every response path before reporting. With resultReported still false, it marks a
   * finished lookup whose result still waits for a listener.
   */
  private boolean lookupTried = false;
  private boolean resultReported = false;

  public static SongLookupFragment newInstance(String title, String artist) {
    Bundle args = new Bundle();
    args.putString("key_song_title", title);
    args.putString("key_song_artist", artist);
    SongLookupFragment fragment = new SongLookupFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public interface OnSongLookupListener {
    void onLookupSuccess(TinySong song);

    void onLookupFailure(String title, String artist);

    void onLookupNetworkError();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps this instance across activity recreation, and with it the pending request and its
    // flags, so onAttach can replay a result.
    setRetainInstance(true);

    title = getArguments().getString("key_song_title");
    artist = getArguments().getString("key_song_artist");
    RestApis.geniusAPI.lookupSong(new LookupRequest(title, artist)).enqueue(new Callback<SongLookupList>() {
      @Override public void onResponse(Call<SongLookupList> call, Response<SongLookupList> response) {
        if (response.isSuccessful()) {
          hits = response.body();
          lookupTried = true;
          tryReportResponse();
        } else {
          // A non-successful reply is reported the same way as a transport failure, through
          // onLookupNetworkError.
          RestApis.INSTANCE.logUnexpectedServerError(response);
          lookupTried = true;
          tryReportFailure();
        }
      }

      @Override public void onFailure(Call<SongLookupList> call, Throwable t) {
        lookupTried = true;
        tryReportFailure();
      }
    });
  }

  @Override public void onResume() {
    super.onResume();
    Analytics.getInstance().reportCurrentScreen(getActivity(), getClass().getSimpleName());
  }

  private void tryReportFailure() {
    // With no listener attached, the result stays unreported until onAttach replays it.
    if (getSongLookupListener() == null) {
      return;
    }
    resultReported = true;
    getSongLookupListener().onLookupNetworkError();
  }

  private void tryReportResponse() {
    if (getSongLookupListener() == null) {
      return;
    }
    resultReported = true;
    // Only the first hit is used. With two hits, hits.get(0) goes to onLookupSuccess; with zero
    // hits, the original title and artist are reported as a failure.
    if (hits.isEmpty()) {
      getSongLookupListener().onLookupFailure(title, artist);
    } else {
      TinySong song = hits.get(0).getResult();
      getSongLookupListener().onLookupSuccess(song);
    }
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The host activity must implement NavigatingProviding, or this cast throws
    // ClassCastException.
    songLookupListener = ((NavigatingProviding) getActivity()).getSongLookupListener();

    if (lookupTried && !resultReported) {
      // A finished lookup with no hits list came from a failure path, so the error is replayed.
      if (hits == null) {
        tryReportFailure();
      } else {
        tryReportResponse();
      }
    }
  }

  @Override public void onDetach() {
    // Clearing the listener makes replies that arrive while detached wait for the next onAttach.
    songLookupListener = null;

    super.onDetach();
  }

  public OnSongLookupListener getSongLookupListener() {
    return songLookupListener;
  }

}
