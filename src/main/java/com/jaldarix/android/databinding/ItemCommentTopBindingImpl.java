/*
 * Pushes a Comment and a badge drawable into the comment top row. The author and badge go to the
 * included user-badge binding, and the row's clickability follows the comment's isAnonymous flag.
 * Setters mark dirty bits (0x2 for the comment, 0x4 for the badge) and invalidateAll sets 0x8.
 * executeBindings updates only what those bits cover, then runs the child binding's own bindings.
 * Invalidation, the pending-work check and the lifecycle owner are all passed down to the child.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Comment;

public class ItemCommentTopBindingImpl extends ItemCommentTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has three slots: the root at 0, the included user badge at 1 and the date at
        // 2. The include is declared on slot 0 because the root contains it.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_user_badge_small"},
            new int[] {1},
            new int[] {R.layout.item_user_badge_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommentTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included itemUser binding, handled as local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.jaldarix.android.databinding.ItemUserBadgeSmallBinding) bindings[1]
            );
        // Links itemUser to this binding as its container before the first invalidate.
        setContainedBinding(this.itemUser);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both guard masks, 0xa and 0xc, so a full invalidate refreshes the
                // author, the clickability and the badge. The child keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x8L;
        }
        itemUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings ends by
        // running the child's bindings.
        if (itemUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 selects the comment and id 17 the badge. Any other id returns false and leaves
        // both unchanged.
        if (21 == variableId) {
            setComment((Comment) variable);
        }
        else if (17 == variableId) {
            setBadgeDrawable((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable Comment Comment) {
        // Only the field and bit 0x2 change here. The author and clickability are recomputed at
        // the next rebind.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBadgeDrawable(@Nullable Integer BadgeDrawable) {
        // Bit 0x4 is only in the 0xc guard, so a new badge does not re-read the comment.
        this.mBadgeDrawable = BadgeDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both bindings observe under one lifecycle.
        itemUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemUser((com.jaldarix.android.databinding.ItemUserBadgeSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change that itemUser reports under field id 0 sets bit 0x1 and returns true, so a rebind
     * follows. 0x1 is in neither guard mask, so that pass only reaches executeBindingsOn.
     */
    private boolean onChangeItemUser(com.jaldarix.android.databinding.ItemUserBadgeSmallBinding ItemUser, int fieldId) {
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
        // The mask is copied and cleared under the lock, so bits set during the update start a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldarix.android.core.model.Comment comment = mComment;
        java.lang.Integer badgeDrawable = mBadgeDrawable;
        boolean commentIsAnonymous = false;
        com.jaldarix.android.core.model.TinyUser commentAuthorIfAny = null;

        // 0xa is 0x2 (comment) plus 0x8 (invalidate). A null comment leaves the author null and
        // the anonymous flag false. After the negation, such a row is clickable and shows no user.
        if ((dirtyFlags & 0xaL) != 0) {
                if(comment != null) {
                    commentIsAnonymous = comment.isAnonymous();
                    commentAuthorIfAny = comment.getAuthorIfAny();
                }
                    // the root is clickable only for comments that are not anonymous
                    commentIsAnonymous = !(commentIsAnonymous);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.itemUser.setUser(commentAuthorIfAny);
                this.mboundView0.setClickable(commentIsAnonymous);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // 0xc is 0x4 (badge) plus 0x8 (invalidate). The Integer is passed through as it
                // is, null included.
                this.itemUser.setBadgeDrawable(badgeDrawable);
        }
        // Runs after the child setters above, so the child's pass sees the new user and badge.
        executeBindingsOn(itemUser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
