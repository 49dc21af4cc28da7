/*
 * Binds the assembly options view model to the layout's AssemblyOptionsView. setObj stores the
 * model, marks bit 0x1 dirty and requests a rebind; executeBindings then passes the model to
 * AssemblyOptionsViewKt.bindAssemblyOptionsViewModel. invalidateAll marks bit 0x2 instead, so a
 * full refresh runs the same adapter call with the current model.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.BR;
import ai.brireno.medialabads2.R;
import ai.brireno.medialabads2.ui.sdk.options.AssemblyOptionsViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A CardView root in slot 0 and the options view in slot 1, which gets obj through its binding adapter.
 */
public class AssemblyOptionsLayoutBindingImpl extends AssemblyOptionsLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final ai.brireno.medialabads2.ui.sdk.options.AssemblyOptionsView mboundView1;

    public AssemblyOptionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped, the root and the options view, found by binding tags since no view
        // is listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AssemblyOptionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ai.brireno.medialabads2.ui.sdk.options.AssemblyOptionsView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings calls the
        // adapter even if obj was never set, then with null.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.obj == variableId) {
            setObj((ai.brireno.medialabads2.ui.sdk.options.AssemblyOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(ai.brireno.medialabads2.ui.sdk.options.AssemblyOptionsViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 marks obj changed; the OR keeps a pending 0x2 as well.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setObj arriving during binding marks
            // a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ai.brireno.medialabads2.ui.sdk.options.AssemblyOptionsViewModel obj = mObj;

        // 0x3 covers both bits: after setObj the flags are 0x1, 0x1 & 0x3 is nonzero and the
        // adapter runs.
        if ((dirtyFlags & 0x3L) != 0) {
                    AssemblyOptionsViewKt.bindAssemblyOptionsViewModel(this.mboundView1, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
