package com.jaldarix.android.youtube;

import android.widget.Toast;

import com.jaldarix.android.R;
import com.jaldarix.android.util.DeveloperKeys;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Base for activities that show a YouTubePlayerView: it supplies the app's YouTube developer key
 * and tells the user when the player could not be started.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity
        implements YouTubePlayer.OnInitializedListener {

    private static final String YOUTUBE_DEVELOPER_KEY = "youtube";

    protected String getDeveloperKey() {
        return DeveloperKeys.get(YOUTUBE_DEVELOPER_KEY);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, getString(R.string.youtube_embed_error), Toast.LENGTH_LONG).show();
    }

    /**
     * The view or fragment the player was initialized in.
     */
    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
