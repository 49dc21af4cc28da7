/*
 * Implements the inline track binding, which shows a track's number and a separator view. setTrack
 * and setShowSeparator each set a dirty bit and schedule a rebind, while setDigits only stores its
 * value. executeBindings copies and clears the bits under the lock. For the track bit or the
 * full-refresh bit 0x8, it formats the track number with TextUtil.trackNumber and sets it as the
 * number view's text along with that view's visibility. For the separator bit or 0x8, it sets the
 * separator view to VISIBLE or INVISIBLE.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Track;
import com.jaldarix.android.core.util.TextUtil;
import com.jaldarix.android.view.Bindings;

public class ItemTrackInlineBindingImpl extends ItemTrackInlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container and title are found by id into slots 3 and 4; slots 0 to 2 (the root, the
        // number text and the separator view) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;

    public ItemTrackInlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: three tagged views and two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrackInlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so a full refresh re-applies the
                // track and the separator.
                mDirtyFlags = 0x8L;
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
        if (68 == variableId) {
            setShowSeparator((Boolean) variable);
        }
        else if (82 == variableId) {
            setTrack((Track) variable);
        }
        else if (21 == variableId) {
            // The value is unboxed from Integer, so passing null for id 21 throws
            // NullPointerException.
            setDigits((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSeparator(@Nullable Boolean ShowSeparator) {
        this.mShowSeparator = ShowSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setTrack(@Nullable Track Track) {
        this.mTrack = Track;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    // digits is not used by any binding, so no rebind is requested
    @Override
    public void setDigits(int Digits) {
        this.mDigits = Digits;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a setter during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showSeparator = mShowSeparator;
        Track track = mTrack;

        CharSequence comGeniusAndroidCoreUtilTextUtilTrackNumberTrackGetNumber = null;
        int mboundView2Visibility = 0;
        Integer trackGetNumber = null;
        boolean trackHasTrackNumber = false;

        // Mask 0x9 is the separator bit plus the full-refresh bit; example: setTrack alone gives
        // flags 0x2, so this block is skipped and the separator keeps its current visibility.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean androidXDatabindingViewDataBindingSafeUnboxShowSeparator = ViewDataBinding.safeUnbox(showSeparator);
            dirtyFlags |= androidXDatabindingViewDataBindingSafeUnboxShowSeparator ? 0x20L : 0x10L;

            // A null showSeparator unboxes to false and gives INVISIBLE, which hides the view but
            // keeps its space in the layout.
            mboundView2Visibility = androidXDatabindingViewDataBindingSafeUnboxShowSeparator ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null track yields a null number and false for hasTrackNumber, so the number view
            // gets text formatted from null and false visibility.
            trackGetNumber = (track != null) ? track.getNumber() : null;
            trackHasTrackNumber = (track != null) ? track.hasTrackNumber() : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs under the same mask as the reads above, so it formats only the number just
            // read, and its input may be null.
            comGeniusAndroidCoreUtilTextUtilTrackNumberTrackGetNumber = TextUtil.trackNumber(trackGetNumber);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Text and visibility are set together, so a track without a track number still gets
            // its formatted text while visibility receives false.
            TextViewBindingAdapter.setText(this.mboundView1, comGeniusAndroidCoreUtilTextUtilTrackNumberTrackGetNumber);
            Bindings.setVisible(this.mboundView1, trackHasTrackNumber);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Applied only under mask 0x9, so a track change alone never touches the separator.
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSeparator
        flag 1 (0x2L): track
        flag 3 (0x8L): null
        flag 4 (0x10L): showSeparator false
        flag 5 (0x20L): showSeparator true
    flag mapping end*/
}
