/*
 * Embeds a YouTube player. The player is initialized on every resume, and also by loadVideo when
 * no player exists yet; until then the play, pause, seek and stop methods do nothing. The player's
 * playback and state-change callbacks are turned into YOUTUBE_PLAYBACK_STATE values for the parent
 * fragment's VideoListener, while initialization failures go to the activity's
 * YoutubeRequirementListener. The progress field is refreshed on pause, on seek and on
 * instance-state restore, and it is cleared together with videoUrl when a video ends or stops.
 * Once the view is destroyed, isDestroyed makes initialization and its callbacks return early, and
 * the player is released.
 */
package com.jaldarix.android.media;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jaldarix.android.core.reporting.Analytics;
import com.jaldarix.android.util.YoutubeUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

/**
 * Wrapper around YouTubePlayerSupportFragment that releases the player when the view is destroyed
 * and keeps the playback progress on pause/resume.
 */
public class YoutubeFragment extends YouTubePlayerSupportFragment {

    /**
     * Bundle key under which progress survives fragment recreation; it is written in
     * onSaveInstanceState and read in onViewStateRestored.
     */
    private static final String KEY_PROGRESS = "KEY_PROGRESS";

    /**
     * Set only by a successful initialization and null before that, so every control method checks
     * it before calling the player.
     */
    private YouTubePlayer activePlayer;

    private String videoUrl;
    private int progress; // in milliseconds
    /**
     * Length of the loaded video in milliseconds, taken in onLoaded and reset to 0 in onStopped.
     */
    private int duration;

    private ProgressBar youtubeProgressBar;

    /**
     * Set in onDestroyView and never cleared in this class, so from then on init, both
     * initialization callbacks and hideYoutubeProgressBar do nothing.
     */
    private boolean isDestroyed = false;

    private YoutubeRequirementListener youtubeRequirementListener;

    private VideoListener videoListener;

    public enum YOUTUBE_PLAYBACK_STATE {
        NONE, BUFFERING, LOADING, PLAYING, PAUSED, STOPPED
    }

    @Override
    public void onResume() {
        super.onResume();
        // These casts throw ClassCastException if the activity or parent fragment does not
        // implement the interface; both references are fetched again on each resume and nulled in
        // onDetach.
        youtubeRequirementListener = (YoutubeRequirementListener) getActivity();
        videoListener = (VideoListener) getParentFragment();

        // Passing false means a failure in this automatic initialization is not reported to
        // youtubeRequirementListener.
        init(false);
    }

    @Override
    public void onDetach() {
        youtubeRequirementListener = null;
        videoListener = null;
        super.onDetach();
    }

