/*
 * Implements the video content binding: a LinearLayout root with the image, title, author and date
 * views, plus a series logo that is found only by id. Every setter except setType stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views whose inputs changed; bit 0x100 forces all of them.
 * There are no observed fields and no included layouts, so onFieldChange always returns false.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemVideoContentBindingImpl extends ItemVideoContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The series logo is found by its id and placed at index 5; the other bound views fill
        // indexes 0 to 4.
        sViewsWithIds.put(R.id.series_logo, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVideoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, image, title, author label, date text and logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.jaldarix.android.view.widget.ContentSizeAwareImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that were used to find these views; they are not needed once the
        // bindings array is built.
        this.authorLabel.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleLabelSmall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit; every mask in executeBindings includes it, so every
                // view is rewritten on the next pass.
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

    /**
     * Any unknown id returns false; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setTextColorSecondary((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Each setter has its own bit, ORed in so that bits set by other setters survive until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setTextColorSecondary(@Nullable java.lang.Integer TextColorSecondary) {
        this.mTextColorSecondary = TextColorSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.String Type) {
        // the layout never reads type, so no rebind is requested
        this.mType = Type;
    }
    public void setAuthor(@Nullable java.lang.String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(77);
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
            // Copy and clear under the lock, so bits set during the pass start a new pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.Integer textColorSecondary = mTextColorSecondary;
        java.lang.String date = mDate;
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.String title = mTitle;
        java.lang.String author = mAuthor;
        java.lang.Integer textColor = mTextColor;
        int textColorSecondaryValue = 0;
        int textColorValue = 0;

        // 0x102 means textColorSecondary (0x2) or invalidate-all; a null color unboxes to 0.
        if ((dirtyFlags & 0x102L) != 0) {

                // unbox textColorSecondary, null becomes 0
                textColorSecondaryValue = ViewDataBinding.safeUnbox(textColorSecondary);
        }
        // 0x180 means textColor (0x80) or invalidate-all.
        if ((dirtyFlags & 0x180L) != 0) {

                // unbox textColor, null becomes 0
                textColorValue = ViewDataBinding.safeUnbox(textColor);
        }

        // 0x140 means author (0x40) or invalidate-all.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorLabel, author);
        }
        // One text color serves both the author and title labels, so a single textColor change
        // updates both.
        if ((dirtyFlags & 0x180L) != 0) {

            this.authorLabel.setTextColor(textColorValue);
            this.titleLabelSmall.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The image is loaded through a project helper that receives only the view and the
            // URL; this runs on imageUrl (0x1) or invalidate-all.
            com.jaldarix.android.view.Bindings.loadContentSizeAwareImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // A null background color unboxes to 0, and color 0 becomes a fully transparent
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(backgroundColor)));
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // mboundView4 is the date text: its text comes from date (0x4) and its color from
            // textColorSecondary (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, date);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView4.setTextColor(textColorSecondaryValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // 0x110 means title (0x10) or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabelSmall, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): textColorSecondary
        flag 2 (0x4L): date
        flag 3 (0x8L): backgroundColor
        flag 4 (0x10L): title
        flag 6 (0x40L): author
        flag 7 (0x80L): textColor
        flag 8 (0x100L): null
    flag mapping end*/
}
