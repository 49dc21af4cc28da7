/*
 * A data-binding view model that holds the current song and decides which player is shown: video,
 * audio or none. It tracks the audio and video playback states and progress. setSong picks VIDEO
 * for a song with YouTube and NONE otherwise. switchMediaPlayerState then derives the audio and
 * video sub-states, refreshes the bindings and posts a sticky MediaPlayerStateChangedEvent
 * carrying the player heights. The playback-state setters forward PLAYING, PAUSED or NOT_PLAYING
 * to MediaPlaybackCoordinator only while the matching player type is active. The bindable getters
 * derive visibility from the combined state fields.
 */
package com.jaldarix.android.media;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldarix.android.Application;
import com.jaldarix.android.R;
import com.jaldarix.android.event.MediaPlayerStateChangedEvent;
import com.jaldarix.android.lyricnotification.MediaPlaybackCoordinator;
import com.jaldarix.android.lyricnotification.MediaPlaybackMetadata;
import com.jaldarix.android.lyricnotification.MediaPlayerPlaybackState;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.util.EnumUtil;

import org.greenrobot.eventbus.EventBus;

// Arguments to notifyPropertyChanged are generated data binding property ids
public class MediaPlayerViewModel extends BaseObservable {
    private static final String TAG = MediaPlayerViewModel.class.getSimpleName();
    private MediaMetadataCompat metadata;
    /**
     * When true, getPlayerHeight and getPlayerMinHeight both return 0, so subscribers reserve no
     * space for the player.
     */
    private boolean hidden;

    /**
     * The viewing id is compared with the playing song's id in isPlayingAndViewingSameSong, which
     * drives the song-title and logo visibility getters.
     */
    public void setCurrentViewingSongId(long currentViewingSongId) {
        this.currentViewingSongId = currentViewingSongId;
        notifyPropertyChanged(153);
        notifyPropertyChanged(154);
        notifyPropertyChanged(189);
    }

    public long getCurrentViewingSongId() {
        return currentViewingSongId;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // Re-posts the event with the unchanged mediaPlayerState but recomputed heights. Hiding
        // therefore reports 0 and 0, and showing again restores the state's heights without
        // changing state.
        EventBus.getDefault().postSticky(new MediaPlayerStateChangedEvent(mediaPlayerState, getPlayerHeight(), getPlayerMinHeight()));
    }

    public void setVideoProgress(int videoProgress) {
        this.videoProgress = videoProgress;
        notifyPropertyChanged(186);
    }

    /**
     * The audio and video sub-states are set only by switchMediaPlayerState, derived from the
     * MEDIA_PLAYER_STATE chosen there.
     */
    public enum AUDIO_PLAYER_STATE {NONE, MINIMIZED, AUDIO_PLAYER}

    public enum VIDEO_PLAYER_STATE {NONE, THUMBNAIL, VIDEO_PLAYER}

    public enum MEDIA_PLAYER_STATE {VIDEO, AUDIO, NONE}

    private AUDIO_PLAYER_STATE audioPlayerState = AUDIO_PLAYER_STATE.NONE;
    private VIDEO_PLAYER_STATE videoPlayerState = VIDEO_PLAYER_STATE.NONE;
    private MEDIA_PLAYER_STATE mediaPlayerState = MEDIA_PLAYER_STATE.NONE;
    private Song song;

    /**
     * Holds a PlaybackStateCompat STATE_* constant. The default 0 equals STATE_NONE, so a fresh
     * model counts as audio stopped.
     */
    private int audioPlaybackState;

    private int audioProgress;
    private int videoProgress;
    private int videoDuration;
    /**
     * Stays null until setVideoPlaybackState is called. With null, isVideoControlsVisible is false
     * because it compares with ==.
     */
    private YoutubeFragment.YOUTUBE_PLAYBACK_STATE videoPlaybackState;
    /**
     * A default of 0 never counts as a match, because isPlayingAndViewingSameSong requires a
     * nonzero current song id.
     */
    private long currentViewingSongId;

    /**
     * A null song, or one without YouTube, switches to NONE and hides the player. A YouTube song
     * first reports NOT_PLAYING to the coordinator, then switches to VIDEO, then adds its tiny
     * form to the recently-played queue. The song field is assigned first because
     * switchMediaPlayerState and the title getters read it.
     */
    public void setSong(Song song) {
        this.song = song;
        if (song != null && song.hasYoutube()) {
            MediaPlaybackMetadata metadata = new MediaPlaybackMetadata(song.getTitle(), song.getPrimaryArtist().getName());
            MediaPlaybackCoordinator.update(Application.getAppContext(), MediaPlayerPlaybackState.NOT_PLAYING, metadata, false);
            switchMediaPlayerState(MEDIA_PLAYER_STATE.VIDEO);
            RecentlyPlayedQueueManager.getInstance().addToRecentlyPlayed(song.getTiny());
        } else {
            switchMediaPlayerState(MEDIA_PLAYER_STATE.NONE);
        }
        notifyPropertyChanged(170);
        notifyPropertyChanged(10);
        notifyPropertyChanged(45);
    }

