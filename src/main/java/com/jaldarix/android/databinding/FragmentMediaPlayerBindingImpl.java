/*
 * Binds a media player view model to the views of a player layout: section visibility, texts, seek
 * bar positions, loading spinners and a play/pause icon. The view model is registered as
 * observable slot 0. Each property change lands in onChangeViewModel, which sets one bit in
 * mDirtyFlags, and the rebind that follows runs executeBindings. executeBindings takes and clears
 * the flags under the object lock, re-reads only the properties whose masks match, then pushes
 * values into the views through the Bindings helpers and the androidx adapters. Bit 0 (a new view
 * model or a change to all properties) and bit 19 (fixed styling, set by invalidateAll) appear in
 * every mask, so either one forces a full refresh.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * The mutable binding state is mDirtyFlags plus mViewModel. Every read and write of mDirtyFlags
 * after construction happens inside synchronized(this), so setters and property callbacks can race
 * with executeBindings without losing bits.
 */
public class FragmentMediaPlayerBindingImpl extends FragmentMediaPlayerBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. mapBindings stores them at indices 20
        // and 21 of the 22-slot array, after the tagged views at indices 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_container_wrapper, 20);
        sViewsWithIds.put(R.id.play_pause_container, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root layout and this image view have binding expressions but are kept here rather than
     * in the superclass fields. mboundView0's visibility follows mediaPlayerVisible, and
     * mboundView3's follows videoControlsVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentMediaPlayerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: indices 0 to 19 hold tagged views, and 20 and 21
        // hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, matching the view model at slot
        // 0. The array entries are cast in the order the superclass constructor declares its view
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (com.jaldarix.android.view.widget.AudioSeekBar) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.jaldarix.android.view.InterceptFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view, leaving the views' tags free.
        // The id-only views at indices 20 and 21 were never tagged, so they are not touched.
        this.audioContainer.setTag(null);
        this.audioLoading.setTag(null);
        this.close.setTag(null);
        this.fullscreen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.playPause.setTag(null);
        this.progress.setTag(null);
        this.seekBar.setTag(null);
        this.seekbarEnd.setTag(null);
        this.soundcloud.setTag(null);
        this.title.setTag(null);
        this.videoArtist.setTag(null);
        this.videoContainerWrapper.setTag(null);
        this.videoLabel.setTag(null);
        this.videoLoading.setTag(null);
        this.videoSeekbar.setTag(null);
        this.videoTitle.setTag(null);
        this.youtubeThumbnail.setTag(null);
        this.youtubeThumbnailContainer.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested. If no
        // view model is set by the time that pass runs, every dependent view gets its default:
        // hidden, null text, zero progress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 19 alone matches every mask in executeBindings, so
                // any bits pending before are covered by the full refresh it triggers.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change is recorded that executeBindings has not applied yet.
            // Right after construction this is true because of bit 19.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 191 is the variable id this binding also passes to notifyPropertyChanged. Any other id
        // is rejected with false and the value is ignored.
        if (191 == variableId) {
            setViewModel((com.jaldarix.android.media.MediaPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldarix.android.media.MediaPlayerViewModel ViewModel) {
        // Registers the new view model in observable slot 0, so its property callbacks arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask of executeBindings, so a new view model, including null,
            // makes every dependent view re-read.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the view model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so a callback for any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jaldarix.android.media.MediaPlayerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id from the view model to one dirty bit, as listed in the flag mapping at
     * the end of the class. Returning true reports that a rebind is needed; property ids not
     * listed return false and cause no view update.
     */
    private boolean onChangeViewModel(com.jaldarix.android.media.MediaPlayerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    // Field id 0 stands for all properties at once. Bit 0 forces every view-model
                    // read, the same as setting a new view model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            // mediaPlayerVisible
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 185) {
            // videoPlayerVisible
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 182) {
            // videoControlsVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 184) {
            // videoLoadingVisible
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 183) {
            // videoDuration
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 186) {
            // videoProgress
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 188) {
            // videoThumbnailVisible
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // displayName
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 153) {
            // songTitleVisible
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 170) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 189) {
            // videoTitleVisible
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // artist
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // audioPlayerVisible
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // audioStopped
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // audioLoadingVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // audioProgress
            synchronized(this) {
                    // This one bit feeds two views: the formatted time text and the audio seek bar
                    // position.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            // soundcloudLogoVisible
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            // progressVisible
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A property change arriving while the views are
            // being updated sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String artist = null;
        java.lang.String videoTitle = null;
        int videoDuration = 0;
        java.lang.String audioProgressTime = null;
        int audioProgress = 0;
        boolean audioStopped = false;
        int audioPlayerIcon = 0;
        java.lang.String youtubeThumbnailUrl = null;
        java.lang.String title = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.jaldarix.android.media.MediaPlayerViewModel viewModel = mViewModel;
        boolean videoTitleVisible = false;
        boolean videoLoadingVisible = false;
        boolean audioPlayerVisible = false;
        int videoProgress = 0;
        boolean videoThumbnailVisible = false;
        boolean progressVisible = false;
        boolean songTitleVisible = false;
        boolean videoControlsVisible = false;
        boolean soundcloudLogoVisible = false;
        boolean audioLoadingVisible = false;
        boolean audioLoadingGone = false;
        boolean mediaPlayerVisible = false;
        boolean videoPlayerVisible = false;

        // 0xfffff covers all 20 bits, so values are gathered whenever anything is dirty. Each read
        // below is guarded by its property bit plus bits 0 and 19; for example, 0x80021 is bit 19,
        // bit 5 (videoDuration) and bit 0.
        if ((dirtyFlags & 0xfffffL) != 0) {


            if (((dirtyFlags & 0x80021L) != 0) && (viewModel != null)) {
                    // read viewModel.videoDuration
                videoDuration = viewModel.getVideoDuration();
            }
            if (((dirtyFlags & 0x80801L) != 0) && (viewModel != null)) {
                    // read viewModel.videoTitleVisible
                videoTitleVisible = viewModel.isVideoTitleVisible();
            }
            // This block has no null guard around formatAsTime, so with no view model
            // audioProgress stays 0 and formatAsTime(0) still reaches the progress text. Example:
            // only bit 16 set gives dirtyFlags 0x10000, which matches 0x90001, so only this read
            // and the two audio progress setters run, and every other mask misses.
            if ((dirtyFlags & 0x90001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAudioProgress()
                    audioProgress = viewModel.getAudioProgress();
                }
                    // read com.jaldarix.android.util.TextUtil.formatAsTime(viewModel.getAudioProgress())
                audioProgressTime = com.jaldarix.android.util.TextUtil.formatAsTime(audioProgress);
            }
            if (((dirtyFlags & 0x82001L) != 0) && (viewModel != null)) {
                    // read viewModel.audioPlayerVisible
                audioPlayerVisible = viewModel.isAudioPlayerVisible();
            }
            if (((dirtyFlags & 0x81001L) != 0) && (viewModel != null)) {
                    // read viewModel.artist
                artist = viewModel.getArtist();
            }
            if (((dirtyFlags & 0x80001L) != 0) && (viewModel != null)) {
                    // read viewModel.youtubeThumbnailUrl
                youtubeThumbnailUrl = viewModel.getYoutubeThumbnailUrl();
            }
            if (((dirtyFlags & 0x80011L) != 0) && (viewModel != null)) {
                    // read viewModel.videoLoadingVisible
                videoLoadingVisible = viewModel.isVideoLoadingVisible();
            }
            if (((dirtyFlags & 0x84001L) != 0) && (viewModel != null)) {
                    // read viewModel.audioStopped
                audioStopped = viewModel.isAudioStopped();
            }
            // The view model's title feeds the videoTitle view, while displayName, read below into
            // the local named title, feeds the title view.
            if (((dirtyFlags & 0x80401L) != 0) && (viewModel != null)) {
                    // read viewModel.title
                videoTitle = viewModel.getTitle();
            }
            if (((dirtyFlags & 0x80005L) != 0) && (viewModel != null)) {
                    // read viewModel.videoPlayerVisible
                videoPlayerVisible = viewModel.isVideoPlayerVisible();
            }
            if (((dirtyFlags & 0x80101L) != 0) && (viewModel != null)) {
                    // read viewModel.displayName
                title = viewModel.getDisplayName();
            }
            if (((dirtyFlags & 0x80201L) != 0) && (viewModel != null)) {
                    // read viewModel.songTitleVisible
                songTitleVisible = viewModel.isSongTitleVisible();
            }
            if (((dirtyFlags & 0x80009L) != 0) && (viewModel != null)) {
                    // read viewModel.videoControlsVisible
                videoControlsVisible = viewModel.isVideoControlsVisible();
            }
            if (((dirtyFlags & 0x80003L) != 0) && (viewModel != null)) {
                    // read viewModel.mediaPlayerVisible
                mediaPlayerVisible = viewModel.isMediaPlayerVisible();
            }
            if (((dirtyFlags & 0x80081L) != 0) && (viewModel != null)) {
                    // read viewModel.videoThumbnailVisible
                videoThumbnailVisible = viewModel.isVideoThumbnailVisible();
            }
            if (((dirtyFlags & 0xc0001L) != 0) && (viewModel != null)) {
                    // read viewModel.progressVisible
                progressVisible = viewModel.isProgressVisible();
            }
            if (((dirtyFlags & 0xa0001L) != 0) && (viewModel != null)) {
                    // read viewModel.soundcloudLogoVisible
                soundcloudLogoVisible = viewModel.isSoundcloudLogoVisible();
            }
            if (((dirtyFlags & 0x88001L) != 0) && (viewModel != null)) {
                    // read viewModel.audioLoadingVisible
                audioLoadingVisible = viewModel.isAudioLoadingVisible();
            }
                if ((dirtyFlags & 0x80041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.videoProgress
                        videoProgress = viewModel.getVideoProgress();
                    }
                }

            // Derived from the local, so with no view model audioLoadingVisible stays false and
            // the play/pause button is shown. The spinner and the button always get opposite
            // visibility.
            if ((dirtyFlags & 0x88001L) != 0) {
                // read !viewModel.audioLoadingVisible
                audioLoadingGone = !audioLoadingVisible;
            }
            // With no view model audioStopped stays false, which gives the pause icon.
            if ((dirtyFlags & 0x84001L) != 0) {
                // read viewModel.audioStopped ? @drawable/ic_play_circle : @drawable/ic_pause_circle
                audioPlayerIcon = ((audioStopped) ? (com.jaldarix.android.R.drawable.ic_play_circle) : (com.jaldarix.android.R.drawable.ic_pause_circle));
            }
        }
        // From here on the views are written. Each block is guarded by the same mask as the value
        // it uses, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x82001L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.audioContainer, audioPlayerVisible);
        }
        // Guarded by bit 19 alone: tints, fixed icons and fonts that depend on no property,
        // applied on the first pass and after each invalidateAll. mboundView3 always gets the
        // play-circle icon here, unlike playPause, whose icon follows audioStopped.
        if ((dirtyFlags & 0x80000L) != 0) {

            com.jaldarix.android.view.Bindings.setIndeterminateTint(this.audioLoading, getColorFromResource(audioLoading, R.color.genius_purple));
            com.jaldarix.android.view.Bindings.setSrcCompat(this.close, R.drawable.ic_close);
            com.jaldarix.android.view.Bindings.setSrcCompat(this.fullscreen, R.drawable.ic_expand);
            com.jaldarix.android.view.Bindings.setSrcCompat(this.mboundView3, R.drawable.ic_play_circle);
            com.jaldarix.android.view.Bindings.setFont(this.progress, "programme");
            com.jaldarix.android.view.Bindings.setProgressTint(this.seekBar, getColorFromResource(seekBar, R.color.genius_purple));
            com.jaldarix.android.view.Bindings.setSrcCompat(this.seekbarEnd, R.drawable.ic_progress_bar_end);
            com.jaldarix.android.view.Bindings.setFont(this.title, "programme");
            com.jaldarix.android.view.Bindings.setFont(this.videoArtist, "programme");
            com.jaldarix.android.view.Bindings.setFont(this.videoLabel, "programme");
            com.jaldarix.android.view.Bindings.setIndeterminateTint(this.videoLoading, getColorFromResource(videoLoading, R.color.white));
            com.jaldarix.android.view.Bindings.setProgressTint(this.videoSeekbar, getColorFromResource(videoSeekbar, R.color.white));
            com.jaldarix.android.view.Bindings.setThumbTint(this.videoSeekbar, getColorFromResource(videoSeekbar, R.color.white));
            com.jaldarix.android.view.Bindings.setFont(this.videoTitle, "programme");
        }
        // Both views share one mask, which keeps the spinner and the play/pause button in step.
        if ((dirtyFlags & 0x88001L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.audioLoading, audioLoadingVisible);
            com.jaldarix.android.view.Bindings.setVisible(this.playPause, audioLoadingGone);
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            // The fullscreen button, mboundView3 and the video seek bar are shown or hidden
            // together by the single videoControlsVisible value.
            com.jaldarix.android.view.Bindings.setVisible(this.fullscreen, videoControlsVisible);
            com.jaldarix.android.view.Bindings.setVisible(this.mboundView3, videoControlsVisible);
            com.jaldarix.android.view.Bindings.setVisible(this.videoSeekbar, videoControlsVisible);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.mboundView0, mediaPlayerVisible);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            com.jaldarix.android.view.Bindings.setSrcCompat(this.playPause, audioPlayerIcon);
        }
        // The audio seek bar only gets a progress value; this class sets no maximum for it.
        if ((dirtyFlags & 0x90001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, audioProgressTime);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, audioProgress);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.progress, progressVisible);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.soundcloud, soundcloudLogoVisible);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.title, songTitleVisible);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoArtist, artist);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.videoArtist, videoTitleVisible);
            com.jaldarix.android.view.Bindings.setVisible(this.videoTitle, videoTitleVisible);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.videoContainerWrapper, videoPlayerVisible);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.videoLoading, videoLoadingVisible);
        }
        // The maximum is applied before the progress block below. When duration and progress
        // change together, the new progress is therefore not clamped by the seek bar against the
        // old maximum.
        if ((dirtyFlags & 0x80021L) != 0) {

            this.videoSeekbar.setMax(videoDuration);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.videoSeekbar, videoProgress);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoTitle);
        }
        if ((dirtyFlags & 0x80001L) != 0) {

            // Runs only under bit 0 or bit 19, since the thumbnail URL has no property bit of its
            // own, so a change to it alone updates nothing until a full refresh.
            com.jaldarix.android.view.Bindings.loadImage(this.youtubeThumbnail, youtubeThumbnailUrl);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.youtubeThumbnailContainer, videoThumbnailVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.mediaPlayerVisible
        flag 2 (0x4L): viewModel.videoPlayerVisible
        flag 3 (0x8L): viewModel.videoControlsVisible
        flag 4 (0x10L): viewModel.videoLoadingVisible
        flag 5 (0x20L): viewModel.videoDuration
        flag 6 (0x40L): viewModel.videoProgress
        flag 7 (0x80L): viewModel.videoThumbnailVisible
        flag 8 (0x100L): viewModel.displayName
        flag 9 (0x200L): viewModel.songTitleVisible
        flag 10 (0x400L): viewModel.title
        flag 11 (0x800L): viewModel.videoTitleVisible
        flag 12 (0x1000L): viewModel.artist
        flag 13 (0x2000L): viewModel.audioPlayerVisible
        flag 14 (0x4000L): viewModel.audioStopped
        flag 15 (0x8000L): viewModel.audioLoadingVisible
        flag 16 (0x10000L): viewModel.audioProgress
        flag 17 (0x20000L): viewModel.soundcloudLogoVisible
        flag 18 (0x40000L): viewModel.progressVisible
        flag 19 (0x80000L): constant bindings
    flag mapping end*/
}
