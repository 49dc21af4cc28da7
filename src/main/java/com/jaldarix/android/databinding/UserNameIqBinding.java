/*
 * Binds a User and a dark-mode flag onto a row that holds a username label and a comma-formatted
 * IQ label. Each setter stores its value, sets one bit in a shared dirty-flag word and asks for a
 * rebind. executeBindings takes and clears that word under the object lock, then updates only the
 * views whose bits are set. Bit 0x1 means dark changed, 0x2 means user changed and 0x4 means a
 * full rebind, so mask 0x5 reads "dark or everything" and 0x6 reads "user or everything".
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.typeface.Font;

public class UserNameIqBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView iq;
    public final TextView username;
    private final LinearLayout container;
    // variables
    private boolean mDark;
    private User mUser;

    // runtime

    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserNameIqBinding(View root) {
        super(root, 0);
        // mapBindings returns the three tagged views by index: 0 is the container, 1 the username
        // and 2 the IQ label; each layout tag is dropped once its view is captured.
        final Object[] bindings = mapBindings(root, 3, sIncludes, sViewsWithIds);
        this.iq = (TextView) bindings[2];
        this.iq.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.username = (TextView) bindings[1];
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than adding to them, because 0x4 passes every mask in
     * executeBindings and so refreshes every view, fonts included; the constructor relies on this
     * for the first pass.
     */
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
     * Routes id 1 to setDark and id 2 to setUser and returns false for any other id; for id 1 a
     * null fails on unboxing with a NullPointerException, and a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setDark((Boolean) variable);
                break;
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
        mDark = Dark;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public boolean getDark() {
        return mDark;
    }

    /**
     * Bit 0x2 makes the next pass reset the text of both labels; a null user is accepted.
     */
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
        // Copying and then zeroing the flags under the lock means a setter called while views are
        // updating sets a fresh bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userGetIqFormatWithCommasUserIq = null;
        boolean dark = mDark;
        int colorUtilGetTextColorDarkGrayDarkColorUtilGetTextColorGray = 0;
        User user = mUser;
        int colorUtilGetTextColorDarkGrayDarkColorUtilGetTextColorGray1 = 0;
        int intUserGetIq = 0;
        String userGetName = null;

        // Example: after the first bind, setDark(true) leaves the flags at 0x1, and 0x1 & 0x5 is
        // nonzero, so both colors are looked up again; 0x1 & 0x6 and 0x1 & 0x4 are zero, so text
        // and fonts are left as they are.
        if ((dirtyFlags & 0x5) != 0) {
            if (dark) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            if (dark) { colorUtilGetTextColorDarkGrayDarkColorUtilGetTextColorGray = getRoot().getResources().getColor(R.color.gray5); } else { colorUtilGetTextColorDarkGrayDarkColorUtilGetTextColorGray = getRoot().getResources().getColor(R.color.genius_yellow); }
            if (dark) { colorUtilGetTextColorDarkGrayDarkColorUtilGetTextColorGray1 = getRoot().getResources().getColor(R.color.white); } else { colorUtilGetTextColorDarkGrayDarkColorUtilGetTextColorGray1 = getRoot().getResources().getColor(R.color.black); }
        }
        if ((dirtyFlags & 0x6) != 0) {
            // With no user the count stays 0, so the label shows 0 as TextUtil formats it, and the
            // name stays null.
            if (user != null) { intUserGetIq = user.getIq(); }
            userGetIqFormatWithCommasUserIq = TextUtil.formatWithCommas(intUserGetIq);
            if (user != null) { userGetName = user.getName(); }
        }
        if ((dirtyFlags & 0x5) != 0) {

            this.iq.setBackground(android.databinding.adapters.Converters.convertColorToDrawable(colorUtilGetTextColorDarkGrayDarkColorUtilGetTextColorGray));
        }
        if ((dirtyFlags & 0x6) != 0) {

            this.iq.setText(userGetIqFormatWithCommasUserIq);
        }
        if ((dirtyFlags & 0x5) != 0) {

            this.iq.setTextColor(colorUtilGetTextColorDarkGrayDarkColorUtilGetTextColorGray1);
            this.username.setTextColor(colorUtilGetTextColorDarkGrayDarkColorUtilGetTextColorGray1);
        }
        // Fonts depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4) != 0) {

            Font.setFont(this.iq, "Programme");
            Font.setFont(this.username, "Programme");
        }
        if ((dirtyFlags & 0x6) != 0) {

            this.username.setText(userGetName);
        }
    }
    public static com.jaldarix.android.databinding.UserNameIqBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<com.jaldarix.android.databinding.UserNameIqBinding>inflate(inflater, R.layout.user_name_iq, root, attachToRoot);
    }

    public static com.jaldarix.android.databinding.UserNameIqBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.user_name_iq, null, false));
    }

    public static com.jaldarix.android.databinding.UserNameIqBinding bind(android.view.View view) {
        // Any view that lacks this layout's own tag is rejected with a RuntimeException before a
        // binding is built.
        if (!"layout/user_name_iq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.UserNameIqBinding(view);
    }

}
