/*
 * Binds a TinyVideo to a featured-video item whose root is a plain RelativeLayout, filling a
 * poster thumbnail, a title and a play image. The video id also feeds transition names on the play
 * image and the thumbnail. setVideo and invalidateAll set bits in one dirty mask and request a
 * rebind. executeBindings consumes the mask: either bit refreshes the image, the text and the
 * transition names, while only bit 0x2 reapplies the title font.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemVideoFeaturedBindingLandImpl extends ItemVideoFeaturedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemVideoFeaturedBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 views: the root RelativeLayout at 0, the thumbnail at 1, the play
        // image at 2 and the title at 3. sIncludes and sViewsWithIds are both null, so every view
        // is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoFeaturedBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.jaldarix.android.view.widget.VideoThumbnailView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the tags used for mapping on the root and on the three children.
        this.mboundView0.setTag(null);
        this.play.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called after the fields are set so the scheduled pass can use them. It overwrites the
        // all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment discards any pending 0x1, because a 0x2 pass already redoes
                // the video-driven views along with the font.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pass is pending; executeBindings is the only place that sets
            // it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable routes only ID 171 to setVideo, returning false for every other ID.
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
            // Keeps earlier bits, so if 0x2 is still pending the next pass applies both the video
            // and the font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a concurrent setVideo marks a
            // new bit instead of being wiped out.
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



                // A null video leaves the id at 0, so the transition names fall back to
                // "VideoItemPlay0" and "VideoItem0", and null reaches the title and the poster
                // loader.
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

            // Transition names need API 21. For example, id 7 gives "VideoItemPlay7" on the play
            // image and "VideoItem7" on the thumbnail.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                // read <String>VideoItemPlay<model.TinyVideo.id>
                this.play.setTransitionName(androidStringBindingCollectionItemVideoPlaytmodelTinyVideogetId);
                // read <String>VideoItem<model.TinyVideo.id>
                this.thumbnail.setTransitionName(androidStringBindingCollectionItemVideoThumbnailtmodelTinyVideogetId);
            }
            // The poster loads over a drawable made from the black color resource, with no image
            // listener attached.
            com.jaldarix.android.view.Bindings.loadFullBleedImage(this.thumbnail, videoPosterUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(blackColor), (com.jaldarix.android.view.ImageListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videoTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The font step depends on bit 0x2 alone, so a pass triggered only by setVideo does
            // not repeat it.
            com.jaldarix.android.view.Bindings.setFont(this.title, "programme");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
