/*
 * Renders a ReferentHeaderViewObservable into the item_annotatable views: the root FrameLayout's
 * visibility follows isAnnotatableShown, and the quote TextView shows getAnnotatableText. Setters
 * and change callbacks only OR bits into mDirtyFlags under the instance lock and then request a
 * rebind. executeBindings later takes and clears those bits in one step and updates only the views
 * those bits select. The 0x4 bit is set by invalidateAll, and so by the constructor; it also
 * applies the fixed font and the end-drawable tint to the quote.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.referent.ReferentHeaderViewObservable;
import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.view.Bindings;

public class ItemAnnotatableBindingImpl extends ItemAnnotatableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    // flag 0x1: viewObservable, 0x2: viewObservable.annotatableShown, 0x4: static bindings
    private long mDirtyFlags = -1L;

    public ItemAnnotatableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views, the root frame at index 0 and the quote at index 1, which
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnnotatableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, which updateRegistration uses for the
        // observable.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quote.setTag(null);
        setRootTag(root);
        // Sets only the static bit 0x4, but that bit also passes the 0x5 and 0x7 masks, so the
        // first pass sets the text and visibility as well as the font and tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this variable id is handled; any other id returns false, so the caller knows the
        // value was not applied.
        if (172 == variableId) {
            setViewObservable((ReferentHeaderViewObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewObservable(@Nullable ReferentHeaderViewObservable ViewObservable) {
        // Registers slot 0 to listen to the new observable, so its later property changes arrive
        // in onFieldChange.
        updateRegistration(0, ViewObservable);
        this.mViewObservable = ViewObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewObservable((ReferentHeaderViewObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewObservable(ReferentHeaderViewObservable ViewObservable, int fieldId) {
        // Field id 0 marks everything that depends on the observable (0x1), and field id 7 marks
        // only the visibility bit (0x2); any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change flagged while the views
        // update is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewObservableAnnotatableShown = false;
        java.lang.CharSequence viewObservableAnnotatableText = null;
        ReferentHeaderViewObservable viewObservable = mViewObservable;
        Annotatable viewObservableAnnotatable = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewObservable != null) {
                viewObservableAnnotatableShown = viewObservable.isAnnotatableShown();
            }
            // The text is recomputed only for bit 0x1 or 0x4; with only 0x2 set, as after a field
            // 7 change, the pass updates visibility alone.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewObservable != null) {
                    viewObservableAnnotatable = viewObservable.getAnnotatable();
                    viewObservableAnnotatableText = viewObservable.getAnnotatableText(this.quote, viewObservableAnnotatable);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null observable leaves shown false, so the item is hidden, and because setting it
            // also sets 0x1, its text becomes null.
            Bindings.setVisible(this.mboundView0, viewObservableAnnotatableShown);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.quote, viewObservableAnnotatableText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            Bindings.setFont(this.quote, "programme");
            Bindings.tintEndDrawable(this.quote, R.drawable.ic_right_arrow, R.color.black);
        }
    }
}
