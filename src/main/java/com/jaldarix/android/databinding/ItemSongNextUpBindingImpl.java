/*
 * Binds the next-up song row. setTinySong stores the model, sets dirty bit 0x1 under the lock,
 * reports the change and asks for a rebind. executeBindings then clears the flags and copies the
 * song's title and primary artist names into the two TextViews of a LinearLayout row. None of the
 * three views is a public field, so the row changes only through the TinySong value.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSongNextUpBindingImpl extends ItemSongNextUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSongNextUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0, the title TextView at 1 and the artist TextView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSongNextUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Any other id returns false; a value that is not a TinySong makes the cast throw.
        if (80 == variableId) {
            setTinySong((com.jaldarix.android.core.model.TinySong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTinySong(@Nullable com.jaldarix.android.core.model.TinySong TinySong) {
        this.mTinySong = TinySong;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // TinySong is not observed, so changes inside the same object are not picked up on their
        // own; calling setTinySong again sets the bit for a new pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldarix.android.core.model.TinySong tinySong = mTinySong;
        java.lang.String primaryArtistNames = null;
        java.lang.String title = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tinySong both strings stay null, and both TextViews receive null
                // text, which replaces the previous song's values.
                if (tinySong != null) {
                    // read tinySong.primaryArtistNames
                    primaryArtistNames = tinySong.getPrimaryArtistNames();
                    // read tinySong.title
                    title = tinySong.getTitle();
                }
        }
        // Both texts come from one object and share one mask: 0x3 is the tinySong bit 0x1 plus
        // invalidate-all 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, primaryArtistNames);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tinySong
        0x2L: invalidate all
    flag mapping end*/
}
