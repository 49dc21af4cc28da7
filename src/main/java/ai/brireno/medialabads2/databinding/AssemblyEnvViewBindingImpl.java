/*
 * Locates the four interactive views of the environment setup layout and holds an
 * EnvironmentSetupViewModel without binding any expression to it. sViewsWithIds fixes the slot
 * each id lands in, and the constructor hands those slots to the base class. executeBindings only
 * clears the dirty flags.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.BR;
import ai.brireno.medialabads2.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AssemblyEnvViewBindingImpl extends AssemblyEnvViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot map: title 1, spinner 2, path 3, button 4, with the root ConstraintLayout in slot
        // 0. That is why mapBindings asks for five slots and the constructor passes bindings[4]
        // first as the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.environment_title, 1);
        sViewsWithIds.put(R.id.env_spinners, 2);
        sViewsWithIds.put(R.id.path_view, 3);
        sViewsWithIds.put(R.id.apply_button, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssemblyEnvViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AssemblyEnvViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; executeBindings reads nothing from it, so no dirty flag or rebind is
     * raised here.
     */
    @Override
    public void setObj(ai.brireno.medialabads2.ui.sdk.environment.EnvironmentSetupViewModel Obj) {
        this.mObj = Obj;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing in the layout depends on obj, so clearing the flags is the whole execution.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
