/*
 * Implements the top-scholar binding by recording changes in a dirty-flag word and applying them
 * to the artist image in executeBindings. The constructor collects the layout's views into an
 * array, hands them to the superclass, clears the tags used to find them and marks everything
 * dirty. setImageUrl, reached directly or through setVariable with id 39, stores the URL, sets bit
 * 0x1 and requests a rebind. executeBindings then reads and clears the flags under the lock, and
 * when bit 0x1 or the full-refresh bit 0x2 is set it updates the image view's visibility and loads
 * the URL.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.BezelImageView;

public class ItemTopScholarBindingImpl extends ItemTopScholarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 (the root) and slot 1 (the image
        // view) are found by tag instead, so only slots 2 to 7 are listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.separator_line, 3);
        sViewsWithIds.put(R.id.iq_rank_view, 4);
        sViewsWithIds.put(R.id.user, 5);
        sViewsWithIds.put(R.id.role_for_display, 6);
        sViewsWithIds.put(R.id.iq_earned_view, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemTopScholarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the image view and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTopScholarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BezelImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[3]
            , (TextView) bindings[5]
            );
        this.artistImageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit
                // 0x2, which the mask in executeBindings includes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            // Returning false tells the caller that this layout does not use the given variable
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass marks its
        // bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        boolean imageUrlNotNull = false;

        // Mask 0x3 combines the URL bit and the full-refresh bit, so either one reruns this;
        // example: a null URL passes false to Bindings.setVisible and still passes null to
        // loadImage along with the drawable and color placeholders.
        if ((dirtyFlags & 0x3L) != 0) {
            imageUrlNotNull = imageUrl != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.setVisible(this.artistImageView, imageUrlNotNull);
            Bindings.loadImage(this.artistImageView, imageUrl,
                    AppCompatResources.getDrawable(this.artistImageView.getContext(), R.drawable.baby),
                    Converters.convertColorToDrawable(getColorFromResource(this.artistImageView, R.color.image_placeholder_light)));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
