/*
 * Maps the twelve views of the options layout and passes the eleven id-matched ones to the base
 * constructor. Each entry of sViewsWithIds pairs a view id with a slot in the bindings array, and
 * slot 0 is the LinearLayout root. With no variables or expressions, the dirty flag only tracks
 * whether a rebind is pending, and executeBindings writes nothing to the views.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.BR;
import ai.brireno.medialabads2.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Every option view is found by id; the layout has no expressions.
 */
public class AssemblyOptionsViewBindingImpl extends AssemblyOptionsViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the constructor: edit_text_header is
        // slot 1 and becomes editTextHeader, btnDevMode is slot 10 and becomes the first
        // constructor argument.
        sViewsWithIds.put(R.id.edit_text_header, 1);
        sViewsWithIds.put(R.id.edit_text_cohort, 2);
        sViewsWithIds.put(R.id.button_uid, 3);
        sViewsWithIds.put(R.id.dynamic_options, 4);
        sViewsWithIds.put(R.id.button_amazon, 5);
        sViewsWithIds.put(R.id.toggle_logging, 6);
        sViewsWithIds.put(R.id.toggle_fcap, 7);
        sViewsWithIds.put(R.id.dynamic_ad_options, 8);
        sViewsWithIds.put(R.id.btnProgress, 9);
        sViewsWithIds.put(R.id.btnDevMode, 10);
        sViewsWithIds.put(R.id.btn_reset_cmp, 11);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public AssemblyOptionsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AssemblyOptionsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; this layout observes none.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (ai.brireno.medialabads2.ui.sdk.options.MLTestHeaderEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is nothing but a pending rebind to track.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observable fields the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flag; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
