/*
 * Shows an annotation's first author name in a TextView under a LinearLayout root. setAnnotation
 * stores the annotation, sets bit 0x1, notifies id 203 and requests a rebind. executeBindings then
 * reads the stored annotation. If the annotation bit or the invalidate-all bit 0x2 is set, it
 * walks from the annotation to its authors, the first author, that author's user and the user's
 * name. A missing link anywhere in that chain gives a null text.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemAnnotationTitleBindingImpl extends ItemAnnotationTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAnnotationTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the title view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnnotationTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit here is 0x2 because 0x1 belongs to the annotation
                // variable.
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
        // 203 is the id setAnnotation notifies. Other ids return false, and a non-Annotation value
        // fails the cast.
        if (203 == variableId) {
            setAnnotation((com.jaldarix.android.core.model.Annotation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnnotation(@Nullable com.jaldarix.android.core.model.Annotation Annotation) {
        this.mAnnotation = Annotation;
        synchronized(this) {
            // ORed so that a pending invalidate-all bit is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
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
        com.jaldarix.android.core.model.Annotation annotation = mAnnotation;
        java.lang.String titleText = null;
        // Mask 0x3 covers both the annotation bit and the invalidate-all bit, so the title is
        // rewritten after either. With flags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each step is checked before the next call. A null annotation, a null or empty author
            // list, or a first author without a user all leave titleText null. Only the first
            // author's name is used.
            if (annotation != null && annotation.getAuthors() != null && !annotation.getAuthors().isEmpty()
                    && annotation.getAuthors().get(0).getUser() != null) {
                titleText = annotation.getAuthors().get(0).getUser().getName();
            }
            // This runs even when titleText is null, so a name left from an earlier annotation is
            // replaced rather than kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: annotation
        0x2L: invalidate all
    flag mapping end*/
}
