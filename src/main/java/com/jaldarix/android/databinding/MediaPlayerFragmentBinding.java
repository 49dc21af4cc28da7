/*
 * Binds a MediaPlayerViewModel to the views of a media player layout that has an audio bar and a
 * video area. The constructor pulls 23 views out of the inflated tree and schedules a first full
 * pass. setViewModel registers this binding as a listener on the model, and each property change
 * reported back through onFieldChange$3bf9fdbd sets one bit in mDirtyFlags. executeBindings then
 * takes and clears those bits, recomputes only the values whose bits are set, and pushes them to
 * the views through Bindings and the stock binding adapters. mDirtyFlags is written by several
 * callers and is only read or written under the instance lock.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.media.MediaPlayerViewModel;
import com.jaldarix.android.media.YoutubeFragment;
import com.jaldarix.android.media.YoutubeUtil;
import com.jaldarix.android.util.EnumUtil;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.InterceptFrameLayout;
import com.jaldarix.android.view.widget.AudioSeekBar;

public final class MediaPlayerFragmentBinding extends ViewDataBinding {
    /**
     * No included layouts are passed to mapBindings, so every view comes straight from this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views that have an id but no binding expression to their array
     * slots, 21 and 22. mapBindings uses this to find them, since they carry no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout audioContainer;
    public final RelativeLayout audioContainerWrapper;
    public final ProgressBar audioLoading;
    public final ImageButton close;
    public final ImageView fullscreen;
    /**
     * Bit set of pending work. Bit 0 (1) marks a new view model or a change to all of its
     * properties. Bits 1 through 18 mark single properties. Bit 19 (524288) marks the first pass,
     * which also applies fixed attributes. The constructor replaces the starting value with
     * 524288.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mediaPlayerContainer;
    /**
     * May be null. executeBindings then leaves every computed value at its default, so most bound
     * views end up hidden.
     */
    private MediaPlayerViewModel mViewModel;
    private final ImageView videoControlsIcon;
    public final ImageButton playPause;
    public final FrameLayout playPauseContainer;
    public final TextView progress;
    public final AudioSeekBar seekBar;
    public final ImageView seekbarEnd;
    public final ImageView soundcloud;
    public final TextView title;
    public final TextView videoArtist;
    public final FrameLayout videoContainer;
    public final InterceptFrameLayout videoContainerWrapper;
    public final TextView videoLabel;
    public final ProgressBar videoLoading;
    public final AppCompatSeekBar videoSeekbar;
    public final TextView videoTitle;
    public final ImageView youtubeThumbnail;
    public final FrameLayout youtubeThumbnailContainer;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_container_wrapper, 21);
        sViewsWithIds.put(R.id.play_pause_container, 22);
    }

    private MediaPlayerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which setViewModel later fills with the
        // view model.
        super(bindingComponent, root, 1);
        // Collects the views into a 23-slot array. Tagged views get their slot from the layout
        // tag, and the two views in sViewsWithIds get theirs from their id.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.audioContainer = (RelativeLayout) bindings[13];
        // Tags on views with expressions are only used to find them, so each one is cleared once
        // its view is stored. Slots 21 and 22 were found by id and are left untouched.
        this.audioContainer.setTag(null);
        this.audioContainerWrapper = (RelativeLayout) bindings[21];
        this.audioLoading = (ProgressBar) bindings[15];
        this.audioLoading.setTag(null);
        this.close = (ImageButton) bindings[20];
        this.close.setTag(null);
        this.fullscreen = (ImageView) bindings[3];
        this.fullscreen.setTag(null);
        this.mediaPlayerContainer = (LinearLayout) bindings[0];
        this.mediaPlayerContainer.setTag(null);
        this.videoControlsIcon = (ImageView) bindings[4];
        this.videoControlsIcon.setTag(null);
        this.playPause = (ImageButton) bindings[14];
        this.playPause.setTag(null);
        this.playPauseContainer = (FrameLayout) bindings[22];
        this.progress = (TextView) bindings[19];
        this.progress.setTag(null);
        this.seekBar = (AudioSeekBar) bindings[16];
        this.seekBar.setTag(null);
        this.seekbarEnd = (ImageView) bindings[17];
        this.seekbarEnd.setTag(null);
        this.soundcloud = (ImageView) bindings[18];
        this.soundcloud.setTag(null);
        this.title = (TextView) bindings[10];
        this.title.setTag(null);
        this.videoArtist = (TextView) bindings[12];
        this.videoArtist.setTag(null);
        this.videoContainer = (FrameLayout) bindings[2];
        this.videoContainer.setTag(null);
        this.videoContainerWrapper = (InterceptFrameLayout) bindings[1];
        this.videoContainerWrapper.setTag(null);
        this.videoLabel = (TextView) bindings[9];
        this.videoLabel.setTag(null);
        this.videoLoading = (ProgressBar) bindings[5];
        this.videoLoading.setTag(null);
        this.videoSeekbar = (AppCompatSeekBar) bindings[6];
        this.videoSeekbar.setTag(null);
        this.videoTitle = (TextView) bindings[11];
        this.videoTitle.setTag(null);
        this.youtubeThumbnail = (ImageView) bindings[8];
        this.youtubeThumbnail.setTag(null);
        this.youtubeThumbnailContainer = (FrameLayout) bindings[7];
        this.youtubeThumbnailContainer.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        synchronized (this) {
            // Setting only bit 19 is enough for a complete first pass, because every group mask in
            // executeBindings includes 524288.
            this.mDirtyFlags = 524288;
        }
        // Schedules executeBindings rather than running it here, so the views are filled on the
        // next pass.
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings has taken and cleared the bits.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void setViewModel(MediaPlayerViewModel viewModel) {
        // Moves the listener from the previous model to this one, so its later property changes
        // arrive with localFieldId 0. A null model leaves nothing registered.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners of this binding itself that its view model changed. This is separate
        // from the model's own listeners.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each model property id to its own bit. Returning true makes the base class schedule a
     * rebind. Example: id 9 sets 32768. In executeBindings, mask 557057 = 524288 + 32768 + 1
     * matches it, so only the audio spinner and play/pause visibility are recomputed.
     */
    private boolean onChangeViewModel(int fieldId) {
        // Id 0 sets bit 0, which every group mask contains, so it redraws everything the model
        // drives, the same as replacing the model.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId != 58) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        }
    }

    /**
     * Runs in two phases. The first computes locals from the model for each dirty group. The
     * second writes views, each guarded by the same mask as the value it uses.
     */
    protected final void executeBindings() {
        long dirtyFlags;
        // Each local starts at the value applied when viewModel is null: false hides a view, 0
        // empties a bar, and a null string clears text.
        String songPrimaryArtistName = null;
        boolean isVideoLoadingVisible = false;
        String songTitle = null;
        String songAppIndexingTitle = null;
        boolean isVideoThumbnailVisible = false;
        String formattedAudioProgress = null;
        boolean shouldShowAudioProgress = false;
        boolean isAudioLoadingVisible = false;
        boolean isSoundcloudLogoVisible = false;
        int videoProgress = 0;
        int videoDuration = 0;
        boolean isVideoTitleVisible = false;
        int audioProgress = 0;
        boolean isAudioPlayerVisible = false;
        String youtubeThumbnailUrl = null;
        boolean isAudioStopped = false;
        boolean isVideoPlayerVisible = false;
        boolean shouldShowSongTitle = false;
        boolean areVideoControlsVisible = false;
        boolean isMediaPlayerVisible = false;
        int playPauseButtonDrawable = 0;
        boolean shouldShowPlayPauseButton = false;
        // Snapshots and clears the bits under the lock. A change that lands during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MediaPlayerViewModel viewModel = this.mViewModel;
        // 1048575 covers bits 0 to 19, every bit the constructor or onChangeViewModel can set.
        if ((1048575 & dirtyFlags) != 0) {
            // Each mask below is 524288 + 1 + one property bit; here 4096, from property id 8. A
            // model without a song yields "" for the artist, but a null model leaves the string
            // null.
            if ((528385 & dirtyFlags) != 0 && viewModel != null) {
                if (viewModel.song == null) {
                    songPrimaryArtistName = "";
                } else {
                    songPrimaryArtistName = viewModel.song.getPrimaryArtist().getName();
                }
            }
            // Compared through EnumUtil.equals rather than ==, unlike the other state checks here.
            if ((524305 & dirtyFlags) != 0 && viewModel != null) {
                isVideoLoadingVisible = EnumUtil.equals(viewModel.videoPlaybackState,
                        YoutubeFragment.YOUTUBE_PLAYBACK_STATE.LOADING);
            }
            if ((525313 & dirtyFlags) != 0 && viewModel != null) {
                if (viewModel.song == null) {
                    songTitle = "";
                } else {
                    songTitle = viewModel.song.getTitle();
                }
            }
            if ((524545 & dirtyFlags) != 0 && viewModel != null) {
                if (viewModel.song == null) {
                    songAppIndexingTitle = "";
                } else {
                    songAppIndexingTitle = viewModel.song.getAppIndexingTitle();
                }
            }
            if ((524417 & dirtyFlags) != 0 && viewModel != null) {
                isVideoThumbnailVisible = viewModel.videoPlayerState$37963568
                        == MediaPlayerViewModel.VIDEO_PLAYER_STATE.THUMBNAIL$37963568;
            }
            // The progress label needs three things: the audio player state, a non-zero playback
            // state, and progress above zero. At position 0 the label stays hidden.
            if ((786433 & dirtyFlags) != 0 && viewModel != null) {
                shouldShowAudioProgress = viewModel.audioPlayerState$15ba4183
                        == MediaPlayerViewModel.AUDIO_PLAYER_STATE.AUDIO_PLAYER$15ba4183
                        && viewModel.audioPlaybackState != 0 && viewModel.audioProgress > 0;
            }
            // The spinner shows when the media player state is not VIDEO and the audio playback
            // state equals 6. The play/pause button is always its opposite, so with a null model
            // the spinner is hidden and the button shown.
            if ((557057 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    isAudioLoadingVisible = viewModel.mediaPlayerState != MediaPlayerViewModel.MEDIA_PLAYER_STATE.VIDEO
                            && viewModel.audioPlaybackState == 6;
                }
                shouldShowPlayPauseButton = !isAudioLoadingVisible;
            }
            if ((655361 & dirtyFlags) != 0 && viewModel != null) {
                // Both this flag and the next two read isPlayingAndViewingSameSong. This one
                // requires it true, while the video title and song title flags require it false.
                isSoundcloudLogoVisible = viewModel.isPlayingAndViewingSameSong()
                        && viewModel.mediaPlayerState == MediaPlayerViewModel.MEDIA_PLAYER_STATE.AUDIO
                        && viewModel.audioPlayerState$15ba4183
                        == MediaPlayerViewModel.AUDIO_PLAYER_STATE.AUDIO_PLAYER$15ba4183;
            }
            if ((524353 & dirtyFlags) != 0 && viewModel != null) {
                videoProgress = viewModel.videoProgress;
            }
            if ((524321 & dirtyFlags) != 0 && viewModel != null) {
                videoDuration = viewModel.videoDuration;
            }
            if ((526337 & dirtyFlags) != 0 && viewModel != null) {
                isVideoTitleVisible = !viewModel.isPlayingAndViewingSameSong()
                        && viewModel.mediaPlayerState == MediaPlayerViewModel.MEDIA_PLAYER_STATE.VIDEO
                        && viewModel.audioPlayerState$15ba4183 == MediaPlayerViewModel.AUDIO_PLAYER_STATE.NONE$15ba4183;
            }
            // Runs even when viewModel is null, so formatAsTime gets 0. The same audioProgress
            // feeds both the label text and seekBar below.
            if ((589825 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    audioProgress = viewModel.audioProgress;
                }
                formattedAudioProgress = TextUtil.formatAsTime(audioProgress);
            }
            if ((532481 & dirtyFlags) != 0 && viewModel != null) {
                isAudioPlayerVisible = viewModel.audioPlayerState$15ba4183
                        != MediaPlayerViewModel.AUDIO_PLAYER_STATE.NONE$15ba4183;
            }
            // Mask 524289 has no property bit of its own, so the thumbnail URL is rebuilt only on
            // the first pass or when the whole model changes. It is null when there is no song or
            // the song has no video.
            if ((524289 & dirtyFlags) != 0 && viewModel != null) {
                if (viewModel.song != null && viewModel.song.hasYoutube()) {
                    youtubeThumbnailUrl = YoutubeUtil.getThumbnailUrl(viewModel.song.getVideo().getUrl());
                } else {
                    youtubeThumbnailUrl = null;
                }
            }
            // isAudioStopped stays false for a null model, so the second drawable is chosen.
            if ((540673 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    isAudioStopped = viewModel.isAudioStopped();
                }
                if ((540673 & dirtyFlags) != 0) {
                    if (isAudioStopped) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                // play icon while stopped, pause icon while playing
                playPauseButtonDrawable = isAudioStopped ? 2131231054 : 2131231052;
            }
            // Drives both videoContainer and videoContainerWrapper, so they are always shown or
            // hidden together.
            if ((524293 & dirtyFlags) != 0 && viewModel != null) {
                isVideoPlayerVisible = viewModel.isVideoPlayerVisible();
            }
            if ((524801 & dirtyFlags) != 0 && viewModel != null) {
                shouldShowSongTitle = !viewModel.isPlayingAndViewingSameSong()
                        && viewModel.audioPlayerState$15ba4183 != MediaPlayerViewModel.AUDIO_PLAYER_STATE.NONE$15ba4183;
            }
            if ((524297 & dirtyFlags) != 0 && viewModel != null) {
                areVideoControlsVisible = viewModel.videoPlaybackState == YoutubeFragment.YOUTUBE_PLAYBACK_STATE.PAUSED;
            }
            if ((524291 & dirtyFlags) != 0 && viewModel != null) {
                isMediaPlayerVisible = viewModel.mediaPlayerState != MediaPlayerViewModel.MEDIA_PLAYER_STATE.NONE;
            }
        }
        // From here on, views are only written when their own group bit, bit 0 or bit 19 is set.
        if ((532481 & dirtyFlags) != 0) {
            Bindings.setVisible(this.audioContainer, isAudioPlayerVisible);
        }
        // Bit 19 is set only by the constructor, so these fixed tints, icons and fonts are applied
        // once, on the first pass.
        if ((524288 & dirtyFlags) != 0) {
            Bindings.setIndeterminateTint(this.audioLoading, getColorFromResource(this.audioLoading, 2131099797));
            Bindings.setSrcCompat(this.close, 2131230968);
            Bindings.setSrcCompat(this.fullscreen, 2131230973);
            Bindings.setSrcCompat(this.videoControlsIcon, 2131231054);
            Bindings.setFont(this.progress, "programme");
            Bindings.setProgressTint(this.seekBar, getColorFromResource(this.seekBar, 2131099797));
            Bindings.setSrcCompat(this.seekbarEnd, 2131231058);
            Bindings.setFont(this.title, "programme");
            Bindings.setFont(this.videoArtist, "programme");
            Bindings.setFont(this.videoLabel, "programme");
            Bindings.setIndeterminateTint(this.videoLoading,
                    getColorFromResource(this.videoLoading, com.brightcove.player.R.color.white));
            // mutate gives this thumb its own drawable state, so the color filter does not spread
            // to other views that share the same drawable.
            this.videoSeekbar.getThumb().mutate().setColorFilter(
                    getColorFromResource(this.videoSeekbar, com.brightcove.player.R.color.white), PorterDuff.Mode.SRC_IN);
            Bindings.setProgressTint(this.videoSeekbar,
                    getColorFromResource(this.videoSeekbar, com.brightcove.player.R.color.white));
            Bindings.setFont(this.videoTitle, "programme");
        }
        if ((557057 & dirtyFlags) != 0) {
            Bindings.setVisible(this.audioLoading, isAudioLoadingVisible);
            Bindings.setVisible(this.playPause, shouldShowPlayPauseButton);
        }
        // The fullscreen button, controls icon and video seekbar appear together, and only while
        // the video playback state is PAUSED.
        if ((524297 & dirtyFlags) != 0) {
            Bindings.setVisible(this.fullscreen, areVideoControlsVisible);
            Bindings.setVisible(this.videoControlsIcon, areVideoControlsVisible);
            Bindings.setVisible(this.videoSeekbar, areVideoControlsVisible);
        }
        if ((524291 & dirtyFlags) != 0) {
            Bindings.setVisible(this.mediaPlayerContainer, isMediaPlayerVisible);
        }
        if ((540673 & dirtyFlags) != 0) {
            Bindings.setSrcCompat(this.playPause, playPauseButtonDrawable);
        }
        if ((589825 & dirtyFlags) != 0) {
            // Text and seek position both use audioProgress from this pass: the label shows it
            // formatted as time, the bar shows the raw value.
            TextViewBindingAdapter.setText(this.progress, formattedAudioProgress);
            SeekBarBindingAdapter.setProgress(this.seekBar, audioProgress);
        }
        if ((786433 & dirtyFlags) != 0) {
            Bindings.setVisible(this.progress, shouldShowAudioProgress);
        }
        if ((655361 & dirtyFlags) != 0) {
            Bindings.setVisible(this.soundcloud, isSoundcloudLogoVisible);
        }
        if ((524545 & dirtyFlags) != 0) {
            // The title view shows the app-indexing title, while videoTitle below shows getTitle.
            TextViewBindingAdapter.setText(this.title, songAppIndexingTitle);
        }
        if ((524801 & dirtyFlags) != 0) {
            Bindings.setVisible(this.title, shouldShowSongTitle);
        }
        if ((528385 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.videoArtist, songPrimaryArtistName);
        }
        if ((526337 & dirtyFlags) != 0) {
            Bindings.setVisible(this.videoArtist, isVideoTitleVisible);
            Bindings.setVisible(this.videoTitle, isVideoTitleVisible);
        }
        if ((524293 & dirtyFlags) != 0) {
            Bindings.setVisible(this.videoContainer, isVideoPlayerVisible);
            Bindings.setVisible(this.videoContainerWrapper, isVideoPlayerVisible);
        }
        if ((524305 & dirtyFlags) != 0) {
            Bindings.setVisible(this.videoLoading, isVideoLoadingVisible);
        }
        // The max is set before the progress so the progress is not clamped to the old max.
        // Example: old max 100, new duration 300, progress 250. Setting progress first would store
        // 100.
        if ((524321 & dirtyFlags) != 0) {
            this.videoSeekbar.setMax(videoDuration);
        }
        if ((524353 & dirtyFlags) != 0) {
            SeekBarBindingAdapter.setProgress(this.videoSeekbar, videoProgress);
        }
        if ((525313 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.videoTitle, songTitle);
        }
        if ((524289 & dirtyFlags) != 0) {
            // Receives null when the song has no video, as computed above.
            Bindings.loadImage(this.youtubeThumbnail, youtubeThumbnailUrl);
        }
        if ((524417 & dirtyFlags) != 0) {
            Bindings.setVisible(this.youtubeThumbnailContainer, isVideoThumbnailVisible);
        }
    }

    /**
     * Inflates the layout by its resource id into root with the default binding component, and
     * casts the result to this class.
     */
    public static MediaPlayerFragmentBinding inflate$524a370b(LayoutInflater inflater, ViewGroup root) {
        return (MediaPlayerFragmentBinding) DataBindingUtil.inflate$4c9a6499(inflater, 2131427508, root, DataBindingUtil.getDefaultComponent());
    }

    public static MediaPlayerFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Any other tag, including null,
        // throws with the tag in the message.
        if ("layout/media_player_fragment_0".equals(view.getTag())) {
            return new MediaPlayerFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
