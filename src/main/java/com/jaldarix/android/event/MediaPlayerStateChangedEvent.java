/*
 * An immutable value that pairs a media player state with two pixel heights. MediaPlayerViewModel
 * posts it as a sticky EventBus event whenever its player state changes or it is hidden or shown.
 * Both heights are 0 while that model is hidden. Otherwise the height follows the state, and the
 * minimum height is always the default player height.
 */
package com.jaldarix.android.event;

import com.jaldarix.android.media.MediaPlayerViewModel;

public class MediaPlayerStateChangedEvent {
    private final MediaPlayerViewModel.MEDIA_PLAYER_STATE mediaPlayerState;
    private final int mediaPlayerHeight;
    private final int mediaPlayerMinHeight;

    public MediaPlayerStateChangedEvent(MediaPlayerViewModel.MEDIA_PLAYER_STATE mediaPlayerState, int mediaPlayerHeight, int mediaPlayerMinHeight) {
        this.mediaPlayerHeight = mediaPlayerHeight;
        this.mediaPlayerState = mediaPlayerState;
        this.mediaPlayerMinHeight = mediaPlayerMinHeight;
    }

    public MediaPlayerViewModel.MEDIA_PLAYER_STATE getMediaPlayerState() {
        return mediaPlayerState;
    }

    public int getMediaPlayerHeight() {
        return mediaPlayerHeight;
    }

    public int getMediaPlayerMinHeight() {
        return mediaPlayerMinHeight;
    }
}
