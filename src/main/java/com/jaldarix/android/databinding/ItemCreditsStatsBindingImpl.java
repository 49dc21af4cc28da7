/*
 * Binds the credits-stats item: a title string goes to the title TextView, and an icon Integer
 * goes to the ImageView through Bindings.setSrcCompat. Each setter stores its value, ORs a bit
 * into mDirtyFlags under the object lock, fires notifyPropertyChanged and requests a rebind.
 * executeBindings later copies and clears those bits and touches only the views whose bits are
 * set. The constructor sets the invalidate-all bit, so the first pass binds both views.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.view.Bindings;

public class ItemCreditsStatsBindingImpl extends ItemCreditsStatsBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemCreditsStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 3 returns slots 0 to 2: the root LinearLayout, the icon
        // ImageView and the title TextView, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCreditsStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4. That bit lies inside both masks in
                // executeBindings (0x6 for the icon, 0x5 for the title), so the next pass rebinds
                // both views.
                mDirtyFlags = 0x4L;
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
        // 81: title, 35: icon
        if (81 == variableId) {
            setTitle((String) variable);
        }
        else if (35 == variableId) {
            setIcon((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps a pending icon bit (0x2) from an earlier setIcon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock; a setter that runs after this
            // point sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Integer icon = mIcon;
        int iconValue = 0;

        // Example: after only setTitle, the flags are 0x1, so 0x1 & 0x6 is 0 and the icon is left
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                // a null icon is bound as 0
                iconValue = ViewDataBinding.safeUnbox(icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            Bindings.setSrcCompat(this.mboundView1, iconValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 covers a title change (0x1) or invalidate-all (0x4).
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
