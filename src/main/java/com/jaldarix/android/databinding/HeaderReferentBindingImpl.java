/*
 * Concrete binding for the referent header. It maps four views from the layout and observes the
 * header observable as local field 0. In executeBindings it copies three values from that
 * observable: the description flag to the collapsing header, the referent text to the title, and a
 * background colour to the title. Each output has its own dirty mask, so a property change
 * recomputes only the views that depend on it. setViewObservable and onFieldChange set bits under
 * the lock, requestRebind schedules a pass, and executeBindings takes and clears the bits before
 * reading the observable.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public class HeaderReferentBindingImpl extends HeaderReferentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are only four slots: 0 is the root collapsing header, 1
        // the title, 2 the toolbar and 3 the title placeholder.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title_placeholder, 3);
    }

    public HeaderReferentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderReferentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the view observable.
        super(bindingComponent, root, 1
            , (com.jaldarix.android.view.widget.CollapsingHeader) bindings[0]
            , (com.jaldarix.android.view.widget.CollapsingTitleLayout) bindings[1]
            , (android.widget.Space) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tags mapBindings used to find these views before setRootTag tags the root
        // with this binding.
        this.collapsingHeader.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings checks (0x13, 0x15 and 0x19), so an
                // invalidate recomputes all three outputs.
                mDirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings here, so only this binding's own flags decide.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id but 137.
        boolean variableSet = true;
        // variable id 137: viewObservable
        if (137 == variableId) {
            setViewObservable((com.jaldarix.android.flow.referent.ReferentHeaderBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewObservable(@Nullable com.jaldarix.android.flow.referent.ReferentHeaderBindable viewObservable) {
        // Moves the observer on local field 0 to the new observable, or drops it when null, so
        // later property changes arrive in onChangeViewObservable.
        updateRegistration(0, viewObservable);
        this.mViewObservable = viewObservable;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new observable refreshes every bound view.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewObservable((com.jaldarix.android.flow.referent.ReferentHeaderBindable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewObservable(com.jaldarix.android.flow.referent.ReferentHeaderBindable ViewObservable, int fieldId) {
        // Each property id sets one bit: 31 sets 0x2, 96 sets 0x4 and 17 sets 0x8. For example, a
        // change on 96 leaves flags of 0x4, which passes only the 0x15 mask, so only the title
        // text is set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so changes made during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.jaldarix.android.flow.referent.ReferentHeaderBindable viewObservable = mViewObservable;
        boolean titleCollapseModeAppViewObservableIsDescription = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundResource = 0;
        java.lang.CharSequence viewObservableGetReferentText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundColorTitleAndroidContentContextViewObservableGetBackgroundResource = 0;

        // 0x1f is the union of the three masks below; when none of those bits is set, nothing is
        // read from the observable.
        if ((dirtyFlags & 0x1fL) != 0) {

            if((dirtyFlags & 0x19L) != 0) {
                if (viewObservable != null) {
                    // read viewObservable.backgroundResource
                    androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundResource = viewObservable.getBackgroundResource();
                }
                // The colour depends on the resource read just above, so these reads must stay in
                // order.
                if(viewObservable != null) {
                    // read viewObservable.getBackgroundColor(title.getContext(), viewObservable.getBackgroundResource())
                    androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundColorTitleAndroidContentContextViewObservableGetBackgroundResource = viewObservable.getBackgroundColor(title.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundResource);
                }
            }

            if((dirtyFlags & 0x15L) != 0) {
                if (viewObservable != null) {
                    // read viewObservable.referentText
                    viewObservableGetReferentText = viewObservable.getReferentText();
                }
            }

            // Mask 0x13 is the observable, property 31 or invalidate-all; it gates the boolean
            // used for both collapsing-header calls.
            if((dirtyFlags & 0x13L) != 0) {
                if (viewObservable != null) {
                    // read viewObservable.isDescription()
                    titleCollapseModeAppViewObservableIsDescription = viewObservable.isDescription();
                }
                if(titleCollapseModeAppViewObservableIsDescription) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // With a null observable the flag stays false, so both calls receive false.
        if ((dirtyFlags & 0x13L) != 0) {

            this.collapsingHeader.setTitleCollapseModeApp(titleCollapseModeAppViewObservableIsDescription);
            this.collapsingHeader.setHeaderState(titleCollapseModeAppViewObservableIsDescription);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes null text through when the observable is null.
            com.jaldarix.android.view.Bindings.setText(this.title, viewObservableGetReferentText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null observable leaves the colour at 0, and that colour is what gets wrapped into
            // the title's background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.title, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundColorTitleAndroidContentContextViewObservableGetBackgroundResource));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): viewObservable
        flag 1 (0x2l): viewObservable property 31
        flag 2 (0x4l): viewObservable property 96
        flag 3 (0x8l): viewObservable property 17
        flag 4 (0x10l): invalidate all
        flags 5-8 (0x20l-0x100l): viewObservable.isDescription() branches
    flag mapping end*/
}
