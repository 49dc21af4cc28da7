/*
 * Binds an album list row: four nullable strings (title, artist, image URL and release year) are
 * pushed into three TextViews and an ImageView found by id under a FrameLayout root. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the lock, notifies listeners with that
 * variable's id and requests a rebind. executeBindings later takes the flags and touches only the
 * views whose bits are set. The constructor's invalidateAll sets the separate 0x10 bit, which
 * every view's mask includes, so the first pass fills all four views.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemAlbumlistAlbumBindingImpl extends ItemAlbumlistAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artist_view, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.release_year_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAlbumlistAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids at 1 to 4, as put into the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAlbumlistAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order is artist, image, release year, title, so the casts take slots 1,
        // 2, 3, 4 in that order, matching the ids registered above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Routes a variable by numeric id to its setter, using the same ids each setter passes to
        // notifyPropertyChanged. An unknown id returns false and stores nothing. A non-String
        // value fails the cast with ClassCastException.
        boolean variableSet = true;
        if (81 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setArtist((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (211 == variableId) {
            setReleaseYear((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bits are ORed, so several setters called before one rebind all survive into the same
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setArtist(@Nullable java.lang.String Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setReleaseYear(@Nullable java.lang.String ReleaseYear) {
        this.mReleaseYear = ReleaseYear;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once per pass. A setter running after the flags were taken sets
        // its bit again, so its value is applied on the next pass.
        java.lang.String title = mTitle;
        java.lang.String artist = mArtist;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String releaseYear = mReleaseYear;
        // Each mask pairs one variable bit with the invalidate-all bit 0x10. For example, after
        // setArtist alone the flags are 0x2, so only the 0x12 test passes and only the artist view
        // is rewritten. After invalidateAll the flags are 0x10, so all four tests pass.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistView, artist);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Unlike the three text fields, the image goes through Bindings.loadImage, which
            // receives the ImageView and the URL, possibly null since the setter accepts null.
            com.jaldarix.android.view.Bindings.loadImage(this.image, imageUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseYearView, releaseYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: artist
        0x4L: imageUrl
        0x8L: releaseYear
        0x10L: invalidate all
    flag mapping end*/
}