    /**
     * The coordinator is updated only when a song is set and the audio player is active. For
     * example, STATE_BUFFERING or STATE_STOPPED falls to the default case and reports NOT_PLAYING.
     * The new state is stored even in VIDEO or NONE, so audio-related bindings still refresh.
     */
    public void setAudioPlaybackState(int audioPlaybackState) {
        if (song != null && mediaPlayerState == MEDIA_PLAYER_STATE.AUDIO) {
            MediaPlaybackMetadata metadata = new MediaPlaybackMetadata(song.getTitle(), song.getPrimaryArtist().getName());
            switch (audioPlaybackState) {
                case PlaybackStateCompat.STATE_PLAYING:
                    MediaPlaybackCoordinator.update(Application.getAppContext(), MediaPlayerPlaybackState.PLAYING, metadata, false);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    MediaPlaybackCoordinator.update(Application.getAppContext(), MediaPlayerPlaybackState.PAUSED, metadata, false);
                    break;
                default:
                    MediaPlaybackCoordinator.update(Application.getAppContext(), MediaPlayerPlaybackState.NOT_PLAYING, metadata, false);
            }
        }
        this.audioPlaybackState = audioPlaybackState;
        notifyPropertyChanged(18);
        notifyPropertyChanged(15);
        notifyPropertyChanged(122);
    }

    /**
     * The mapping mirrors the audio setter, but only while in VIDEO state. LOADING, BUFFERING,
     * STOPPED, NONE and null all report NOT_PLAYING to the coordinator.
     */
    public void setVideoPlaybackState(YoutubeFragment.YOUTUBE_PLAYBACK_STATE videoPlaybackState) {

        if (song != null && mediaPlayerState == MEDIA_PLAYER_STATE.VIDEO) {
            MediaPlaybackMetadata metadata = new MediaPlaybackMetadata(song.getTitle(), song.getPrimaryArtist().getName());
            if (videoPlaybackState == YoutubeFragment.YOUTUBE_PLAYBACK_STATE.PLAYING) {
                MediaPlaybackCoordinator.update(Application.getAppContext(), MediaPlayerPlaybackState.PLAYING, metadata, false);
            } else if (videoPlaybackState == YoutubeFragment.YOUTUBE_PLAYBACK_STATE.PAUSED) {
                MediaPlaybackCoordinator.update(Application.getAppContext(), MediaPlayerPlaybackState.PAUSED, metadata, false);
            } else {
                MediaPlaybackCoordinator.update(Application.getAppContext(), MediaPlayerPlaybackState.NOT_PLAYING, metadata, false);
            }
        }
        this.videoPlaybackState = videoPlaybackState;
        notifyPropertyChanged(182);
        notifyPropertyChanged(184);
    }

    public void setMetadata(MediaMetadataCompat metadata) {
        this.metadata = metadata;
    }

    public void setInAudioState() {
    }

    /**
     * Re-applying VIDEO repeats the sub-state switches and notifications and posts the sticky
     * event again, even if the state was already VIDEO.
     */
    public void setVideoPlaying() {
        // youtube video already playing
        switchMediaPlayerState(MEDIA_PLAYER_STATE.VIDEO);
    }

    public void setAudioProgress(int progress) {
        this.audioProgress = progress;
        notifyPropertyChanged(122);
        notifyPropertyChanged(17);
    }

    public void setVideoDuration(int duration) {
        this.videoDuration = duration;
        notifyPropertyChanged(183);
    }

    public Song getSong() {
        return song;
    }

    /**
     * Precondition: the song must be non-null and have a video, since both are dereferenced
     * without checks.
     */
    public String getVideoUrl() {
        return song.getVideo().getUrl();
    }

    /**
     * 0 stands for "no song" and is what isPlayingAndViewingSameSong tests against.
     */
    public long getCurrentSongId() {
        return song == null ? 0 : song.getId();
    }

