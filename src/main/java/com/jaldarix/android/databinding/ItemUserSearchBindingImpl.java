/*
 * Concrete binding that shows a TinyUser as an avatar image and a name. setUser stores the user,
 * marks bit 0x1, notifies observers under id 86 and requests a rebind. executeBindings then reads
 * the name and the medium avatar URL and pushes both to the views in one step. A null user, or a
 * missing avatar or medium image, leads to null values being passed to the views rather than an
 * exception.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemUserSearchBindingImpl extends ItemUserSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so avatar takes slot 1 and name slot 2; the casts in the private
        // constructor use the same indices.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the user bit 0x1 it makes up the 0x3
                // mask checked in executeBindings.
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
        // Only id 86 is accepted and goes to setUser; any other id returns false and changes
        // nothing.
        if (86 == variableId) {
            setUser((com.jaldarix.android.core.model.TinyUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.jaldarix.android.core.model.TinyUser User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; setUser right after construction leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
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
        com.jaldarix.android.core.model.TinyUser user = mUser;
        java.lang.String avatarUrl = null;
        java.lang.String userName = null;
        // Either bit in 0x3 rewrites the avatar and the name together; neither can be updated
        // without the other.
        if ((dirtyFlags & 0x3L) != 0) {
            // If the user is null, both strings stay null and are still handed to the views below
            // instead of being skipped.
            if (user != null) {
                userName = user.getName();
                // Each link from avatar to medium image is null-checked. A user with no medium
                // image still gets its name set, while loadImage receives a null URL.
                if (user.getAvatar() != null && user.getAvatar().getMedium() != null) {
                    avatarUrl = user.getAvatar().getMedium().getUrl();
                }
            }
            com.jaldarix.android.view.Bindings.loadImage(this.avatar, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: user
        0x2L: invalidate all
    flag mapping end*/
}
