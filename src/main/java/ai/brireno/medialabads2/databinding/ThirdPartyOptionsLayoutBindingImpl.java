/*
 * Concrete binding for third_party_options_layout. It maps the root LinearLayout to slot 0 and the
 * button, found by id, to slot 1. setObj marks flag 0x1 and invalidateAll marks flag 0x2. On the
 * next executeBindings, either flag resets the button's click listener from the current obj.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.BR;
import ai.brireno.medialabads2.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The button is found by id; binding obj sends its clicks to obj.showAppLovin().
 */
public class ThirdPartyOptionsLayoutBindingImpl extends ThirdPartyOptionsLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes the base's buttonAppLovin, with slot 0 for the root.
        sViewsWithIds.put(R.id.button_app_lovin, 1);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ThirdPartyOptionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ThirdPartyOptionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x2 is set so that the first pass installs or clears the listener even if setObj is
        // never called.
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
        // Only the obj id is accepted, and any other id returns false and leaves mObj unchanged.
        if (BR.obj == variableId) {
            setObj((ai.brireno.medialabads2.ui.sdk.options.applovin.AppLovinOptionsEventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(ai.brireno.medialabads2.ui.sdk.options.applovin.AppLovinOptionsEventsViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // This is ORed in so that a pending invalidate bit stays set. For example, 0x2 | 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        // The rebind is only scheduled, so the button keeps its old listener until executeBindings
        // runs.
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
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero under the lock, so a setObj arriving afterwards marks
            // a new pass rather than being cleared by this one.
            mDirtyFlags = 0;
        }
        final ai.brireno.medialabads2.ui.sdk.options.applovin.AppLovinOptionsEventsViewModel obj = mObj;

        // Mask 0x3 matches a change from setObj or from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null obj removes the listener. Otherwise the lambda captures this pass's obj, so a
            // click calls showAppLovin on the model bound at that time.
            this.buttonAppLovin.setOnClickListener(obj == null ? null : v -> obj.showAppLovin());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
