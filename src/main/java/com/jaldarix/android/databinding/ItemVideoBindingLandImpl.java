/*
 * Does the same binding as the other item-video implementation, but for a layout whose root is a
 * plain RelativeLayout. mDirtyFlags is shared between setVideo, invalidateAll and executeBindings.
 * The setters only set bits and request a rebind, and executeBindings takes and clears the bits
 * before it writes the poster, title, transition names and, on a full rebind, the font.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.jaldarix.android.R;

public class ItemVideoBindingLandImpl extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemVideoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root at 0, then thumbnail, play icon and title at 1 to
        // 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so changes inside the current TinyVideo are not picked up
        // until setVideo is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.jaldarix.android.view.widget.VideoThumbnailView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.play.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Ensures one pass runs after construction, which sets the font and binds the views with a
        // null video if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x2 alone; this is enough because the video
                // branch in executeBindings tests 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the one setVideo reports is refused with false; a wrong object type
        // for this id fails on the cast.
        if (164 == variableId) {
            setVideo((com.jaldarix.android.core.model.TinyVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.jaldarix.android.core.model.TinyVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass works from a snapshot of the bits; an update made during the pass raises
            // its bit again and triggers a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldarix.android.core.model.TinyVideo video = mVideo;
        java.lang.String videoPlayImgTransitionName = null;
        java.lang.String videoTitle = null;
        java.lang.String videoImgTransitionName = null;
        java.lang.String videoPosterUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null video leaves the id at 0, so both transition names end in "0" and null
                // title and poster URL are handed to the adapters.
                long videoId = 0L;

                if (video != null) {
                    // read video.id
                    videoId = video.getId();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.posterUrl
                    videoPosterUrl = video.getPosterUrl();
                }

                // read ("VideoItemPlay") + (video.id)
                videoPlayImgTransitionName = ("VideoItemPlay") + (videoId);
                // read ("VideoItem") + (video.id)
                videoImgTransitionName = ("VideoItem") + (videoId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Transition names are guarded by the API 21 check, while the poster load and title
            // text are set on every level.
            if (getBuildSdkInt() >= 21) {

                this.play.setTransitionName(videoPlayImgTransitionName);
                this.thumbnail.setTransitionName(videoImgTransitionName);
            }
            // The poster is loaded with a black color drawable as the other image argument, and
            // the trailing argument is null.
            com.jaldarix.android.view.Bindings.loadFullBleedImage(this.thumbnail, videoPosterUrl, Converters.convertColorToDrawable(getColorFromResource(thumbnail, R.color.black)), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videoTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, so a setVideo-only pass (flags 0x1) does not reapply
            // the font.
            com.jaldarix.android.view.Bindings.setFont(this.title, "programme");
        }
    }
    // dirty flag: 0x1L video changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
