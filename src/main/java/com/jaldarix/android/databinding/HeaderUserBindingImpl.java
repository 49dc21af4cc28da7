/*
 * Fills the avatar of the user header with a placeholder color drawable. There are no variables
 * and no observed fields, so the only dirty bit is 0x1, set by invalidateAll. executeBindings
 * therefore does real work only on the pass after construction and after any later invalidateAll.
 * It reads the image_placeholder_light color through the avatar view and hands it, converted to a
 * drawable, to Bindings.loadFullBleedImage.
 */
package com.jaldarix.android.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public class HeaderUserBindingImpl extends HeaderUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 2 to 6. Slots 0 and 1, the collapsing header root and the avatar,
        // are the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 3);
        sViewsWithIds.put(R.id.title_placeholder, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.avatar_image_view_border, 6);
    }

    public HeaderUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view field of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    private HeaderUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.jaldarix.android.view.widget.CollapsingHeader) bindings[0]
            , (com.jaldarix.android.view.widget.CollapsingTitleLayout) bindings[5]
            , (android.widget.Space) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the two tagged views now that mapping is done.
        this.avatarImageView.setTag(null);
        this.collapsingHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no property change can dirty this binding.
        return false;
    }

    @Override
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int avatarImageViewAvatarPlaceholderSaturatedBackground = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // read @color/image_placeholder_light
                avatarImageViewAvatarPlaceholderSaturatedBackground = getColorFromResource(avatarImageView, com.jaldarix.android.R.color.image_placeholder_light);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // convertColorToDrawable wraps the color in a drawable, which is passed as the third
            // argument, with null for the other two.
            com.jaldarix.android.view.Bindings.loadFullBleedImage(this.avatarImageView, null, androidx.databinding.adapters.Converters.convertColorToDrawable(avatarImageViewAvatarPlaceholderSaturatedBackground), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
