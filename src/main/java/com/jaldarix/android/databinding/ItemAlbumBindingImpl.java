/*
 * Fills one album row from a TinyAlbum. setAlbum stores the album and sets bit 0x1, and
 * executeBindings copies the album's name, cover art URL and primary artist names into the title,
 * image and artist views. invalidateAll uses bit 0x2 instead, and both bits fall inside the 0x3
 * mask, so a full refresh and an album change take the same path.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.core.model.TinyAlbum;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views: all four are found through binding tags, with the root
     * LinearLayout in slot 0 and the image, title and artist in slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once the views are captured, which frees those tags for other
        // code.
        this.artist.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is known. Its value must be a TinyAlbum or null, and anything else fails the
        // cast.
        if (3 == variableId) {
            setAlbum((TinyAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable TinyAlbum Album) {
        this.mAlbum = Album;
        // Setting the bit under the lock keeps it from being lost to the clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a later setAlbum sets them again and asks
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldarix.android.core.model.TinyAlbum album = mAlbum;
        java.lang.String albumName = null;
        java.lang.String albumCoverArtUrl = null;
        java.lang.String albumPrimaryArtistNames = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null album the three locals stay null, and each view is handed null
                // rather than keeping the previous album's values.
                if (album != null) {
                    // read album.name
                    albumName = album.getName();
                    // read album.coverArtUrl
                    albumCoverArtUrl = album.getCoverArtUrl();
                    // read album.primaryArtistNames
                    albumPrimaryArtistNames = album.getPrimaryArtistNames();
                }
        }
        // Uses the same mask as the block above, so the views are written exactly when the getters
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, albumPrimaryArtistNames);
            com.jaldarix.android.view.Bindings.loadImage(this.image, albumCoverArtUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, albumName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
    flag mapping end*/
}
