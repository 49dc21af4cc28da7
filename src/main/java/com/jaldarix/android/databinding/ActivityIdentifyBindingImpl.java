/*
 * Connects the identify screen's views to a single bound value, the source text. The static table
 * gives the views with ids their slots in the array that mapBindings fills. The root and the
 * source text view come from the remaining slots. setSourceText stores the text, marks a dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and writes
 * the text into the view when the source bit or the full-refresh bit is set.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.R;

public class ActivityIdentifyBindingImpl extends ActivityIdentifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the array from mapBindings: 0 is the root and 1 is the source text
        // view, so these three ids take 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.image_identify_logo, 3);
        sViewsWithIds.put(R.id.text_identify_status, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the slot array, one entry per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the root and the bound text view leaves
        // them free for other use.
        this.mboundView0.setTag(null);
        this.textIdentifySource.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the full-refresh bit, replacing the all-ones start value, so the
                // first executeBindings writes the text.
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
        // Id 106 is the only variable this binding accepts. Any other id returns false.
        if (106 == variableId) {
            setSourceText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceText(@Nullable String SourceText) {
        this.mSourceText = SourceText;
        synchronized(this) {
            // The value is stored before the bit is set, so a rebind that sees the bit reads the
            // new text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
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
            // Flags are taken and cleared in one locked step, so a change made during binding sets
            // a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String sourceText = mSourceText;
        // Mask 0x3 covers both bits, so a text change (0x1) or invalidateAll (0x2) each pass the
        // test.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIdentifySource, sourceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceText
        flag 1 (0x2L): null
    flag mapping end*/
}
