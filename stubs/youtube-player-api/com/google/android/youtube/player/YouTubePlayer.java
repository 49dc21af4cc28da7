/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi, never served by a registry): not the real
 * library. Only the members this app calls. The player runs inside the YouTube app, which is not installed
 * here, so every initialization fails with SERVICE_MISSING and no player is handed out.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {
    int FULLSCREEN_FLAG_CONTROL_ORIENTATION = 1;

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    enum ErrorReason {
        NOT_PLAYABLE, NETWORK_ERROR, INTERNAL_ERROR, UNKNOWN
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    void setPlayerStyle(PlayerStyle style);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void addFullscreenControlFlag(int flag);

    void setShowFullscreenButton(boolean show);

    void loadVideo(String videoId);

    void loadVideo(String videoId, int timeMillis);

    void cueVideo(String videoId, int timeMillis);

    void play();

    void pause();

    void seekToMillis(int millis);

    int getDurationMillis();

    int getCurrentTimeMillis();

    void release();
}
