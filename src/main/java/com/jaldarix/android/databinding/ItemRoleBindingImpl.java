/*
 * Keeps the role row in sync with two inputs. The text view shows the display role and is visible
 * only when the role is non-null, and the badge is visible only when the verified flag is true.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose inputs changed. Bit
 * 0x1 is the role, 0x2 is the flag and 0x4 is a full refresh.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRoleBindingImpl extends ItemRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views: the root layout at index 0, the badge at 1 and the role text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.badge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 23 and 88 match the ids the two setters pass to notifyPropertyChanged. The boolean cast
        // unboxes the value, so a null value for id 88 throws NullPointerException.
        if (23 == variableId) {
            setDisplayRole((String) variable);
        }
        else if (88 == variableId) {
            setVerified((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayRole(@Nullable String DisplayRole) {
        this.mDisplayRole = DisplayRole;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setVerified(boolean Verified) {
        this.mVerified = Verified;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs after this point sets its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayRole = mDisplayRole;
        boolean verified = mVerified;
        boolean displayRoleNotNull = false;
        boolean VerifiedBadgeViewVISIBLEViewGONE = false;
        // 0x5 is the role bit plus the full-refresh bit, and 0x6 is the flag bit plus full
        // refresh. For example, setDisplayRole alone leaves 0x1, which matches 0x5 but not 0x6, so
        // the badge is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            if (displayRole != null) {
                displayRoleNotNull = true;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (verified) {
                VerifiedBadgeViewVISIBLEViewGONE = true;
            }
        }
        // The 0x6 test is repeated: the first check computed the value and this one applies it, so
        // the badge is written only when the flag or a full refresh is pending.
        if ((dirtyFlags & 0x6L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.badge, VerifiedBadgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and visibility are applied together, so a null role passes null text and false
            // to setVisible in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, displayRole);
            com.jaldarix.android.view.Bindings.setVisible(this.mboundView2, displayRoleNotNull);
        }
    }
}
