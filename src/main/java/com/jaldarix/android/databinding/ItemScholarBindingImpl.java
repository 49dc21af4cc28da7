/*
 * Fills a scholar row from four nullable strings. The name, iq and rank go into three text views,
 * and the image URL both loads into the image view and decides whether that view is visible. Every
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock and rewrites only the views whose bits are set. The
 * bits are 0x1 iq, 0x2 name, 0x4 image URL, 0x8 rank and 0x10 full refresh.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemScholarBindingImpl extends ItemScholarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: role is stored at index 5 and
        // scholar_divider at index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.role, 5);
        sViewsWithIds.put(R.id.scholar_divider, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemScholarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 4 hold the tagged views and 5 to 6 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemScholarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from constructor order: container is 0, iqRankView 1, the image 2,
        // user 3 and iqEarnedView 4.
        super(bindingComponent, root, 0
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the five tagged views have their tags cleared; role and scholarDivider were found
        // by id.
        this.artistImageView.setTag(null);
        this.container.setTag(null);
        this.iqEarnedView.setTag(null);
        this.iqRankView.setTag(null);
        this.user.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits, and every mask in executeBindings
                // includes it, so a full refresh rewrites all four views.
                mDirtyFlags = 0x10L;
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
        // Ids 43, 55, 39 and 61 match the ones each setter passes to notifyPropertyChanged. A
        // value that is not a String throws ClassCastException at the cast.
        if (43 == variableId) {
            setIq((String) variable);
        }
        else if (55 == variableId) {
            setName((String) variable);
        }
        else if (39 == variableId) {
            setImageUrl((String) variable);
        }
        else if (61 == variableId) {
            setRank((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIq(@Nullable String Iq) {
        this.mIq = Iq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable String Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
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
            // Snapshot and clear under the lock, so a setter that runs after this point sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iq = mIq;
        java.lang.String name = mName;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String rank = mRank;
        boolean imageUrlNotNull = false;
        // 0x14 is the image bit 0x4 plus 0x10. For example, setName alone leaves 0x2, and 0x2 &
        // 0x14 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x14L) != 0) {

            if (imageUrl != null) {
                imageUrlNotNull = true;
            }
        }
        // Visibility and image load run together, so a null URL passes false to setVisible and
        // null to loadImage in the same pass.
        if ((dirtyFlags & 0x14L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.artistImageView, imageUrlNotNull);
            com.jaldarix.android.view.Bindings.loadImage(this.artistImageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.artistImageView.getContext(), R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(artistImageView, R.color.image_placeholder_light)));
        }
        // Masks 0x11, 0x18 and 0x12 pair the iq, rank and name bits with full refresh. For
        // example, setRank gives 0x8 & 0x18 = 8, which updates only iqRankView.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iqEarnedView, iq);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iqRankView, rank);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.user, name);
        }
    }
}
