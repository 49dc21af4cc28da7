/*
 * Runs a background lookup that turns an identified title and artist into a song from the lookup
 * service. onCreate sends one asynchronous request built from several query variants. The callback
 * stores the outcome in hits and lookupTried before reporting. If the fragment attaches only after
 * the call has finished, onAttach replays the stored outcome. Every result path removes the
 * fragment by its tag, then records and opens the first hit, opens a search by title, or shows a
 * generic error.
 */
package com.jaldarix.android.flow.identify;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldarix.android.R;
import com.jaldarix.android.coordinator.IdentifiedSongsCoordinator;
import com.jaldarix.android.flow.base.fragment.BaseFragment;
import com.jaldarix.android.navigation.NavigatorManager;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.search.SongLookupList;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.network.request.LookupRequest;
import com.jaldarix.android.core.reporting.AnalyticsHandler;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.view.navigation.RouteContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SongLookupFragment extends BaseFragment {

    /**
     * removeLookupTask finds the fragment by this tag, so it must be added under it to be removed.
     */
    public static final String TAG = "SongLookupFragment";

    private String title;

    private String artist;

    /**
     * Stays null after an HTTP error or network failure, and onAttach uses that null to choose the
     * failure path.
     */
    private SongLookupList hits;
    private boolean lookupTried = false;


    public static SongLookupFragment newInstance(String title, String artist) {
        Bundle args = new Bundle();
        args.putString(IdentifyActivity.KEY_SONG_TITLE, title);
        args.putString(IdentifyActivity.KEY_SONG_ARTIST, artist);

        SongLookupFragment fragment = new SongLookupFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or null argument becomes "", so the query builder never gets null.
        title = getArguments().getString(IdentifyActivity.KEY_SONG_TITLE, "");
        artist = getArguments().getString(IdentifyActivity.KEY_SONG_ARTIST, "");

        LookupRequest lookupRequest = new LookupRequest(LookupQueriesGenerator.INSTANCE.getQueries(title, artist));

        Call<SongLookupList> call = RestApis.geniusAPI
                .lookupSong(LookupQueriesGenerator.INSTANCE.lookupToRequestBody(lookupRequest));
        call.enqueue(new Callback<SongLookupList>() {
            @Override
            public void onResponse(Call<SongLookupList> call, Response<SongLookupList> response) {

                if (response.isSuccessful()) {
                    hits = response.body();
                    lookupTried = true;

                    tryReportResponse();
                } else {
                    // A non-success HTTP status is logged and handled like a network failure,
                    // leaving hits null.
                    RestApis.INSTANCE.logUnexpectedServerError(response);
                    lookupTried = true;
                    tryReportFailure();
                }
            }

            @Override
            public void onFailure(Call<SongLookupList> call, Throwable throwable) {
                lookupTried = true;
                tryReportFailure();
            }
        });
    }

    private void tryReportFailure() {
        onLookupNetworkError();
    }

    private void tryReportResponse() {
        // Only the first hit is used: of three results, hits.get(0) is opened and the rest are
        // ignored.
        if (hits.isEmpty()) {
            onLookupFailure(title, artist);
        } else {
            onLookupSuccess(hits.get(0).getResult());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This covers a response that arrived while detached, replaying its outcome once attached.
        if (lookupTried) {
            if (hits == null) {
                tryReportFailure();
            } else {
                tryReportResponse();
            }
        }
    }


    public void onLookupFailure(String title, String artist) {

        removeLookupTask();

        AnalyticsHandler.INSTANCE.reportLookupEndpointFailedToMatchIdentifiedSong(title, artist);

        // The search uses only the title, with parenthesised parts removed. The artist is not
        // included.
        NavigatorManager.INSTANCE.openSearchWithQuery(LookupQueriesGenerator.INSTANCE.removeParentheses(title));
    }

    /**
     * Records the matched song as identified and opens it.
     *
     * @param hit the hit
     */
    public void onLookupSuccess(TinySong hit) {
        // The fragment is removed before recording and navigating, so the lookup task is gone
        // whatever the result.
        removeLookupTask();
        IdentifiedSongsCoordinator.INSTANCE.addIdentifiedSong(hit);
        NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(hit.getId()),
                RouteContext.standard());
    }

    /**
     * Shows a generic error message.
     */
    public void onLookupNetworkError() {
        // getString needs an attached context and throws without one. The exception is reported
        // instead of escaping the network callback.
        try {
            removeLookupTask();
            makeSnackbar(getString(R.string.generic_error));
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    private void removeLookupTask() {
        // When detached there is no activity to ask, and requireActivity would throw.
        if (!isAdded()) {
            return;
        }

        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Fragment lookupFragment = fragmentManager.findFragmentByTag(TAG);

        if (lookupFragment == null) {
            return;
        }

        // State loss is allowed because the network callback can run after the activity has saved
        // its state.
        fragmentManager.beginTransaction()
                .remove(lookupFragment)
                .commitAllowingStateLoss();
    }
}