    /**
     * The AUDIO branch reads song.hasYoutube(), so a non-null song is required before switching to
     * AUDIO. The VIDEO and NONE branches do not touch the song.
     */
    private void switchMediaPlayerState(MEDIA_PLAYER_STATE state) {
        // Assigned before the sub-states and the event, because getPlayerHeight reads this field
        // when the event is built.
        mediaPlayerState = state;
        switch (state) {
            case AUDIO:
                switchVideoPlayerState(song.hasYoutube() ? VIDEO_PLAYER_STATE.THUMBNAIL : VIDEO_PLAYER_STATE.NONE);
                switchAudioPlayerState(AUDIO_PLAYER_STATE.AUDIO_PLAYER);
                break;
            case VIDEO:
                switchAudioPlayerState(AUDIO_PLAYER_STATE.NONE);
                switchVideoPlayerState(VIDEO_PLAYER_STATE.VIDEO_PLAYER);
                break;
            case NONE:
                switchAudioPlayerState(AUDIO_PLAYER_STATE.NONE);
                switchVideoPlayerState(VIDEO_PLAYER_STATE.NONE);
                break;
        }
        notifyPropertyChanged(104);
        notifyPropertyChanged(153);
        notifyPropertyChanged(154);

        // A sticky post lets a subscriber that registers later still receive the latest state and
        // heights on registration.
        EventBus.getDefault().postSticky(
                new MediaPlayerStateChangedEvent(state, getPlayerHeight(), getPlayerMinHeight()));
    }

    private int getPlayerMinHeight() {
        if (hidden) {
            return 0;
        }
        return Application.getAppContext().getResources().getDimensionPixelSize(
                R.dimen.media_player_default_height);
    }

    /**
     * AUDIO maps to media_player_default_height, VIDEO to youtube_min_height and NONE to 0. A
     * hidden model gives 0 in every state.
     */
    private int getPlayerHeight() {
        if (hidden) {
            return 0;
        }
        switch (mediaPlayerState) {
            case AUDIO:
                return Application.getAppContext().getResources().getDimensionPixelSize(
                        R.dimen.media_player_default_height);
            case VIDEO:
                return Application.getAppContext().getResources().getDimensionPixelSize(
                        R.dimen.youtube_min_height);
            default:
                return 0;

        }
    }

    private void switchVideoPlayerState(VIDEO_PLAYER_STATE videoPlayerState) {
        this.videoPlayerState = videoPlayerState;
        notifyPropertyChanged(185);
        notifyPropertyChanged(189);
        notifyPropertyChanged(188);
    }

    private void switchAudioPlayerState(AUDIO_PLAYER_STATE audioPlayerState) {
        this.audioPlayerState = audioPlayerState;
        notifyPropertyChanged(122);
        notifyPropertyChanged(16);
        notifyPropertyChanged(189);
        notifyPropertyChanged(154);
    }

    @Bindable
    public boolean isAudioLoadingVisible() {
        // True only while audio is buffering outside VIDEO. A buffering state left over after
        // switching to video is therefore not shown.
        return mediaPlayerState != MEDIA_PLAYER_STATE.VIDEO
                && audioPlaybackState == PlaybackStateCompat.STATE_BUFFERING;
    }

    @Bindable
    public boolean isAudioStopped() {
        // In VIDEO state the audio always counts as stopped, whatever audioPlaybackState holds.
        // Any other state, such as buffering or connecting, counts as not stopped, so
        // isAudioPlaying returns true for those.
        return mediaPlayerState == MEDIA_PLAYER_STATE.VIDEO || audioPlaybackState == PlaybackStateCompat.STATE_PAUSED ||
                audioPlaybackState == PlaybackStateCompat.STATE_STOPPED ||
                audioPlaybackState == PlaybackStateCompat.STATE_NONE;
    }

    public boolean isAudioPlaying() {
        return !isAudioStopped();
    }

    public boolean isAudioPlayingOrPaused() {
        return isAudioStatePlayingOrPaused(audioPlaybackState);
    }

    /**
     * Buffering and connecting count as playing-or-paused, as do paused and playing. STATE_NONE,
     * STATE_STOPPED and any other constant give false.
     */
    public boolean isAudioStatePlayingOrPaused(int state) {
        return state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_CONNECTING ||
                state == PlaybackStateCompat.STATE_PAUSED || state == PlaybackStateCompat.STATE_PLAYING;
    }

    public boolean isAudioPaused() {
        return audioPlaybackState == PlaybackStateCompat.STATE_PAUSED;
    }

    @Bindable
    public boolean isVideoTitleVisible() {
        // The title shows only in VIDEO with the audio sub-state cleared, which
        // switchMediaPlayerState's VIDEO branch always sets.
        return mediaPlayerState == MEDIA_PLAYER_STATE.VIDEO && audioPlayerState == AUDIO_PLAYER_STATE.NONE;
    }

