/*
 * Binds a User's small avatar image into a single bezel image view. setUser stores the user, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 instead. executeBindings takes
 * and clears both bits under the lock and reloads the image when either one is set. Because the
 * constructor calls invalidateAll, the first pass loads the image before any user is set, so a
 * null URL is passed on.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Avatar;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.model.UserImage;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.BezelImageView;

public class UserProfileImageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final BezelImageView profilePicture;
    // variables
    private User mUser;

    // runtime

    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserProfileImageBinding(View root) {
        super(root, 0);
        // The layout has one bound view, at index 0: the image view itself.
        final Object[] bindings = mapBindings(root, 1, sIncludes, sViewsWithIds);
        this.profilePicture = (BezelImageView) bindings[0];
        this.profilePicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; under mask 0x3 it reloads the image just as a user
            // change does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* Log */
    private void log(String msg, long f) {
        Log.d("BINDER", msg + ":" + Long.toHexString(f));
    }

    /**
     * Only id 2, a User, is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setUser((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(User User) {
        mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        Avatar userAvatar = null;
        UserImage userAvatarSmall = null;
        java.lang.String userAvatarSmallUrl = null;
        Drawable viewGetResourcesGetDrawableR_drawable_baby = null;
        int colorUtilGetPlaceholderColorColorLightColorUtilGetPlaceholderColorGreen = 0;

        // Each link from user to avatar to small image is null-checked, so a missing user, avatar
        // or small image leaves the URL null instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) { userAvatar = user.getAvatar(); }
            if (userAvatar != null) { userAvatarSmall = userAvatar.getSmall(); }
            if (userAvatarSmall != null) { userAvatarSmallUrl = userAvatarSmall.getUrl(); }
            // The drawable and the color are read from resources again on every pass, not cached.
            viewGetResourcesGetDrawableR_drawable_baby = getRoot().getResources().getDrawable(R.drawable.baby);
            colorUtilGetPlaceholderColorColorLightColorUtilGetPlaceholderColorGreen = getRoot().getResources().getColor(R.color.image_placeholder_light);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder color is wrapped as a drawable, so loadImage receives it as a
            // drawable alongside the baby drawable.
            Bindings.loadImage(this.profilePicture, userAvatarSmallUrl, viewGetResourcesGetDrawableR_drawable_baby, android.databinding.adapters.Converters.convertColorToDrawable(colorUtilGetPlaceholderColorColorLightColorUtilGetPlaceholderColorGreen));
        }
    }
    public static com.jaldarix.android.databinding.UserProfileImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<com.jaldarix.android.databinding.UserProfileImageBinding>inflate(inflater, R.layout.user_profile_image, root, attachToRoot);
    }

    public static com.jaldarix.android.databinding.UserProfileImageBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.user_profile_image, null, false));
    }

    /**
     * A view that does not carry this layout's own tag is rejected with a RuntimeException.
     */
    public static com.jaldarix.android.databinding.UserProfileImageBinding bind(android.view.View view) {
        if (!"layout/user_profile_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.UserProfileImageBinding(view);
    }

}
