/*
 * Shows or hides the three social icons from the three Boolean variables. Each setter stores its
 * value, sets its own bit in mDirtyFlags, notifies its property id and requests a rebind, while
 * invalidateAll sets a separate full-pass bit. executeBindings takes and clears the mask under the
 * lock. For each icon whose own bit or the full-pass bit is set, it unboxes the value and calls
 * the app's setVisible binding on that icon, so changing one flag leaves the other icons
 * untouched.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemArtistSocialBindingImpl extends ItemArtistSocialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries an expression, so neither an include list nor an id table is
        // needed.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemArtistSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three icons at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArtistSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is facebook, slot 1 instagram and slot 2 twitter, in the order of the
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.facebook.setTag(null);
        this.instagram.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.twitter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because each icon's mask (0x9, 0xa, 0xc) includes it,
                // so all three icons are refreshed.
                mDirtyFlags = 0x8L;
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
        // Ids 29, 42 and 83 match the ids the setters notify with; any other id returns false and
        // changes nothing.
        if (29 == variableId) {
            setFacebookVisible((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setInstagramVisible((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setTwitterVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFacebookVisible(@Nullable java.lang.Boolean FacebookVisible) {
        this.mFacebookVisible = FacebookVisible;
        synchronized(this) {
            // Each setter owns one bit (0x1, 0x2, 0x4), so calling only this one refreshes just
            // the facebook icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setInstagramVisible(@Nullable java.lang.Boolean InstagramVisible) {
        this.mInstagramVisible = InstagramVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTwitterVisible(@Nullable java.lang.Boolean TwitterVisible) {
        this.mTwitterVisible = TwitterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock means a setter called during this pass sets its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean facebookVisible = mFacebookVisible;
        java.lang.Boolean instagramVisible = mInstagramVisible;
        java.lang.Boolean twitterVisible = mTwitterVisible;
        boolean facebookVisibleUnboxed = false;
        boolean instagramVisibleUnboxed = false;
        boolean twitterVisibleUnboxed = false;

        // null values are treated as false
        if ((dirtyFlags & 0x9L) != 0) {
            // For example, after setFacebookVisible(true) the mask is 0x1, and 0x1 & 0x9 = 1, so
            // this branch runs, while 0x1 & 0xa and 0x1 & 0xc are 0 and the other two icons are
            // skipped.
            facebookVisibleUnboxed = ViewDataBinding.safeUnbox(facebookVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            instagramVisibleUnboxed = ViewDataBinding.safeUnbox(instagramVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            twitterVisibleUnboxed = ViewDataBinding.safeUnbox(twitterVisible);
        }
        // All values are computed before any view is touched, and an icon whose bits are clear
        // keeps its current visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.facebook, facebookVisibleUnboxed);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.instagram, instagramVisibleUnboxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.twitter, twitterVisibleUnboxed);
        }
    }

    /* flag mapping
        flag 0 (0x1L): facebookVisible
        flag 1 (0x2L): instagramVisible
        flag 2 (0x4L): twitterVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
