/*
 * Concrete binding for the referent fragment. The static block maps each included layout and each
 * id-only view to a slot of the mapped-bindings array, and the constructor casts those slots into
 * fields and registers the included bindings as children. executeBindings then pushes the header
 * observable's background colour onto the parallax image. Changes arrive through setViewObservable
 * or through observer callbacks into onFieldChange, which set bits in mDirtyFlags under the
 * instance lock; requestRebind schedules executeBindings, which takes and clears those bits.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * five child bindings, so the children refresh together with the parent.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public class FragmentReferentBindingImpl extends FragmentReferentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: index 0 is the root, 1 the background image, 2 to 6 the five included
        // layouts, and 7 and 8 the app bar and toolbar found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes hang under the view at index 0; each name pairs with the index and layout
        // at the same position, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"content_list", "content_error", "content_empty", "content_loading", "header_referent"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.content_list, R.layout.content_error, R.layout.content_empty,
                R.layout.content_loading, R.layout.header_referent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView02;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView03;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView04;
    /**
     * Despite the name this holds the content_list binding from slot 2; the root view is held in
     * mboundView01.
     */
    @NonNull
    private final com.jaldarix.android.databinding.ContentListBinding mboundView0;

    public FragmentReferentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-entry array using the two tables above, so the
        // casts in the private constructor depend on those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReferentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is handled as the header and id 1 as the view
        // observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.jaldarix.android.databinding.HeaderReferentBinding) bindings[6]
            , (com.jaldarix.android.view.widget.ParallaxImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Makes this binding the container of the included header binding, as is done below for
        // the other four included bindings.
        setContainedBinding(this.header);
        this.mboundView0 = (com.jaldarix.android.databinding.ContentListBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; setRootTag then tags root with
        // this binding so a later bind() can find it.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.referentBackground.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the invalidate-all bit 0x10. Because 0x10 is part of
                // the 0x1a mask, the next pass recomputes the background even when no variable was
                // ever set.
                mDirtyFlags = 0x10l;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each child; returns true as
        // soon as any part still has a pass pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 56 and 137, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // variable ids: 56 imageListener, 137 viewObservable
        if (56 == variableId) {
            setImageListener((com.jaldarix.android.view.ImageListener) variable);
        }
        else if (137 == variableId) {
            setViewObservable((com.jaldarix.android.flow.referent.ReferentHeaderBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageListener(@Nullable com.jaldarix.android.view.ImageListener imageListener) {
        // Only stores the listener: unlike setViewObservable it sets no dirty bit and requests no
        // rebind.
        this.mImageListener = imageListener;
    }
    @Override
    public void setViewObservable(@Nullable com.jaldarix.android.flow.referent.ReferentHeaderBindable viewObservable) {
        // Moves the observer on local field 1 from the old observable to the new one, or drops it
        // on null, so the new object's property changes reach onChangeViewObservable.
        updateRegistration(1, viewObservable);
        this.mViewObservable = viewObservable;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x1a mask, so the next pass recomputes the background
            // colour.
            mDirtyFlags |= 0x2l;
        }
        // Notifies listeners of this binding that variable 137 changed, then schedules the rebind.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each child the same owner as this binding, so all of them observe under one
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, so no rebind is queued for it.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.jaldarix.android.databinding.HeaderReferentBinding) object, fieldId);
            case 1 :
                return onChangeViewObservable((com.jaldarix.android.flow.referent.ReferentHeaderBindable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.jaldarix.android.databinding.HeaderReferentBinding Header, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1; that bit is outside 0x1a, so on
        // its own it skips the background and only lets the children run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewObservable(com.jaldarix.android.flow.referent.ReferentHeaderBindable ViewObservable, int fieldId) {
        // fieldId 0 sets 0x2 and fieldId 17 sets 0x8; both lie in 0x1a, so either change reruns
        // the background colour. Any other property id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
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
        // Takes and clears the flags in one locked step, so changes that arrive during the pass
        // stay set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundResource = 0;
        com.jaldarix.android.flow.referent.ReferentHeaderBindable viewObservable = mViewObservable;
        int androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundColorReferentBackgroundAndroidContentContextViewObservableGetBackgroundResource = 0;

        // 0x1a covers bits 0x2, 0x8 and 0x10. For example, flags of 0x8 (property 17 changed)
        // enter here, while flags of 0x1 alone skip straight to the child bindings.
        if ((dirtyFlags & 0x1aL) != 0) {



                // With a null observable both ints stay 0, so the background becomes a drawable
                // built from colour 0.
                if (viewObservable != null) {
                    // read viewObservable.backgroundResource
                    androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundResource = viewObservable.getBackgroundResource();
                }
            // The colour call takes the resource read just above, so the two reads must stay in
            // this order.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewObservable != null) {
                    // read viewObservable.getBackgroundColor(referentBackground.getContext(), viewObservable.getBackgroundResource())
                    androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundColorReferentBackgroundAndroidContentContextViewObservableGetBackgroundResource = viewObservable.getBackgroundColor(referentBackground.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundResource);
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.referentBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewObservableGetBackgroundColorReferentBackgroundAndroidContentContextViewObservableGetBackgroundResource));
        }
        // Runs each child's pending bindings after this binding's own view is updated.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): header
        flag 1 (0x2l): viewObservable
        flag 3 (0x8l): viewObservable property 17
        flag 4 (0x10l): invalidate all
    flag mapping end*/
}
