/*
 * Concrete binding that writes a title into a Button and places the button left or right by
 * setting the gravity of its LinearLayout root. Each setter stores its value, ORs in its own dirty
 * bit, notifies observers under the variable id and requests a rebind. executeBindings later takes
 * a snapshot of the bits, clears them, and updates only the views whose bits are set. setVariable
 * gives generic code access to the same setters by numeric id.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemSongRelationshipBindingImpl extends ItemSongRelationshipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.song_relationship_button, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSongRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSongRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside both masks used in executeBindings,
                // 0x5 and 0x6, so it triggers both the text update and the gravity update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 81 goes to setTitle and id 210 goes to setIsLeft. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (81 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setIsLeft(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps any bits already pending. For example, setTitle followed by setIsLeft
            // leaves the flags at 0x3 until the next pass clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setIsLeft(boolean IsLeft) {
        this.mIsLeft = IsLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that runs at this moment marks
        // its bit again, so the next pass still applies its value.
        java.lang.String title = mTitle;
        boolean isLeft = mIsLeft;
        // Mask 0x5 means title or full rebind. With flags of 0x2 from setIsLeft alone, 0x2 & 0x5
        // is 0, so the button text is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songRelationshipButton, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The gravity goes on the LinearLayout root, not on the button, and that is what moves
            // the button: START when isLeft is true, END otherwise.
            this.mboundView0.setGravity(isLeft ? android.view.Gravity.START : android.view.Gravity.END);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: isLeft
        0x4L: invalidate all
    flag mapping end*/
}
