/*
 * Binds a reason row: the button shows the reason's handle, and the container is marked selected
 * when the bindable's selected reason is this same Reason object. The dirty bits are 0x1 for the
 * bindable itself, 0x2 for the reason, 0x4 for the bindable's property 95 and 0x8 for a full
 * rebind, and executeBindings tests masks built from them. The bindable is observed as local field
 * 0, so changes it reports reach onFieldChange and set bits without any setter call.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.core.model.Reason;
import com.jaldarix.android.view.list.item.CommentReplyGroup;

public class ItemReasonBindingImpl extends ItemReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is located by id; both views reach slots 0 and 1 through mapBindings, and the
        // container is the root.
        sViewsWithIds = null;
    }

    public ItemReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.jaldarix.android.view.widget.button.GeniusButtonV7) bindings[1]
            );
        this.cont.setTag(null);
        this.reasonButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, so the first pass sets both the text and the
                // selection.
                mDirtyFlags = 0x8L;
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
        if (90 == variableId) {
            setReason((com.jaldarix.android.core.model.Reason) variable);
        }
        else if (18 == variableId) {
            setBindable((com.jaldarix.android.view.list.item.CommentReplyGroup.ReplyViewBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReason(@Nullable Reason Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setBindable(@Nullable CommentReplyGroup.ReplyViewBindable Bindable) {
        // Registering before storing the field moves the listener from the old bindable to the new
        // one, so the old object no longer triggers rebinds.
        updateRegistration(0, Bindable);
        this.mBindable = Bindable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindable((com.jaldarix.android.view.list.item.CommentReplyGroup.ReplyViewBindable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindable(com.jaldarix.android.view.list.item.CommentReplyGroup.ReplyViewBindable Bindable, int fieldId) {
        // Field id 0 means the whole object changed and is marked like a new bindable (0x1), and
        // id 95 sets 0x4. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldarix.android.core.model.Reason reason = mReason;
        java.lang.String reasonHandle = null;
        com.jaldarix.android.view.list.item.CommentReplyGroup.ReplyViewBindable bindable = mBindable;
        boolean reasonButtonSelectedBooleanTrueFalse = false;
        java.lang.Object bindableSelectedReason = null;

        // 0xa is the reason bit or the full-rebind bit, so a change to the bindable alone leaves
        // the text as it is.
        if ((dirtyFlags & 0xaL) != 0) {

                if (reason != null) {
                    reasonHandle = reason.getHandle();
                }
        }
        // 0xf covers all four bits because the selection depends on both values.
        if ((dirtyFlags & 0xfL) != 0) {

                if (bindable != null) {
                    bindableSelectedReason = bindable.getSelectedReason();
                }

                // the row is selected when it holds the bindable's selected reason
                boolean bindableSelectedReasonReason = (bindableSelectedReason) == (reason);
            reasonButtonSelectedBooleanTrueFalse = bindableSelectedReasonReason;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.cont.setSelected(reasonButtonSelectedBooleanTrueFalse);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonButton, reasonHandle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
