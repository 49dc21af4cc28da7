/*
 * Binds an author row: a 1-based position string, plus the author's user and a badge drawable
 * handed to an included item_user_badge_small binding. The setters set bits 0x1 (position), 0x2
 * (author) and 0x4 (badge) and request a rebind. executeBindings writes the position text,
 * forwards the user and badge to the nested binding, then runs the nested binding's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the nested binding, so the
 * parent and the nested binding stay in step.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Author;

public class ItemAuthorBindingImpl extends ItemAuthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside view slot 1, the inner ConstraintLayout, and its binding fills
        // slot 3 of the 7-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_user_badge_small"},
            new int[] {3},
            new int[] {R.layout.item_user_badge_small});
        // These three views are found by id and fill slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.percent_guideline, 4);
        sViewsWithIds.put(R.id.attribution, 5);
        sViewsWithIds.put(R.id.percentage, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.jaldarix.android.databinding.ItemUserBadgeSmallBinding mboundView11;

    public ItemAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the inner layout, 2 the position text, 3 the included binding and
        // 4 to 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding links the nested binding to this one, so its rebind requests are
        // routed through this binding.
        this.mboundView11 = (com.jaldarix.android.databinding.ItemUserBadgeSmallBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.position.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and each mask in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its views refresh during this binding's next
        // pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            // The value is unboxed when passed to setPosition(int), so a null here throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setAuthor((com.jaldarix.android.core.model.Author) variable);
        }
        else if (17 == variableId) {
            setBadgeDrawable((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // The field is stored before its bit is set, so the pass that sees 0x1 reads the new
        // position.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable Author Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBadgeDrawable(@Nullable Integer BadgeDrawable) {
        this.mBadgeDrawable = BadgeDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String positionInteger1PositionString = null;
        com.jaldarix.android.core.model.Author author = mAuthor;
        java.lang.Integer badgeDrawable = mBadgeDrawable;
        com.jaldarix.android.core.model.TinyUser authorUser = null;

        // 0x9 is the position bit or a full rebind; the text is position plus one, so position 0
        // shows "1" and position 4 shows "5".
        if ((dirtyFlags & 0x9L) != 0) {


                // read position + 1
                positionInteger1PositionString = ((position + 1)) + "";
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null author, authorUser stays null and the nested binding is given a null
                // user.
                if (author != null) {
                    // read author.user
                    authorUser = author.getUser();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setUser(authorUser);
        }
        // 0xc is the badge bit or a full rebind; the Integer is passed on unchanged, null
        // included.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setBadgeDrawable(badgeDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, positionInteger1PositionString);
        }
        // Runs the nested binding's pending work after its variables are set above, so it shows
        // them in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): author
        flag 2 (0x4L): badgeDrawable
    flag mapping end*/
}
