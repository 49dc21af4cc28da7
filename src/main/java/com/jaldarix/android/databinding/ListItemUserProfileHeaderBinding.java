/*
 * Binding for the profile header row, written directly against ViewDataBinding as a single class.
 * The constructor maps the root LinearLayout and three id-tagged children into four slots and
 * assigns them to fields. setUser stores the user and marks it dirty. executeBindings walks from
 * user to avatar, medium image and URL, with a null check at each step, then loads the image and
 * sets the name and the comma-formatted IQ. Static inflate goes through DataBindingUtil, and bind
 * checks the root's layout tag before wrapping it.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Avatar;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.Image;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.BezelImageView;

/**
 * Profile header row: the user's medium avatar, name and IQ. Dirty bits: 0x1 is user and 0x2 is a
 * full rebind.
 */
public class ListItemUserProfileHeaderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; avatar, name and iq take slots 1, 2 and 3, matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.iq, 3);
    }
    // views
    public final BezelImageView avatar;
    public final TextView iq;
    private final LinearLayout mboundView0;
    public final TextView name;
    // variables
    private User mUser;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemUserProfileHeaderBinding(View root) {
        super(root, 0);
        // The size 4 is the root plus the three id-mapped views; every index cast below must fall
        // within it.
        final Object[] bindings = mapBindings(root, 4, sIncludes, sViewsWithIds);
        this.avatar = (BezelImageView) bindings[1];
        this.iq = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been mapped; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the all-ones starting value with just the full-rebind bit 0x2.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only variable accepted; any other id returns false and leaves the
            // binding unchanged.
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
            // OR preserves a pending full rebind, so setUser right after construction leaves the
            // flags at 0x3.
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
        Image userAvatarMedium = null;
        java.lang.String userAvatarMediumUrl = null;
        java.lang.String userName = null;
        // userIq starts at 0. With a null user, the IQ text becomes formatWithCommas(0) instead of
        // keeping an earlier value.
        int userIq = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                userAvatar = user.getAvatar();
                userName = user.getName();
                userIq = user.getIq();
            }
            // Each step runs only if the previous one produced a value. A user without an avatar,
            // or an avatar without a medium image, ends with a null URL.
            if (userAvatar != null) { userAvatarMedium = userAvatar.getMedium(); }
            if (userAvatarMedium != null) { userAvatarMediumUrl = userAvatarMedium.getUrl(); }
        }
        // All values are resolved into locals first, so the view updates below read only those
        // locals.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.loadImage(this.avatar, userAvatarMediumUrl);
            TextViewBindingAdapter.setText(this.name, userName);
            // The int IQ is turned into display text by TextUtil before it is set on the TextView.
            TextViewBindingAdapter.setText(this.iq, TextUtil.formatWithCommas(userIq));
        }
    }

    public static com.jaldarix.android.databinding.ListItemUserProfileHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding for list_item_user_profile_header by its
        // layout id.
        return DataBindingUtil.<com.jaldarix.android.databinding.ListItemUserProfileHeaderBinding>inflate(inflater, R.layout.list_item_user_profile_header, root, attachToRoot);
    }

    public static com.jaldarix.android.databinding.ListItemUserProfileHeaderBinding bind(android.view.View view) {
        // Only a root whose tag equals this exact layout tag string is accepted. A missing or
        // different tag throws a RuntimeException that includes the tag found.
        if (!"layout/list_item_user_profile_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.ListItemUserProfileHeaderBinding(view);
    }

}
