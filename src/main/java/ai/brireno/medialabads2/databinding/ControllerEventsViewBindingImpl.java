/*
 * Concrete binding for controller_events_view that fills three view slots: the root LinearLayout,
 * the spinner and the text view. The last two go to the base class. The layout has no expressions,
 * so the invalidateAll, requestRebind and executeBindings cycle only sets and clears one dirty
 * flag and writes nothing to the views.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.BR;
import ai.brireno.medialabads2.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The spinner and the text are found by id; the layout has no expressions.
 */
public class ControllerEventsViewBindingImpl extends ControllerEventsViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers index the array that mapBindings fills. Slot 1 becomes controllerSpinners
        // and slot 2 becomes tvDesc, while slot 0 holds the root.
        sViewsWithIds.put(R.id.controller_spinners, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ControllerEventsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 3 covers slot 0 for the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ControllerEventsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root's tag. Then setRootTag stores this binding on the root view, so a
        // later bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The base was built with a field count of 0, so no observable is tracked and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
