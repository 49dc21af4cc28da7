/*
 * Implements the section header binding for a LinearLayout root that holds two TextViews. The
 * background color becomes the root's background; the title and text color go to the first
 * TextView; the subtitle and subtitle text color go to the second. Each setter records one dirty
 * bit under the object's lock and requests a rebind. executeBindings then takes and clears the
 * bits and touches only the views whose bit, or the invalidate-all bit 0x20, is set. Null colors
 * are turned into zero rather than skipped.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemHomeSectionheaderBindingImpl extends ItemHomeSectionheaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, mapBindings finds all three views through their
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeSectionheaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2, the same indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeSectionheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x20, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this single bit refreshes all
                // five bindings.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false without storing anything, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (13 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (75 == variableId) {
            setSubtitleTextColor((Integer) variable);
        }
        else if (81 == variableId) {
            setTitle((String) variable);
        }
        else if (77 == variableId) {
            setTextColor((Integer) variable);
        }
        else if (74 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // Bit 0x1 is set under the lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSubtitleTextColor(@Nullable Integer SubtitleTextColor) {
        this.mSubtitleTextColor = SubtitleTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step; a setter that runs after this
            // sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.Integer subtitleTextColor = mSubtitleTextColor;
        java.lang.String title = mTitle;
        java.lang.Integer textColor = mTextColor;
        java.lang.String subtitle = mSubtitle;
        android.graphics.drawable.ColorDrawable backgroundColorConvertColorToDrawable = null;
        int subtitleTextColorGetValue = 0;
        int textColorGetValue = 0;

        // Each mask is one variable's bit plus 0x20. For example, setTextColor alone leaves
        // dirtyFlags at 0x8: only 0x28 is nonzero, so only mboundView1's color changes and its
        // text is not rewritten.
        long dirtyFlagsAndBackgroundColor = dirtyFlags & 0x21L;
        long dirtyFlagsAndSubtitleTextColor = dirtyFlags & 0x22L;
        long dirtyFlagsAndTitle = dirtyFlags & 0x24L;
        long dirtyFlagsAndTextColor = dirtyFlags & 0x28L;
        long dirtyFlagsAndSubtitle = dirtyFlags & 0x30L;
        if (dirtyFlagsAndBackgroundColor != 0) {
            // A null backgroundColor unboxes to 0, so the root gets a ColorDrawable of color 0,
            // which is fully transparent.
            backgroundColorConvertColorToDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(backgroundColor));
        }
        if ((dirtyFlagsAndSubtitleTextColor) != 0) {
            // A null color leaves the value at 0, and that 0 is still applied below; a null text
            // color therefore sets color 0 instead of keeping the old color.
            if (subtitleTextColor != null) {
                subtitleTextColorGetValue = subtitleTextColor.intValue();
            }
        }
        if ((dirtyFlagsAndTextColor) != 0) {
            if (textColor != null) {
                textColorGetValue = textColor.intValue();
            }
        }

        if ((dirtyFlagsAndBackgroundColor) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundColorConvertColorToDrawable);
        }
        // mboundView1 receives the title and the text color, and mboundView2 receives the subtitle
        // and the subtitle text color.
        if ((dirtyFlagsAndTitle) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlagsAndTextColor) != 0) {
            this.mboundView1.setTextColor(textColorGetValue);
        }
        if ((dirtyFlagsAndSubtitle) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlagsAndSubtitleTextColor) != 0) {
            this.mboundView2.setTextColor(subtitleTextColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): subtitleTextColor
        flag 2 (0x4L): title
        flag 3 (0x8L): textColor
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
