/*
 * Implements the small user badge: a LinearLayout root that holds two included layouts, the
 * profile image and a badge view, and each has its own child binding. Setters store a value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, reads the user fields with null checks, passes values only to the children whose
 * inputs changed, and then runs the children's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass on to both child bindings.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserBadgeSmallBindingImpl extends ItemUserBadgeSmallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, and the two included layouts go to indexes 1 and 2 of
        // the bindings array; setIncludes(0, ...) places them inside the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_profile_image_view", "item_user_badge_checky"},
            new int[] {1, 2},
            new int[] {com.jaldarix.android.R.layout.item_profile_image_view,
                com.jaldarix.android.R.layout.item_user_badge_checky});
        // Apart from the root and the includes, no view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included badge layout; it stays private, while profilePicture is exposed
     * through the superclass.
     */
    @NonNull
    private final com.jaldarix.android.databinding.ItemUserBadgeCheckyBinding mboundView01;

    public ItemUserBadgeSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a three-entry array, indexed as declared
        // in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserBadgeSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to
        // profilePicture.
        super(bindingComponent, root, 1
            , (com.jaldarix.android.databinding.ItemProfileImageViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jaldarix.android.databinding.ItemUserBadgeCheckyBinding) bindings[2];
        // Marks this binding as the container of each child, so a rebind requested by a child is
        // passed up to this binding.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.profilePicture);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Both masks in executeBindings include it (0xa and
                // 0xc), so the next pass rewrites every output.
                mDirtyFlags = 0x8L;
        }
        profilePicture.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock first; the children are asked only when this binding has no
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profilePicture.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than 86 or 14 returns false, so the caller can tell the layout has no such
     * variable. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setUser((com.jaldarix.android.core.model.TinyUser) variable);
        }
        else if (14 == variableId) {
            setBadgeDrawable((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.jaldarix.android.core.model.TinyUser User) {
        this.mUser = User;
        synchronized(this) {
            // The OR keeps bits that other setters set and that are not bound yet, so several
            // calls before a pass merge into one rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setBadgeDrawable(@Nullable java.lang.Integer BadgeDrawable) {
        this.mBadgeDrawable = BadgeDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profilePicture.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other slot returns false, which means no
                // rebind.
                return onChangeProfilePicture((com.jaldarix.android.databinding.ItemProfileImageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfilePicture(com.jaldarix.android.databinding.ItemProfileImageViewBinding ProfilePicture, int fieldId) {
        // Only field id 0 from the child sets bit 0x1; other property changes in the child are
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter that runs during the pass sets fresh bits,
            // and those start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldarix.android.core.model.TinyUser user = mUser;
        java.lang.Integer badgeDrawable = mBadgeDrawable;

        int userIq = 0;
        java.lang.String userAvatarSmallUrl = null;
        java.lang.String userName = null;
        com.jaldarix.android.core.model.Avatar userAvatar = null;
        com.jaldarix.android.core.model.Image userAvatarSmall = null;

        // 0xa is user (0x2) or invalidate-all (0x8). A change to badgeDrawable alone gives 0x4,
        // which skips these reads.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null user, iq stays 0 and name and URL stay null, and the children
                // receive those values.
                if (user != null) {
                    // read user.iq
                    userIq = user.getIq();
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }


                // Each level is null-checked, so a user with no avatar, or with no small image,
                // yields a null URL rather than an exception.
                if (userAvatar != null) {
                    // read user.avatar.small
                    userAvatarSmall = userAvatar.getSmall();
                }


                if (userAvatarSmall != null) {
                    // read user.avatar.small.url
                    userAvatarSmallUrl = userAvatarSmall.getUrl();
                }
        }
        // 0xc is badgeDrawable (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setBadgeDrawable(badgeDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setIq(userIq);
            this.mboundView01.setName(userName);
            this.profilePicture.setImageUrl(userAvatarSmallUrl);
        }
        // Runs the children's pending bindings now, after their inputs are set, so the whole badge
        // updates in this same pass.
        executeBindingsOn(profilePicture);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profilePicture
        flag 1 (0x2L): user
        flag 2 (0x4L): badgeDrawable
        flag 3 (0x8L): null
    flag mapping end*/
}
