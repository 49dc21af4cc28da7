/*
 * Binds a TinyUser onto a small badge: a container with two included child bindings, a public
 * profile picture binding and one for name, verified state and iq. setUser sets dirty bit 0x2, a
 * change reported by the profile picture sets 0x1, and invalidateAll sets 0x4. executeBindings
 * takes and clears these bits under the lock. Only 0x2 or 0x4 causes the user's fields to be
 * reread and pushed to the children, but every pass ends by running both children's bindings.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldarix.android.core.model.TinyUser;

public final class UserBadgeSmallBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private TinyUser mUser;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mContainer;
    private final BadgeNameCheckyIqBinding mNameCheckyIqBinding;
    public final BadgeProfileImageBinding profilePicture;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // A single include slot on the container (index 0) holds two layouts whose bindings land
        // at indices 1 and 2 of the mapped array.
        sIncludes.setIncludes(0,
                new String[] {"badge_profile_image", "badge_name_checky_iq"},
                new int[] {1, 2}, new int[] {2131427366, 2131427364});
        sViewsWithIds = null;
    }

    private UserBadgeSmallBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one locally observed field, which arrives as localFieldId 0 in
        // onFieldChange$3bf9fdbd.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        mContainer = (LinearLayout) bindings[0];
        mContainer.setTag(null);
        mNameCheckyIqBinding = (BadgeNameCheckyIqBinding) bindings[2];
        setContainedBinding(mNameCheckyIqBinding);
        profilePicture = (BadgeProfileImageBinding) bindings[1];
        setContainedBinding(profilePicture);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x6 mask, so a full invalidation rebinds all user data.
                mDirtyFlags = 0x4L;
        }
        profilePicture.invalidateAll();
        mNameCheckyIqBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profilePicture.hasPendingBindings()) {
            return true;
        }
        if (mNameCheckyIqBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void setUser(TinyUser User) {
        this.mUser = User;
        synchronized(this) {
            // The user bit is 0x2 here, unlike the large badge, because 0x1 is taken by profile
            // picture changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        // Only local field 0 is handled; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfilePicture(fieldId);
        }
        return false;
    }
    private boolean onChangeProfilePicture(int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true lets the base class schedule a rebind, but 0x1 is outside the
                    // 0x6 mask, so that pass skips rereading the user and only runs the children's
                    // bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so changes arriving mid-pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userAvatarThumbUrl = null;
        com.jaldarix.android.core.model.Image userAvatarThumb = null;
        com.jaldarix.android.core.model.TinyUser user = mUser;
        int userIq = 0;
        com.jaldarix.android.core.model.Avatar userAvatar = null;
        boolean userIsVerified = false;
        boolean userJavaLangObjectNull = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null user leaves null name and URL, iq 0 and not verified, and false is passed
                // for the container's visibility.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.iq
                    userIq = user.getIq();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.isVerified
                    userIsVerified = user.isVerified();
                }

                // read user != null
                userJavaLangObjectNull = (user) != (null);

                // The thumb URL needs both a non-null avatar and a non-null thumb image; otherwise
                // the profile picture binding gets null.
                if (userAvatar != null) {
                    // read user.avatar.thumb
                    userAvatarThumb = userAvatar.getThumb();
                }

                if (userAvatarThumb != null) {
                    // read user.avatar.thumb.url
                    userAvatarThumbUrl = userAvatarThumb.getUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.mContainer, userJavaLangObjectNull);
            mNameCheckyIqBinding.setIq(userIq);
            mNameCheckyIqBinding.setName(userName);
            mNameCheckyIqBinding.setVerified(userIsVerified);
            profilePicture.setImageUrl(userAvatarThumbUrl);
        }
        // Runs on every pass, including one triggered only by bit 0x1.
        executeBindingsOn(profilePicture);
        executeBindingsOn(mNameCheckyIqBinding);
    }
    public static UserBadgeSmallBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact string throws, so only this layout's root can be bound.
        if (!"layout/user_badge_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserBadgeSmallBinding(bindingComponent, view);
    }
    
}
