/*
 * Plays a video in React Native through the shared AndroidContainer component with view
 * "VideoPlayback". newInstance$ac98ddf passes the video id to setArguments and stores placement,
 * position and associatedObjectID in fields, which getProps sends as props and which
 * onSaveInstanceState and onCreate carry across recreation. The VideoCoordinator singleton holds
 * the current video view: this fragment pauses it in onPause, reads it to build share text and
 * clears it in onDestroy. While resumed, the toolbar and status bar are tinted and the screen
 * background is opaque black.
 */
package com.jaldarix.android.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jaldarix.android.MainActivity;
import com.jaldarix.android.R;
import com.jaldarix.android.ReactFragment;
import com.jaldarix.android.media.VideoCoordinator;
import com.jaldarix.android.core.model.TinyVideo;
import com.jaldarix.android.react_native.ReactNativeMenuButtonStyle;
import com.jaldarix.android.react_native.ReactNativeToolbarStyle;
import com.jaldarix.android.view.widget.GeniusVideoView;

/**
 * React Native screen for video playback; the current video view is tracked by the
 * VideoCoordinator.
 */
public final class VideoPlaybackFragment extends ReactFragment {
    /* Parameters */

    private int placement;
    /**
     * placement, position and associatedObjectID are set only through newInstance$ac98ddf. They
     * live on this instance and are kept across recreation through the saved instance state.
     */
    private int position;
    private long associatedObjectID;

    /* Inherited methods */

    @Override
    public String getMainComponentName() {
        return "AndroidContainer";
    }

    @Override
    public Bundle getProps() {
        // Pass props to React Native view
        Bundle props = getBaseProps();

        props.putLong("object_id", objectID);
        props.putString("view", "VideoPlayback");

        // A placement of 0 sends no placement prop at all; any other value is turned into its
        // string form by VideoCoordinator.
        if (this.placement != 0) {
            props.putString("placement", VideoCoordinator.getInstance().videoPlacementStringValue$7c2b6a4d(placement));
        }

        // Position and associated object id are always sent, as 0 when they were never set.
        props.putInt("position", position);
        props.putLong("associated_object_id", associatedObjectID);

        return props;
    }

    @Override
    public int getToolbarStyle$603b478() {
        return ReactNativeToolbarStyle.BLACK$34646697;
    }

    @Override
    protected int getNavigationButtonStyle$2413fb18() {
        return ReactNativeMenuButtonStyle.BACK$1d7bd597;
    }

    @Override
    protected void reportAnalytics() { }

    @Override
    protected int getBackgroundColor() {
        // Opaque black
        return 0xFF000000;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tint the toolbar and status bar
        ((MainActivity) getActivity())
                .getToolbarManager()
                .tintToolbarAndStatus(ContextCompat.getColor(getActivity(), 2131099691));
    }

    @Override
    public void onPause() {
        super.onPause();
        // No video view may be registered yet, so the pause is skipped when it is null.
        if (VideoCoordinator.getInstance().currentVideoView != null) {
            VideoCoordinator.getInstance().currentVideoView.videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clear the global reference to the current video view
        VideoCoordinator.getInstance().setCurrentVideoView(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are restored before super.onCreate so any base class work during onCreate
        // already sees them; the keys must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            placement = savedInstanceState.getInt("VideoPlaybackFragment.placement");
            position = savedInstanceState.getInt("VideoPlaybackFragment.position");
            associatedObjectID = savedInstanceState.getLong("VideoPlaybackFragment.associatedObjectID");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones onCreate reads back; renaming one here without there loses the
        // value on recreation.
        outState.putInt("VideoPlaybackFragment.placement", placement);
        outState.putInt("VideoPlaybackFragment.position", position);
        outState.putLong("VideoPlaybackFragment.associatedObjectID", associatedObjectID);
    }

    /* Options menu */

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates the same menu resource that the profile screen uses for its share action.
        inflater.inflate(2131492871, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        boolean handledById;

        if (id == R.id.action_share) {
            handledById = true;

            // Share menu item tapped
            GeniusVideoView videoView = VideoCoordinator.getInstance().currentVideoView;

            if (videoView != null) {
                TinyVideo tinyVideo = videoView.getTinyVideo();

                // Both the view and its video must exist; otherwise the tap still counts as
                // handled but nothing is shared.
                if (tinyVideo != null) {
                    String message = tinyVideo.getTitle() + " " + tinyVideo.getArticleURL();

                    Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            }
        } else {
            handledById = super.onOptionsItemSelected(item);
        }

        return handledById;
    }

    /* Factory method */

    public static VideoPlaybackFragment newInstance$ac98ddf(long videoID,
                                                    int placement,
                                                    int position,
                                                    long associatedObjectID) {
        VideoPlaybackFragment fragment = new VideoPlaybackFragment();
        // The video id goes through setArguments and becomes the object_id prop in getProps.
        setArguments(fragment, videoID);
        // These three are set on the instance rather than in the arguments, so after recreation
        // they come back only through the saved instance state.
        fragment.placement = placement;
        fragment.position = position;
        fragment.associatedObjectID = associatedObjectID;

        return fragment;
    }
}
