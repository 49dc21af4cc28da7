/*
 * Shows a TinyUser as an underlined name next to a nested profile image binding, and hides the row
 * when the user is null. The item_profile_image_view layout, included at slot 2, becomes a child
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * that child, so parent and child rebind together. The user's avatar URL flows from this binding
 * into the child through setImageUrl.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyUser;

public class ItemCosignerTitleBindingImpl extends ItemCosignerTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the include hangs under the root at slot 0 and receives slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"item_profile_image_view"}
            , new int[] {2}
            , new int[] {R.layout.item_profile_image_view});
        // No view here is reached only by ID.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This child binding is driven from executeBindings below rather than having its own variables
     * set from outside.
     */
    @NonNull
    private final com.jaldarix.android.databinding.ItemProfileImageViewBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ItemCosignerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCosignerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView01 = (com.jaldarix.android.databinding.ItemProfileImageViewBinding) bindings[2];
        // Registers the child so that it is tied to this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setUser((TinyUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable TinyUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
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
        com.jaldarix.android.core.model.Image userAvatarMedium = null;
        java.lang.String userName = null;
        com.jaldarix.android.core.model.TinyUser user = mUser;
        java.lang.String userAvatarMediumUrl = null;
        com.jaldarix.android.core.model.Avatar userAvatar = null;
        boolean javaLangBooleanUserNotNull = false;

        // Each step of the user, avatar, medium, url chain stops at the first null. For example, a
        // user whose avatar is null yields a null URL, the user's name, and a visible row.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }


                // read user != null
                javaLangBooleanUserNotNull = (user) != (null);


                // read user.avatar.medium
                userAvatarMedium = userAvatar != null ? userAvatar.getMedium() : null;


                // read user.avatar.medium.url
                userAvatarMediumUrl = userAvatarMedium != null ? userAvatarMedium.getUrl() : null;
        }

        // The row is shown only when the user is non-null. The name and avatar URL may still be
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setImageUrl(userAvatarMediumUrl);
            com.jaldarix.android.view.Bindings.setVisible(this.mboundView0, javaLangBooleanUserNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        // Bit 0x2 is set only by invalidateAll, so the underline is applied on first and full
        // passes, not when only the user changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jaldarix.android.view.Bindings.setUnderlined(this.mboundView1, true);
        }
        // Runs the child's pending work in this same pass, so the URL set above is applied now.
        executeBindingsOn(mboundView01);
    }

    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
