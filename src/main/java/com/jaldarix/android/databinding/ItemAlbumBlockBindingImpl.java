/*
 * Shows a TinyAlbum in the artist and title text views and the square cover image of
 * item_album_block. setAlbum raises dirty bit 0x1 and schedules a rebind. Construction and
 * invalidateAll set bit 0x2, which also triggers the font setup. executeBindings copies and clears
 * the flags under the lock, reads the album name, cover URL and artist name (null when the album
 * or its artist is null), and pushes them to the views.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.view.widget.ForegroundLinearLayout;

public class ItemAlbumBlockBindingImpl extends ItemAlbumBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ForegroundLinearLayout root;

    public ItemAlbumBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from root. The private constructor casts index 0 as the
        // root layout, 1 as the image, 2 as the title and 3 as the artist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.jaldarix.android.view.widget.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once the views are mapped, and setRootTag then ties
        // root to this binding.
        this.artist.setTag(null);
        this.image.setTag(null);
        this.root = (com.jaldarix.android.view.widget.ForegroundLinearLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind applies the fonts as well as the album
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them. Only 0x2 is set, yet the 0x3
                // mask in executeBindings still includes it, so a full rebind also refreshes the
                // album text and image.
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
        // 5 is the album variable id. Any other id leaves the binding unchanged and returns false,
        // which tells the caller the variable does not belong to this layout.
        if (5 == variableId) {
            setAlbum((com.jaldarix.android.core.model.TinyAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable TinyAlbum Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears mDirtyFlags
            // on the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot, then clears the flags. A setAlbum call that arrives during binding
            // sets a fresh bit that survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAlbumArtistName = null;
        com.jaldarix.android.core.model.TinyArtist androidxDatabindingViewDataBindingSafeUnboxAlbumArtist = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAlbumName = null;
        com.jaldarix.android.core.model.TinyAlbum album = mAlbum;
        java.lang.String albumCoverArtUrl = null;

        // Mask 0x3 covers an album change (0x1) and a full invalidation (0x2). For example, after
        // setAlbum alone the flags are 0x1, so the text and image update but the fonts are not
        // reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (album != null) {
                    // read album.name
                    androidxDatabindingViewDataBindingSafeUnboxAlbumName = album.getName();
                    // read album.coverArtUrl
                    albumCoverArtUrl = album.getCoverArtUrl();
                    // read album.artist
                    androidxDatabindingViewDataBindingSafeUnboxAlbumArtist = album.getArtist();
                }


                // The artist is null both when the album is null and when the album has no artist,
                // and in both cases the artist text is set to null.
                if (androidxDatabindingViewDataBindingSafeUnboxAlbumArtist != null) {
                    // read album.artist.name
                    androidxDatabindingViewDataBindingSafeUnboxAlbumArtistName = androidxDatabindingViewDataBindingSafeUnboxAlbumArtist.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, androidxDatabindingViewDataBindingSafeUnboxAlbumArtistName);
            com.jaldarix.android.view.Bindings.loadImage(this.image, albumCoverArtUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxAlbumName);
        }
        // Runs only when 0x2 is set, on the first bind or after invalidateAll, so the fonts are
        // not reapplied on every album change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jaldarix.android.view.Bindings.setFont(this.artist, "programme");
            com.jaldarix.android.view.Bindings.setFont(this.title, "programme");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
    flag mapping end*/
}
