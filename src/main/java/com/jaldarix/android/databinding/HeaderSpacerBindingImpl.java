/*
 * Sets the spacer's bottom padding from one boolean: the paragraph-break dimension when true and
 * the nothing dimension when false. The boolean arrives through setAddParagraphBreak, or through
 * setVariable with id 3, and marks bit 0x1. invalidateAll marks bit 0x2. Both bits fall in the
 * single mask 0x3, so either one makes executeBindings reread the dimension from the spacer's
 * resources and apply it. Nothing is observed, so onFieldChange always returns false.
 */
package com.jaldarix.android.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderSpacerBindingImpl extends HeaderSpacerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HeaderSpacerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the only view is the root spacer, and there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    private HeaderSpacerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the flag is a plain boolean and not an observable.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            );
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (3 == variableId) {
            // The cast unboxes, so a null or non-Boolean variable throws instead of returning
            // false.
            setAddParagraphBreak((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddParagraphBreak(boolean AddParagraphBreak) {
        this.mAddParagraphBreak = AddParagraphBreak;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so setter calls made during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addParagraphBreak = false;
        float paragraphBreakSpacerHeight = 0f;

        if ((dirtyFlags & 0x3L) != 0) {
                    addParagraphBreak = mAddParagraphBreak;
                if((dirtyFlags & 0x3L) != 0) {
                    if(addParagraphBreak) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // getDimension returns the resource value in pixels as a float. true reads
                // paragraph_break_rich_text and false reads nothing.
                if (addParagraphBreak) {
                    paragraphBreakSpacerHeight = this.spacer.getResources().getDimension(com.jaldarix.android.R.dimen.paragraph_break_rich_text);
                } else {
                    paragraphBreakSpacerHeight = this.spacer.getResources().getDimension(com.jaldarix.android.R.dimen.nothing);
                }
        }
        // This uses the same 0x3 test as the read, so padding is written only in passes that
        // computed it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.spacer, paragraphBreakSpacerHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addParagraphBreak
        flag 1 (0x2L): null
    flag mapping end*/
}
