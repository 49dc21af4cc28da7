/*
 * Implements the track-row binding: eight setters record values and set one dirty bit each, and
 * executeBindings applies only the view updates whose bits are set. Each setter, also reachable
 * through setVariable by its numeric id, stores its value and ORs its bit into mDirtyFlags under
 * the lock. It then notifies listeners of the property and requests a rebind, so several setters
 * called in a row are applied in one pass. During that pass the Boolean properties are unboxed
 * with null read as false; visibility goes to Bindings.setVisible or directly to the separator
 * view, and text goes to TextViewBindingAdapter.setText. Bit 0x100 stands for a full refresh and
 * is part of every mask.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.view.Bindings;

public class ItemTrackBindingImpl extends ItemTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all eight views by their tags, which fix their slots:
        // 0 root, 1 number, 2 title, 3 view count, 4 eye image, 5 concurrent count, 6 fire image,
        // 7 the view driven by showSeparator.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView7;

    public ItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags were needed only to locate the views, so they are cleared before the first
        // bind.
        this.imageTrackEye.setTag(null);
        this.imageTrackFire.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.textTrackConcurrentCount.setTag(null);
        this.textTrackNumber.setTag(null);
        this.textTrackTitle.setTag(null);
        this.textTrackViewCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x100, which every mask in executeBindings contains,
                // so the next pass re-applies all eight properties.
                mDirtyFlags = 0x100L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; a value of the wrong
        // type throws ClassCastException on the cast.
        if (64 == variableId) {
            setShouldShowConcurrent((Boolean) variable);
        }
        else if (17 == variableId) {
            setConcurrent((String) variable);
        }
        else if (68 == variableId) {
            setShowSeparator((Boolean) variable);
        }
        else if (65 == variableId) {
            setShouldShowNumber((Boolean) variable);
        }
        else if (81 == variableId) {
            setTitle((String) variable);
        }
        else if (56 == variableId) {
            setNumber((String) variable);
        }
        else if (89 == variableId) {
            setViews((String) variable);
        }
        else if (66 == variableId) {
            setShouldShowViews((Boolean) variable);
        }
        else {
            // Unknown ids are left alone and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowConcurrent(@Nullable Boolean ShouldShowConcurrent) {
        this.mShouldShowConcurrent = ShouldShowConcurrent;
        // The lock guards mDirtyFlags against executeBindings, which copies and clears it under
        // the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the property are told before the rebind is scheduled; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setConcurrent(@Nullable String Concurrent) {
        this.mConcurrent = Concurrent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setShowSeparator(@Nullable Boolean ShowSeparator) {
        this.mShowSeparator = ShowSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setShouldShowNumber(@Nullable Boolean ShouldShowNumber) {
        this.mShouldShowNumber = ShouldShowNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setViews(@Nullable String Views) {
        this.mViews = Views;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setShouldShowViews(@Nullable Boolean ShouldShowViews) {
        this.mShouldShowViews = ShouldShowViews;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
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
            // Taking and clearing the flags under the lock lets setters that run during the pass
            // mark their bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean shouldShowConcurrent = mShouldShowConcurrent;
        String concurrent = mConcurrent;
        Boolean showSeparator = mShowSeparator;
        Boolean shouldShowNumber = mShouldShowNumber;
        String title = mTitle;
        String number = mNumber;
        String views = mViews;
        Boolean shouldShowViews = mShouldShowViews;
        boolean androidXDatabindingViewDataBindingSafeUnboxShouldShowConcurrent = false;
        int mboundView7Visibility = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxShouldShowNumber = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShouldShowViews = false;

        // Unboxes only when bit 0x1 or the full-refresh bit is set; safeUnbox turns null into
        // false, so a null shouldShowConcurrent is passed on as false.
        if ((dirtyFlags & 0x101L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxShouldShowConcurrent = ViewDataBinding.safeUnbox(shouldShowConcurrent);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            boolean androidXDatabindingViewDataBindingSafeUnboxShowSeparator = ViewDataBinding.safeUnbox(showSeparator);
            dirtyFlags |= androidXDatabindingViewDataBindingSafeUnboxShowSeparator ? 0x400L : 0x200L;

            // INVISIBLE rather than GONE, so the separator keeps its space in the layout when
            // hidden; a null showSeparator unboxes to false and gives INVISIBLE.
            mboundView7Visibility = androidXDatabindingViewDataBindingSafeUnboxShowSeparator ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxShouldShowNumber = ViewDataBinding.safeUnbox(shouldShowNumber);
        }
        // Bit 0x80 with 0x100 covers shouldShowViews; that one value drives both the eye icon and
        // the view-count text below, so they show or hide together.
        if ((dirtyFlags & 0x180L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxShouldShowViews = ViewDataBinding.safeUnbox(shouldShowViews);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            Bindings.setVisible(this.imageTrackEye, androidXDatabindingViewDataBindingSafeUnboxShouldShowViews);
            Bindings.setVisible(this.textTrackViewCount, androidXDatabindingViewDataBindingSafeUnboxShouldShowViews);
        }
        // The fire icon and the concurrent count likewise share shouldShowConcurrent.
        if ((dirtyFlags & 0x101L) != 0) {
            Bindings.setVisible(this.imageTrackFire, androidXDatabindingViewDataBindingSafeUnboxShouldShowConcurrent);
            Bindings.setVisible(this.textTrackConcurrentCount, androidXDatabindingViewDataBindingSafeUnboxShouldShowConcurrent);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // The concurrent count's text (bit 0x2) and its visibility (bit 0x1) are separate checks,
        // so changing one leaves the other untouched until a full refresh.
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.textTrackConcurrentCount, concurrent);
        }
        // Example: setNumber alone leaves dirtyFlags at 0x20, so of all the checks in this pass
        // only this one matches, updating the number's text but not its visibility.
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.textTrackNumber, number);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            Bindings.setVisible(this.textTrackNumber, androidXDatabindingViewDataBindingSafeUnboxShouldShowNumber);
        }
        // Title and view-count text are written whenever their bit or 0x100 is set, and null text
        // is passed through as is.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.textTrackTitle, title);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.textTrackViewCount, views);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldShowConcurrent
        flag 1 (0x2L): concurrent
        flag 2 (0x4L): showSeparator
        flag 3 (0x8L): shouldShowNumber
        flag 4 (0x10L): title
        flag 5 (0x20L): number
        flag 6 (0x40L): views
        flag 7 (0x80L): shouldShowViews
        flag 8 (0x100L): null
        flag 9 (0x200L): showSeparator false
        flag 10 (0x400L): showSeparator true
    flag mapping end*/
}
