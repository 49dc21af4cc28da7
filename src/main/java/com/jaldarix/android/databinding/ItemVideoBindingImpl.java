/*
 * Binds a TinyVideo to a list item made of a thumbnail, a play icon and a title, inside a
 * ForegroundRelativeLayout root. setVideo stores the video and sets a dirty bit. executeBindings
 * later copies and clears those bits under the lock, then pushes the title, poster URL and
 * id-based transition names into the views. invalidateAll requests a full rebind, which also
 * applies the title font.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.jaldarix.android.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.jaldarix.android.view.widget.ForegroundRelativeLayout mboundView0;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the views in the order the private constructor casts them: 0 root, 1
        // thumbnail, 2 play icon, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing inside the video is observed, so only a new setVideo call
        // marks the video bindings dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.jaldarix.android.view.widget.VideoThumbnailView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.jaldarix.android.view.widget.ForegroundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.play.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the font and the initially null video are applied even if
        // setVideo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x2 replaces any pending bits; the 0x3 mask in
                // executeBindings still covers 0x2, so the video views are refreshed too.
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
        // Only the id that setVideo also passes to notifyPropertyChanged is accepted; any other id
        // returns false to show the variable is not part of this layout.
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
            // Copying and clearing under the lock means a setVideo arriving during the pass sets
            // its bit again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldarix.android.core.model.TinyVideo video = mVideo;
        java.lang.String videoPlayImgTransitionName = null;
        java.lang.String videoTitle = null;
        java.lang.String videoImgTransitionName = null;
        java.lang.String videoPosterUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null video, videoId stays 0 and the title and poster stay null, so the
                // names become "VideoItemPlay0" and "VideoItem0"; for id 42 they become
                // "VideoItemPlay42" and "VideoItem42".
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

            // setTransitionName exists only from API 21, so older devices get the text and image
            // but no transition names.
            if (getBuildSdkInt() >= 21) {

                this.play.setTransitionName(videoPlayImgTransitionName);
                this.thumbnail.setTransitionName(videoImgTransitionName);
            }
            com.jaldarix.android.view.Bindings.loadFullBleedImage(this.thumbnail, videoPosterUrl, Converters.convertColorToDrawable(getColorFromResource(thumbnail, R.color.black)), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videoTitle);
        }
        // Only a full rebind sets the font; after a plain setVideo the flags are 0x1, and the font
        // applied earlier stays as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jaldarix.android.view.Bindings.setFont(this.title, "programme");
        }
    }
    // dirty flag: 0x1L video changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
