/*
 * Binds a TinyVideo to a featured-video item made of a thumbnail, a play image and a title. The
 * thumbnail shows the poster URL over a black placeholder, the title shows the video's title, and
 * the thumbnail and play image get transition names built from the video id. setVideo stores the
 * video, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags under the object lock and writes the values into the views. The
 * title font is applied only when bit 0x2 is present, which means on the first bind after
 * construction or invalidateAll.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemVideoFeaturedBindingImpl extends ItemVideoFeaturedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.jaldarix.android.view.widget.ForegroundRelativeLayout mboundView0;

    public ItemVideoFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into the array that the private constructor reads: index 0
        // is the root layout, 1 the thumbnail, 2 the play image and 3 the title. The layout
        // declares no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.jaldarix.android.view.widget.VideoThumbnailView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.jaldarix.android.view.widget.ForegroundRelativeLayout) bindings[0];
        // Clears the tags that mapBindings matched on, for the root and for each bound child.
        this.mboundView0.setTag(null);
        this.play.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled. It
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed. That loses nothing,
                // because 0x2 alone refreshes every view and also applies the font.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and becomes
            // true again after each setVideo or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 171 is the only variable ID this binding accepts. Any other ID returns false and leaves
        // the state unchanged.
        if (171 == variableId) {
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
            // ORing keeps a pending 0x2, so a video set before the first bind does not skip the
            // font step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setVideo that
            // arrives during binding leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int blackColor = 0;
        java.lang.String videoTitle = null;
        java.lang.String androidStringBindingCollectionItemVideoPlaytmodelTinyVideogetId = null;
        java.lang.String androidStringBindingCollectionItemVideoThumbnailtmodelTinyVideogetId = null;
        com.jaldarix.android.core.model.TinyVideo video = mVideo;

        long modelTinyVideogetId = 0;
        java.lang.String videoPosterUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null video the id stays 0 and the title and poster stay null. The names
                // then become "VideoItemPlay0" and "VideoItem0", and null is passed for the title
                // and the poster.
                if (video != null) {
                    // read model.TinyVideo.id
                    modelTinyVideogetId = video.getId();
                    // read model.TinyVideo.title
                    videoTitle = video.getTitle();
                    // read model.TinyVideo.posterUrl
                    videoPosterUrl = video.getPosterUrl();
                }


                // read <String>VideoItemPlay<model.TinyVideo.id>
                androidStringBindingCollectionItemVideoPlaytmodelTinyVideogetId = "VideoItemPlay" + (modelTinyVideogetId);
                // read <String>VideoItem<model.TinyVideo.id>
                androidStringBindingCollectionItemVideoThumbnailtmodelTinyVideogetId = "VideoItem" + (modelTinyVideogetId);
            // read R.color.black
            blackColor = getColorFromResource(thumbnail, R.color.black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTransitionName exists only from API 21, so on older builds the names are computed
            // but not applied. For example, for id 42 the play image gets "VideoItemPlay42" and
            // the thumbnail gets "VideoItem42".
            if(getBuildSdkInt() >= 21) {
                // api target 21

                // read <String>VideoItemPlay<model.TinyVideo.id>
                this.play.setTransitionName(androidStringBindingCollectionItemVideoPlaytmodelTinyVideogetId);
                // read <String>VideoItem<model.TinyVideo.id>
                this.thumbnail.setTransitionName(androidStringBindingCollectionItemVideoThumbnailtmodelTinyVideogetId);
            }
            // The black color read in the block above becomes the placeholder drawable, and the
            // image listener is null.
            com.jaldarix.android.view.Bindings.loadFullBleedImage(this.thumbnail, videoPosterUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(blackColor), (com.jaldarix.android.view.ImageListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videoTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, so a setVideo after the first bind (flags 0x1) leaves
            // the font as it was.
            com.jaldarix.android.view.Bindings.setFont(this.title, "programme");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
