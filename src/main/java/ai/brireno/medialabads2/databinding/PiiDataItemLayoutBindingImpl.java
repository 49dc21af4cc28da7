/*
 * Concrete binding for pii_data_item_layout. It finds the two fields and two buttons by id and
 * maps them into slots 1 to 4. setObj marks flag 0x1 and invalidateAll marks flag 0x2, and either
 * one makes executeBindings copy the model's current email and phone into the fields. The same
 * pass attaches text-change handlers and click listeners that call into that model. Values are
 * read once per pass, so later changes reach the fields only on the next rebind.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.BR;
import ai.brireno.medialabads2.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Fields and buttons are found by id. Binding obj shows its current email and phone, passes typed text to its text-change handlers and sends each button's click to its update call.
 */
public class PiiDataItemLayoutBindingImpl extends PiiDataItemLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_email, 1);
        sViewsWithIds.put(R.id.button_email, 2);
        sViewsWithIds.put(R.id.edit_phone, 3);
        // The slot numbers here do not follow the base's field order. The constructor therefore
        // passes slots 2, 4, 1, 3 to match buttonEmail, buttonPhone, editEmail and editPhone.
        sViewsWithIds.put(R.id.button_phone, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public PiiDataItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PiiDataItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x2, the invalidate-all bit, is set so that the first pass binds whatever obj is
        // present.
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
        // Only the obj id is accepted, and any other id returns false without storing anything.
        if (BR.obj == variableId) {
            setObj((ai.brireno.medialabads2.ui.sdk.lr.PiiDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(ai.brireno.medialabads2.ui.sdk.lr.PiiDataViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Flag 0x1 is ORed in, so a pending 0x2 from invalidateAll survives. For example, 0x2
            // | 0x1 gives 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ai.brireno.medialabads2.ui.sdk.lr.PiiDataViewModel obj = mObj;

        // Mask 0x3 catches a change from either setObj or invalidateAll. When obj is null, nothing
        // is written, so the fields keep their earlier text and listeners.
        if ((dirtyFlags & 0x3L) != 0 && obj != null) {
            // This takes a one-time snapshot with getValue, so later updates to the live data do
            // not reach the field by themselves.
            this.editEmail.setText(obj.getLiveEmail().getValue());
            this.editPhone.setText(obj.getLivePhone().getValue());
            // Text is written before the watchers are attached. On the first pass, the initial
            // email and phone are therefore not reported to mailTextChange or phoneTextChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, null, obj::mailTextChange, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, null, obj::phoneTextChange, null, null);
            // Each lambda captures the obj read at the start of this pass. A later setObj only
            // redirects clicks after the next executeBindings.
            this.buttonEmail.setOnClickListener(v -> obj.updateMail());
            this.buttonPhone.setOnClickListener(v -> obj.updatePhone());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
