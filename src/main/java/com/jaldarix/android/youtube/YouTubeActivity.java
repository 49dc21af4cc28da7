package com.jaldarix.android.youtube;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.jaldarix.android.R;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Embedded YouTube video via URL and the YouTube API
 */
public class YouTubeActivity extends YouTubeFailureRecoveryActivity {


    /**
     * The intent extra that holds the full video URL. EmbedlyActivity reads the same key.
     */
    public static final String KEY_VIDEO_URL = "video_url";
    /**
     * The query parameter that holds the video ID. For a URL whose query is v=abc123, the ID is
     * abc123.
     */
    public static final String KEY_QUERY_ID = "v";

    private YouTubePlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fullscreen_youtube);
        playerView = findViewById(R.id.player);

        // Make our video view fullscreen!
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        playerView.setSystemUiVisibility(uiOptions);
        // Registers this activity as the listener, so onInitializationSuccess runs only after
        // initialization completes.
        playerView.initialize(getDeveloperKey(), this);
    }

    @Override
    public void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored) {
        // let the player control orientation in full screen
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION);

        // full screen button is redundant
        player.setShowFullscreenButton(false);

        // Loads only on a fresh start. A restored player already carries its earlier state.
        if (!wasRestored) {

            // grab the URL from the intent
            String url = getIntent().getStringExtra(KEY_VIDEO_URL);

            // extract the YouTube video ID out of the URL
            String videoId = getVideoId(url);

            // load the video into the player
            player.loadVideo(videoId);
        }
    }

    /**
     * Reads the video ID from the "v" query parameter of the URL.
     */
    private String getVideoId(String youTubeUrl) {
        Uri uri = Uri.parse(youTubeUrl);
        // Returns null when the URL has no v parameter, for example when the ID sits in the path.
        // Uri.parse also needs a non-null URL.
        return uri.getQueryParameter(KEY_QUERY_ID);
    }

    @Override
    protected Provider getYouTubePlayerProvider() {
        // Returns the same view that was initialized in onCreate.
        return playerView;
    }

}