    @Bindable
    public boolean isVideoControlsVisible() {
        // Controls show only when the video is paused. Loading, buffering, playing, stopped and
        // null all hide them.
        return videoPlaybackState == YoutubeFragment.YOUTUBE_PLAYBACK_STATE.PAUSED;
    }

    @Bindable
    public boolean isVideoLoadingVisible() {
        return EnumUtil.equals(videoPlaybackState, YoutubeFragment.YOUTUBE_PLAYBACK_STATE.LOADING);
    }

    @Bindable
    public boolean isMediaPlayerVisible() {
        return mediaPlayerState != MEDIA_PLAYER_STATE.NONE;
    }

    @Bindable
    public boolean isVideoThumbnailVisible() {
        return videoPlayerState == VIDEO_PLAYER_STATE.THUMBNAIL;
    }

    /**
     * Loading and buffering count as playing, as long as a song is set and the video sub-state is
     * the full player rather than a thumbnail.
     */
    public boolean isVideoPlaying() {
        return song != null && videoPlayerState == VIDEO_PLAYER_STATE.VIDEO_PLAYER &&
                EnumUtil.equals(videoPlaybackState, YoutubeFragment.YOUTUBE_PLAYBACK_STATE.LOADING,
                        YoutubeFragment.YOUTUBE_PLAYBACK_STATE.BUFFERING,
                        YoutubeFragment.YOUTUBE_PLAYBACK_STATE.PLAYING);
    }

    public boolean isVideoStopped() {
        return EnumUtil.equals(videoPlaybackState, YoutubeFragment.YOUTUBE_PLAYBACK_STATE.NONE, YoutubeFragment.YOUTUBE_PLAYBACK_STATE.PAUSED, YoutubeFragment.YOUTUBE_PLAYBACK_STATE.STOPPED);
    }

    @Bindable
    public boolean isAudioPlayerVisible() {
        return audioPlayerState != AUDIO_PLAYER_STATE.NONE;
    }

    @Bindable
    public int getVideoProgress() {
        return videoProgress;
    }

    @Bindable
    public int getVideoDuration() {
        return videoDuration;
    }

    @Bindable
    public boolean isVideoPlayerVisible() {
        return videoPlayerState == VIDEO_PLAYER_STATE.VIDEO_PLAYER;
    }

    @Bindable
    public String getTitle() {
        // Returns an empty string rather than null when there is no song, and does the same in
        // getArtist and getDisplayName.
        return song == null ? "" : song.getTitle();
    }

    @Bindable
    public String getArtist() {
        return song == null ? "" : song.getPrimaryArtist().getName();
    }

    @Bindable
    public String getDisplayName() {
        return song == null ? "" : song.getAppIndexingTitle();
    }

    /**
     * Returns null both with no song and for a song without YouTube. Otherwise the thumbnail URL
     * comes from the video URL.
     */
    public String getYoutubeThumbnailUrl() {
        if (song == null) {
            return null;
        }
        return song.hasYoutube() ? YoutubeUtil.getThumbnailUrl(song.getVideo().getUrl()) : null;
    }

    @Bindable
    public boolean isProgressVisible() {
        // The bar needs the full audio player, a state other than STATE_NONE and a progress above
        // 0. A progress of 0 keeps it hidden even while playing.
        return audioPlayerState == AUDIO_PLAYER_STATE.AUDIO_PLAYER && audioPlaybackState != PlaybackStateCompat.STATE_NONE
                && audioProgress > 0;
    }

    @Bindable
    public int getAudioProgress() {
        return audioProgress;
    }

    @Bindable
    public boolean isSongTitleVisible() {
        // The song title is shown in the audio player only when the user is not viewing the
        // playing song's own page.
        return !isPlayingAndViewingSameSong() && audioPlayerState != AUDIO_PLAYER_STATE.NONE;
    }

    @Bindable
    public boolean isSoundcloudLogoVisible() {
        // The logo shows only in AUDIO with the full audio player, and only while the viewed song
        // is the one playing.
        return isPlayingAndViewingSameSong() && mediaPlayerState == MEDIA_PLAYER_STATE.AUDIO
                && audioPlayerState == AUDIO_PLAYER_STATE.AUDIO_PLAYER;
    }

    public boolean isPlayingAndViewingSameSong() {
        // Because the current id must be nonzero, a viewing id left at its default of 0 never
        // matches.
        return getCurrentSongId() != 0 && getCurrentSongId() == getCurrentViewingSongId();
    }
}
