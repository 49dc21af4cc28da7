/*
 * Keeps the profile info row in step with its five variables through a set of dirty bits. Each
 * setter stores its value, marks one bit, notifies listeners with the variable's id and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose masks match. Bit 0x20 stands for a full rebind and is part of every mask, so
 * invalidateAll, which the constructor calls, refreshes every view. The login drives three
 * settings at once: the username text, and through a null check the visibility of the username and
 * the divider.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemProfileInfoBindingImpl extends ItemProfileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the name view is located by id, at slot 6, and no variable writes to it; the other
        // five views reach their slots through mapBindings, and the constructor clears their tags
        // afterwards.
        sViewsWithIds.put(R.id.name_view, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProfileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.badge.setTag(null);
        this.divider.setTag(null);
        this.iqView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roleView.setTag(null);
        this.usernameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which satisfies every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Each id here matches the one its setter passes to notifyPropertyChanged. An unmatched id
        // returns false and leaves every field unchanged, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (35 == variableId) {
            setDisplayRole((String) variable);
        }
        else if (58 == variableId) {
            setIq((String) variable);
        }
        else if (17 == variableId) {
            setBadgeDrawable((Integer) variable);
        }
        else if (72 == variableId) {
            setLogin((String) variable);
        }
        else if (36 == variableId) {
            setDisplayRoleVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits accumulate, so several setter calls made before the pending rebind runs are handled in
     * one executeBindings pass.
     */
    public void setDisplayRole(@Nullable String DisplayRole) {
        this.mDisplayRole = DisplayRole;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIq(@Nullable String Iq) {
        this.mIq = Iq;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setBadgeDrawable(@Nullable Integer BadgeDrawable) {
        this.mBadgeDrawable = BadgeDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setLogin(@Nullable String Login) {
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setDisplayRoleVisibility(@Nullable Integer DisplayRoleVisibility) {
        this.mDisplayRoleVisibility = DisplayRoleVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the rest of
            // this method sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayRole = mDisplayRole;
        java.lang.String iq = mIq;
        java.lang.Integer badgeDrawable = mBadgeDrawable;
        int badgeDrawableInt = 0;
        java.lang.String login = mLogin;
        java.lang.Integer displayRoleVisibility = mDisplayRoleVisibility;
        int displayRoleVisibilityInt = 0;
        int DividerTextViewandroidVisibleGone = 0;

        if ((dirtyFlags & 0x24L) != 0) {
                    badgeDrawableInt = safeUnbox(badgeDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    // username and divider are hidden when there is no login
                    boolean loginJavaLangStringNull = (login) == (null);
                    if((dirtyFlags & 0x28L) != 0) {
                        if(loginJavaLangStringNull) {
                                // These bits go only into the local copy and record which branch
                                // of the null check was taken; no mask below tests them.
                                dirtyFlags |= 0x80L;
                                DividerTextViewandroidVisibleGone = android.view.View.GONE;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                DividerTextViewandroidVisibleGone = 0;
                        }
                    }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    // A null visibility unboxes to 0, which is View.VISIBLE, so the badge and role
                    // stay shown.
                    displayRoleVisibilityInt = safeUnbox(displayRoleVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.jaldarix.android.view.Bindings.setImageDrawable(this.badge, badgeDrawableInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // One value controls both the badge and the role view. Example:
            // setDisplayRoleVisibility(View.GONE) sets bit 0x10, and 0x10 & 0x30 is nonzero, so
            // both views are hidden. The badge image itself is left alone because 0x10 & 0x24 is
            // 0.
            this.badge.setVisibility(displayRoleVisibilityInt);
            this.roleView.setVisibility(displayRoleVisibilityInt);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.divider.setVisibility(DividerTextViewandroidVisibleGone);
            // Example: setLogin(null) sets bit 0x8 and the null check yields GONE, so the username
            // text is cleared and the username and divider are hidden. A later setLogin with text
            // makes both visible again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, login);
            this.usernameView.setVisibility(DividerTextViewandroidVisibleGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The iq and role text follow their own bits, 0x2 and 0x1, plus the full-rebind bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iqView, iq);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleView, displayRole);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
