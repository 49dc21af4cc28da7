/*
 * Binds a User into a frame that includes the large user-badge layout, passing the user down to
 * that layout's nested binding. The parent keeps its own dirty bits, 0x1 for setUser and 0x2 for
 * invalidateAll. It also forwards invalidation and pending-work checks to the nested binding, so
 * the two stay in step. On each pass, executeBindings hands the user down only when a parent bit
 * is set, and then always flushes the nested binding.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.User;

public class VerifiedAnnotationTitleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table covers two bound entries: index 0, the root frame, includes the
        // user_badge_large layout, and that layout's binding is stored at index 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"user_badge_large"},
                new int[] {1},
                new int[] {R.layout.user_badge_large});
        sViewsWithIds = null;
    }

    // views
    public final UserBadgeLargeBinding userBadge;
    private final FrameLayout frameLayout;
    // variables
    private User mUser;

    // runtime

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VerifiedAnnotationTitleBinding(View root) {
        super(root, 0);
        final Object[] bindings = mapBindings(root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Index 1 holds the nested binding that mapBindings built for the included layout, not a
        // view, so there is no tag to clear here.
        this.userBadge = (UserBadgeLargeBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind here also redraws the badge.
        userBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the badge counts as pending here, even when this binding's own flags are
        // clear.
        if (userBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* Log */
    private void log(String msg, long f) {
        Log.d("BINDER", msg + ":" + Long.toHexString(f));
    }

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

        // Mask 0x3 matches both a user change and a full rebind; a null user is passed to the
        // badge unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            userBadge.setUser(user);
        }
        // This runs on every pass, outside any flag test, so changes queued on the badge directly
        // are flushed along with this binding.
        userBadge.executePendingBindings();
    }

    public static com.jaldarix.android.databinding.VerifiedAnnotationTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.<com.jaldarix.android.databinding.VerifiedAnnotationTitleBinding>inflate(inflater, R.layout.verified_annotation_title, root, attachToRoot);
    }

    public static com.jaldarix.android.databinding.VerifiedAnnotationTitleBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.verified_annotation_title, null, false));
    }

    public static com.jaldarix.android.databinding.VerifiedAnnotationTitleBinding bind(android.view.View view) {
        if (!"layout/verified_annotation_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.VerifiedAnnotationTitleBinding(view);
    }

}
