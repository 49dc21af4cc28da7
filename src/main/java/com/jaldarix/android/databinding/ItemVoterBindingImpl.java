/*
 * Binds a voter row whose root LinearLayout contains an included item_user_badge_small layout with
 * its own ItemUserBadgeSmallBinding. setUser stores the user, sets bit 0x1 and schedules a rebind.
 * executeBindings then hands the user to the included binding, makes the root clickable only when
 * the user is non-null, and runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the included binding, which keeps
 * parent and child in step.
 */
package com.jaldarix.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVoterBindingImpl extends ItemVoterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots. Slot 0, the root, records that its include
        // item_user_badge_small fills binding index 1 with that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_user_badge_small"},
            new int[] {1},
            new int[] {com.jaldarix.android.R.layout.item_user_badge_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.jaldarix.android.databinding.ItemUserBadgeSmallBinding includedUser;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemVoterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemVoterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        // Index 1 holds the child binding object, not a view. setContainedBinding registers it as
        // a child of this binding.
        this.includedUser = (com.jaldarix.android.databinding.ItemUserBadgeSmallBinding) bindings[1];
        setContainedBinding(this.includedUser);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, which is separate from the user and upvote bits.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind redraws the badge too.
        includedUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includedUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 123 routes to setUser and 121 routes to setUpvote, where the value is cast to Boolean
        // and unboxed. Any other id returns false.
        if (123 == variableId) {
            setUser((com.jaldarix.android.core.model.TinyUser) variable);
        }
        else if (121 == variableId) {
            setUpvote((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.jaldarix.android.core.model.TinyUser User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setUpvote(boolean Upvote) {
        // Unlike setUser, this only assigns the field: no dirty bit is set, no notification is
        // sent and no rebind is requested.
        this.mUpvote = Upvote;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as the parent.
        includedUser.setLifecycleOwner(lifecycleOwner);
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
        // localize variables for thread safety
        // user
        com.jaldarix.android.core.model.TinyUser user = mUser;
        // user != null

        boolean useHasUser = false;

        // Mask 0x5 means the user bit or the invalidate bit. The upvote bit 0x2 is not part of it.
        if ((dirtyFlags & 0x5L) != 0) {





                useHasUser = (user) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null user is passed to the badge as well, while the root becomes non-clickable.
            this.includedUser.setUser(user);
            this.mboundView0.setClickable(useHasUser);
        }
        // This runs on every pass, so the child's own pending bits are flushed even when this
        // binding's bits are clear.
        executeBindingsOn(includedUser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): upvote
        flag 2 (0x4L): null
    flag mapping end*/
}
