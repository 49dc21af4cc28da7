/*
 * Binds one video search result row: the title of a TinyVideoResponse goes into a TextView, and
 * its poster URL goes to Bindings.loadImage for an ImageView. setVideo stores the model, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. A later executeBindings
 * reads and clears the bits under the instance lock and writes the views when either bit is set. A
 * null video writes null to both views, which clears them.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoSearchResultBindingImpl extends ItemVideoSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVideoSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for three bound views in the root. Index 0 is the root LinearLayout, 1
        // is the image and 2 is the title, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVideoSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Each mapped view has its tag cleared once mapBindings has located it.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2, so the first pass writes the
        // views even if setVideo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 125 is the same id that setVideo passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (125 == variableId) {
            setVideo((com.jaldarix.android.core.network.model.TinyVideoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.jaldarix.android.core.network.model.TinyVideoResponse Video) {
        this.mVideo = Video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setVideo that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String videoPosterUrl = null;
        java.lang.String videoTitle = null;
        com.jaldarix.android.core.network.model.TinyVideoResponse video = mVideo;

        // Mask 0x3 covers both the video bit and the invalidate-all bit, so either one causes the
        // model to be read again.
        if ((dirtyFlags & 0x3L) != 0) {




            if (video != null) {
                // read video.title
                videoTitle = video.getTitle();
                // read video.posterUrl
                videoPosterUrl = video.getPosterUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When video is null, this still runs with null URL and null title.
            com.jaldarix.android.view.Bindings.loadImage(this.image, videoPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
