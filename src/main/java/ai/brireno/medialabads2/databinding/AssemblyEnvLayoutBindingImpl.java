/*
 * Connects an EnvironmentSetupViewModel to the AssemblyEnvironmentSetupView inside a CardView
 * root. Assigning obj, directly or through setVariable with BR.obj, marks dirty flag 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the flags. If the obj flag or the
 * invalidate-all flag was set, it passes the current model to
 * bindAssemblyEnvironmentSetupViewModel.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.BR;
import ai.brireno.medialabads2.ui.sdk.environment.EnvironmentSetupViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AssemblyEnvLayoutBindingImpl extends AssemblyEnvLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final ai.brireno.medialabads2.ui.sdk.environment.AssemblyEnvironmentSetupView mboundView1;

    public AssemblyEnvLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the CardView root and 1 the setup view; neither needs an id table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AssemblyEnvLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ai.brireno.medialabads2.ui.sdk.environment.AssemblyEnvironmentSetupView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((ai.brireno.medialabads2.ui.sdk.environment.EnvironmentSetupViewModel) variable);
        }
        else {
            // Any other id returns false; a value of the wrong type under BR.obj throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(ai.brireno.medialabads2.ui.sdk.environment.EnvironmentSetupViewModel Obj) {
        this.mObj = Obj;
        // Sets the flag under the same lock executeBindings uses, so a set that races an execution
        // is either consumed by it or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means changes made while the adapter runs raise
        // fresh flags instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ai.brireno.medialabads2.ui.sdk.environment.EnvironmentSetupViewModel obj = mObj;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the adapter
        // runs even with obj still null. After setObj the value is 0x1, which is also nonzero.
        // With no change it is 0, and the adapter is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                    EnvironmentSetupViewKt.bindAssemblyEnvironmentSetupViewModel(this.mboundView1, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