    /**
     * resolveError decides whether an initialization failure is forwarded to
     * youtubeRequirementListener: loadVideo passes true, onResume passes false.
     */
    public void init(final boolean resolveError) {
        if (isDestroyed) {
            return;
        }

        initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer,
                                                boolean wasRestored) {
                // The callback can arrive after onDestroyView, and must then neither touch the
                // view nor keep the player.
                if (isDestroyed) {
                    return;
                }

                // Searches the fragment's view tree for its first ProgressBar and hides it,
                // repeating the search on every successful initialization.
                locateYoutubeProgressBar();
                hideYoutubeProgressBar();
                activePlayer = youTubePlayer;
                activePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
                activePlayer.setPlaybackEventListener(playbackEventListener);
                activePlayer.setPlayerStateChangeListener(playerStateChangeListener);

                // On a restored player the video is not reloaded, and playback resumes only if a
                // position was saved, for example progress 15000 after a pause; with progress 0 it
                // stays idle.
                if (wasRestored) {
                    // we had a pending playing request
                    if (progress > 0) {
                        activePlayer.play();
                    }
                } else if (videoUrl != null) {
                    // A URL stored by loadVideo before a player existed is loaded here once
                    // initialization succeeds.
                    activePlayer.loadVideo(YoutubeUtil.getVideoId(videoUrl));
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                if (isDestroyed) {
                    return;
                }

                // Without resolveError the failure is dropped silently; otherwise the library's
                // recoverable flag picks which listener method runs.
                if (resolveError) {
                    if (youTubeInitializationResult.isUserRecoverableError()) {
                        youtubeRequirementListener.onYoutubeRecoverableError(youTubeInitializationResult);
                    } else {
                        youtubeRequirementListener.onYoutubeUnrecoverableError();
                    }
                }
            }
        });
    }

    private void locateYoutubeProgressBar() {
        youtubeProgressBar = findProgressBar(getView());
    }

    /**
     * Depth-first over children in index order, returning the first match; a null view or a tree
     * with no ProgressBar yields null, since instanceof is false for null.
     */
    private ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) view;
            for (int i = 0; i < parentView.getChildCount(); i++) {
                final ProgressBar bar = findProgressBar(parentView.getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    private void hideYoutubeProgressBar() {
        if (!isDestroyed && youtubeProgressBar != null) {
            youtubeProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    private void switchState(YOUTUBE_PLAYBACK_STATE state) {
        if (videoListener != null) {
            videoListener.onVideoStateChanged(state);
        }
    }

    /**
     * With a player the video starts at 0 ms; without one the URL is kept and init(true) loads it
     * on success or reports any failure.
     */
    public void loadVideo(String videoUrl) {
        this.videoUrl = videoUrl;

        if (activePlayer != null) {
            activePlayer.loadVideo(YoutubeUtil.getVideoId(videoUrl), 0);
        } else {
            init(true);
        }
    }

    public void seekTo(int millis) {
        if (activePlayer != null) {
            activePlayer.seekToMillis(millis);
        }
    }

    /**
     * The player is kept: stop only pauses and reports NONE, so play() can resume the same video.
     */
    public void stop() {
        // technically, you're supposed to call release, but that's intended to be a finalize/terminate/destroy call
        // and we'll just treat it like a pause followed by "do nothing"
        pause();
        switchState(YOUTUBE_PLAYBACK_STATE.NONE);
    }

    public void pause() {
        if (activePlayer != null) {
            activePlayer.pause();
        }
    }

    public void play() {
        if (activePlayer != null) {
            activePlayer.play();
        }
    }

    final YouTubePlayer.PlayerStateChangeListener playerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {

        @Override
        public void onLoading() {
            switchState(YOUTUBE_PLAYBACK_STATE.LOADING);
            hideYoutubeProgressBar();
        }

        @Override
        public void onLoaded(String videoId) {
            // Duration is read here because it is known once the video has loaded.
            duration = activePlayer.getDurationMillis();
            hideYoutubeProgressBar();
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onVideoEnded() {
            // Clearing url and progress makes getUrl return null, and keeps a later restored
            // player from calling play, since that needs progress above 0.
            videoUrl = null;
            progress = 0;
            switchState(YOUTUBE_PLAYBACK_STATE.NONE);
            if (videoListener != null) {
                videoListener.onVideoEnded();
            }
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            // Errors are only sent to analytics; videoListener receives no state change for them.
            if (errorReason != null) {
                Analytics.getInstance().reportException(new Exception(errorReason.name()));
            }
        }

    };

    final YouTubePlayer.PlaybackEventListener playbackEventListener = new YouTubePlayer.PlaybackEventListener() {
        @Override
        public void onPlaying() {
            switchState(YOUTUBE_PLAYBACK_STATE.PLAYING);
        }

        @Override
        public void onPaused() {
            // Progress is saved before the state change, so a listener reading getProgress in
            // onVideoStateChanged sees the paused position.
            saveProgress();
            switchState(YOUTUBE_PLAYBACK_STATE.PAUSED);
        }

        @Override
        public void onStopped() {
            videoUrl = null;
            progress = 0;
            // Unlike onVideoEnded, a stop also resets duration.
            duration = 0;
            switchState(YOUTUBE_PLAYBACK_STATE.STOPPED);
        }

        @Override
        public void onBuffering(boolean isBuffering) {
            // Only the start of buffering is reported; its end sends no state, so listeners see
            // BUFFERING until another callback such as onPlaying or onPaused.
            if (isBuffering) {
                switchState(YOUTUBE_PLAYBACK_STATE.BUFFERING);
            }
            hideYoutubeProgressBar();
        }

        @Override
        public void onSeekTo(int newPositionMillis) {
            // Every seek, including those made through seekTo, records the new position and
            // resumes playback, so seeking while paused starts playing.
            progress = newPositionMillis;
            play();
        }

    };


    /**
     * Lifecycle stuff
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent.
            progress = savedInstanceState.getInt(KEY_PROGRESS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // progress here is the value saveProgress stored during onPause or onPaused, or the one
        // set by the last seek.
        outState.putInt(KEY_PROGRESS, progress);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        saveProgress();
        super.onPause();
    }

    private void saveProgress() {
        // Without a player the previously stored progress is kept.
        if (activePlayer != null) {
            progress = activePlayer.getCurrentTimeMillis();
        }
    }

    @Override
    public void onDestroyView() {
        // The flag is set before the release so that any late initialization callback or
        // progress-bar call exits early.
        isDestroyed = true;
        if (activePlayer != null) {
            activePlayer.release(); // PREVENT LEAK
        }
        super.onDestroyView();
    }

    /**
     * Getters
     */
    public int getProgress() {
        return progress;
    }

    public String getUrl() {
        return videoUrl;
    }

    public int getDuration() {
        return duration;
    }

}
