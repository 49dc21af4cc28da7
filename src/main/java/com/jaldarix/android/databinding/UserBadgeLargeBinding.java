/*
 * Binds a TinyUser and a dark flag onto a badge layout that holds an image container, an info
 * container and three included child bindings. setUser and setDark$1385ff store their value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the user's fields through null checks, and pushes them into the child bindings
 * before running each child's own bindings. Bit 0x1 marks the user, 0x2 the dark flag and 0x4 a
 * full invalidation, so a pass only touches views whose input changed.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldarix.android.core.model.TinyUser;

public final class UserBadgeLargeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private boolean mDark;
    private TinyUser mUser;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    private final BadgeProfileImageBinding mProfileImageBinding;
    private final LinearLayout mImageContainer;
    private final LinearLayout mInfoContainer;
    private final BadgeNameIqBinding mNameIqBinding;
    private final BadgeRoleBinding mRoleBinding;

    static {
        // Slot 0, the image container, includes one layout whose binding lands at index 2 of the
        // mapped array; slot 1, the info container, includes two whose bindings land at 3 and 4,
        // matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"badge_profile_image"},
                new int[] {2}, new int[] {2131427366});
        sIncludes.setIncludes(1,
                new String[] {"badge_name_iq", "badge_role"},
                new int[] {3, 4}, new int[] {2131427365, 2131427367});
        sViewsWithIds = null;
    }

    private UserBadgeLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills five slots: 0 and 1 are the containers, and 2 to 4 are the included child bindings
        // laid out in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        mProfileImageBinding = (BadgeProfileImageBinding) bindings[2];
        setContainedBinding(mProfileImageBinding);
        mImageContainer = (LinearLayout) bindings[0];
        mImageContainer.setTag(null);
        mInfoContainer = (LinearLayout) bindings[1];
        mInfoContainer.setTag(null);
        mNameIqBinding = (BadgeNameIqBinding) bindings[3];
        setContainedBinding(mNameIqBinding);
        mRoleBinding = (BadgeRoleBinding) bindings[4];
        setContainedBinding(mRoleBinding);
        setRootTag(root);
        // Schedules the first full bind, so no user data is shown before a pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone matches both masks in executeBindings
                // (0x4 & 0x5 and 0x4 & 0x6 are non-zero), so the next pass rebinds the user fields
                // and the dark flag.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their own bindings are reapplied on the same pass.
        mProfileImageBinding.invalidateAll();
        mNameIqBinding.invalidateAll();
        mRoleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; pending work in any included child also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mProfileImageBinding.hasPendingBindings()) {
            return true;
        }
        if (mNameIqBinding.hasPendingBindings()) {
            return true;
        }
        if (mRoleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void setUser(TinyUser User) {
        this.mUser = User;
        synchronized(this) {
            // The user bit 0x1 matches the 0x5 mask but not 0x6, so a user change alone does not
            // reapply the dark flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    // Always switches the badge to the dark style.
    public final void setDark$1385ff() {
        mDark = true;
        synchronized(this) {
            // The dark bit 0x2 matches only the 0x6 mask, so this reapplies the dark style without
            // rereading the user.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userAvatarMediumUrl = null;
        com.jaldarix.android.core.model.Image userAvatarMedium = null;
        com.jaldarix.android.core.model.TinyUser user = mUser;
        java.lang.String userDisplayRole = null;
        int userIq = 0;
        boolean dark = mDark;
        com.jaldarix.android.core.model.Avatar userAvatar = null;
        boolean userIsVerified = false;
        boolean userJavaLangObjectNull = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null user every value keeps its default: null name, role and URL, iq 0,
                // not verified, and false passed for the image container's visibility.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.displayRole
                    userDisplayRole = user.getDisplayRole();
                    // read user.iq
                    userIq = user.getIq();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.isVerified
                    userIsVerified = user.isVerified();
                }

                // read user != null
                userJavaLangObjectNull = (user) != (null);

                // The URL is reached only through a non-null avatar and then a non-null medium
                // image; a missing link at either step leaves it null for the image binding.
                if (userAvatar != null) {
                    // read user.avatar.medium
                    userAvatarMedium = userAvatar.getMedium();
                }

                if (userAvatarMedium != null) {
                    // read user.avatar.medium.url
                    userAvatarMediumUrl = userAvatarMedium.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mProfileImageBinding.setImageUrl(userAvatarMediumUrl);
            // Only the image container's visibility follows whether a user is set; the info
            // container is not touched here.
            com.jaldarix.android.view.Bindings.setVisible(this.mImageContainer, userJavaLangObjectNull);
            mNameIqBinding.setName(userName);
            mNameIqBinding.setIq(userIq);
            mRoleBinding.setDisplayRole(userDisplayRole);
            mRoleBinding.setVerified(userIsVerified);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The dark flag reaches only the name and iq child; the image and role children never
            // receive it.
            mNameIqBinding.setDark(dark);
        }
        // Children run their pending bindings after they receive the new values, so those values
        // show in this same pass.
        executeBindingsOn(mProfileImageBinding);
        executeBindingsOn(mNameIqBinding);
        executeBindingsOn(mRoleBinding);
    }
    public static UserBadgeLargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match exactly; an untagged view or one from another layout throws
        // instead of being bound.
        if (!"layout/user_badge_large_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserBadgeLargeBinding(bindingComponent, view);
    }
    
}
