/*
 * Binds a User's display role onto a single label. The label shows the role text, is made visible
 * only when a role exists, and has its right-hand drawable tinted one color for verified artists
 * and transparent otherwise. setUser sets dirty bit 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears these flags under the lock, applies text, visibility and tint
 * when either bit is set, and applies the font only on 0x4.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.typeface.Font;

public class UserRoleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView role;
    // variables
    private User mUser;

    // runtime

    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserRoleBinding(View root) {
        super(root, 0);
        // There is one bound view, at index 0: the role label.
        final Object[] bindings = mapBindings(root, 1, sIncludes, sViewsWithIds);
        this.role = (TextView) bindings[0];
        this.role.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
     * Only id 2, a User, is handled; any other id returns false.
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

    public void setDark(boolean Dark) {
    }

    public boolean getDark() {
        return false;
    }

    public void setUser(User User) {
        mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        String userGetDisplayRole = null;
        int colorUtilGetTransparentColorVERIFIED_GREENColorUtilGetTransparentColorTransparent = 0;
        User user = mUser;
        boolean userGetDisplayRoleNotNull = false;
        boolean userIsVerifiedArtist = false;

        // Mask 0x6 matches both a user change and a full rebind, so the first pass after
        // construction always computes the role state.
        if ((dirtyFlags & 0x6L) != 0) {
            if (user != null) { userGetDisplayRole = user.getDisplayRole(); }
            // Visibility depends on the role alone: a null role, or a null user, hides the label
            // while setText still receives null.
            userGetDisplayRoleNotNull = userGetDisplayRole != null;
            if (user != null) { userIsVerifiedArtist = user.isVerifiedArtist(); }
            if (userIsVerifiedArtist) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // Example: a verified artist gets the verified_green tint; any other user, or no user
            // at all, gets the transparent color, so the right drawable is tinted transparent.
            if (userIsVerifiedArtist) { colorUtilGetTransparentColorVERIFIED_GREENColorUtilGetTransparentColorTransparent = getRoot().getResources().getColor(R.color.verified_green); } else { colorUtilGetTransparentColorVERIFIED_GREENColorUtilGetTransparentColorTransparent = getRoot().getResources().getColor(R.color.transparent); }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.role.setText(userGetDisplayRole);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            Bindings.setVisible(this.role, userGetDisplayRoleNotNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            Bindings.tintRightDrawable(this.role, colorUtilGetTransparentColorVERIFIED_GREENColorUtilGetTransparentColorTransparent);
        }
        // The font depends on no variable, so it is set only on the full rebind that invalidateAll
        // triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            Font.setFont(this.role, "Programme");
        }
    }
    public static com.jaldarix.android.databinding.UserRoleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<com.jaldarix.android.databinding.UserRoleBinding>inflate(inflater, R.layout.user_role, root, attachToRoot);
    }

    public static com.jaldarix.android.databinding.UserRoleBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.user_role, null, false));
    }

    public static com.jaldarix.android.databinding.UserRoleBinding bind(android.view.View view) {
        // A view that does not carry this layout's own tag is rejected with a RuntimeException.
        if (!"layout/user_role_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.UserRoleBinding(view);
    }

}
