/*
 * Keeps the reply EditText in step with a ReplyViewBindable. setBindable registers the object as
 * observed field 0. Change callbacks from it set dirty bits, and executeBindings calls only the
 * getters whose bits are dirty and pushes the results into the EditText. Bit 0x1 marks a new
 * object or field id 0, bits 0x2, 0x4, 0x8 and 0x10 mark four specific field ids, and 0x20 marks a
 * full invalidate. Each view update is guarded by 0x1, 0x20 and the bit of the field it depends
 * on. mDirtyFlags is only read or written under the binding's own lock; view work happens outside
 * it.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentReplyBindingImpl extends ItemCommentReplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root LinearLayout at 0 and the EditText at 1. sViewsWithIds
        // is null, so neither view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field: the bindable, registered under local id 0 in
        // setBindable.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every guard mask in executeBindings (0x23, 0x25,
                // 0x29, 0x31) contains it, so a full invalidate refreshes the lines, background,
                // enabled state, text and hint.
                mDirtyFlags = 0x20L;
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
        // Only variable id 18 is accepted. Any other id returns false and stores nothing.
        if (18 == variableId) {
            setBindable((com.jaldarix.android.view.list.item.CommentReplyGroup.ReplyViewBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindable(@Nullable com.jaldarix.android.view.list.item.CommentReplyGroup.ReplyViewBindable Bindable) {
        // Registration comes before the field is assigned, so observation moves from the old
        // object to the new one, or to none for null, before the rebind is scheduled.
        updateRegistration(0, Bindable);
        this.mBindable = Bindable;
        synchronized(this) {
            // Bit 0x1 is in every guard mask, so a new bindable refreshes every EditText attribute
            // at the next rebind.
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
    /**
     * Maps a change reported by the bindable to one dirty bit and returns true so a rebind
     * follows. An unlisted field id returns false and refreshes nothing. For example, field id 108
     * sets 0x4, which only the 0x25 mask contains, so only the clickable and enabled state is
     * recomputed.
     */
    private boolean onChangeBindable(com.jaldarix.android.view.list.item.CommentReplyGroup.ReplyViewBindable Bindable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives while the
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldarix.android.view.list.item.CommentReplyGroup.ReplyViewBindable bindable = mBindable;
        // These defaults apply when the bindable is null: not composing, not submitting, and null
        // text and hint. The field then ends up one line high, enabled and empty, with the preview
        // border.
        boolean bindableIsComposing = false;
        android.graphics.drawable.Drawable bindableIsComposingBackground = null;
        java.lang.CharSequence bindableComposePrompt = null;
        com.jaldarix.android.core.model.Reason bindableSelectedReason = null;
        int bindableIsComposingLines = 0;
        java.lang.String bindableText = null;
        boolean bindableNotSubmitting = false;
        boolean bindableSubmitting = false;

        // 0x3f is the union of all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {
                if (bindable != null) {
                    bindableIsComposing = bindable.isComposing();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // record which branch of the composing state was taken
                if(bindableIsComposing) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Composing gives three lines and the compose border; otherwise the field gets one
            // line and the preview border. Both drawables are loaded through the EditText's
            // context on every run.
            if ((dirtyFlags & 0x23L) != 0) {
                    bindableIsComposingBackground = bindableIsComposing ? androidx.appcompat.content.res.AppCompatResources.getDrawable(editText.getContext(), com.jaldarix.android.R.drawable.border_comment_compose) : androidx.appcompat.content.res.AppCompatResources.getDrawable(editText.getContext(), com.jaldarix.android.R.drawable.border_comment_compose_preview);
                    bindableIsComposingLines = bindableIsComposing ? 3 : 1;
            }
            // The hint depends on the selected reason, so both are read together under 0x29.
            // getComposePrompt receives the EditText and that reason.
            if ((dirtyFlags & 0x29L) != 0) {
                if(bindable != null) {
                    bindableSelectedReason = bindable.getSelectedReason();
                    bindableComposePrompt = bindable.getComposePrompt(editText, bindableSelectedReason);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if(bindable != null) {
                    bindableText = bindable.getText();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (bindable != null) {
                    bindableSubmitting = bindable.isSubmitting();
                }
                    // The negation sits outside the null check, so a null bindable gives
                    // bindableNotSubmitting true and leaves the field usable.
                    bindableNotSubmitting = !(bindableSubmitting);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
                this.editText.setLines(bindableIsComposingLines);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editText, bindableIsComposingBackground);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // While isSubmitting is true the field is neither clickable nor enabled, so the
                // user cannot edit it until submitting ends.
                this.editText.setClickable(bindableNotSubmitting);
                this.editText.setEnabled(bindableNotSubmitting);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // TextViewBindingAdapter.setText skips the update when the new text matches the
                // current contents. This keeps the cursor from jumping while the user types.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, bindableText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                this.editText.setHint(bindableComposePrompt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
