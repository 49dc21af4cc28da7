/*
 * Pushes an artist's values into the credits artist row. Each of the five setters stores its
 * value, raises one bit in mDirtyFlags and requests a rebind. executeBindings later takes the bits
 * under the object lock and refreshes only the views whose inputs changed. The name goes to the
 * text view, the url and has-image flag both act on the image view, the locked flag drives the
 * lock icon, and the remove button depends on editing and locked at once. setVariable routes
 * numeric variable ids to the same setters, unboxing Boolean values first.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemCreditsArtistBindingImpl extends ItemCreditsArtistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 1 to 4 of the bindings array. The root LinearLayout takes
        // slot 0, which gives the size 5 passed to mapBindings.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.locked, 3);
        sViewsWithIds.put(R.id.edit_remove, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCreditsArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCreditsArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: remove button, image, lock icon
        // and name, taken from slots 4, 1, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so all five outputs are written before any setter runs. The
        // unset flags are false, so the image, lock icon and remove button are all handed false on
        // that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit, and each mask in executeBindings contains it.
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
        if (55 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (204 == variableId) {
            // safeUnbox maps a null Boolean to false, so passing null for a flag clears it rather
            // than throwing.
            setHasImage(safeUnbox((java.lang.Boolean) variable));
        }
        else if (205 == variableId) {
            setEditing(safeUnbox((java.lang.Boolean) variable));
        }
        else if (206 == variableId) {
            setLocked(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            // Unknown ids return false. A value of the wrong type for a known id throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setHasImage(boolean HasImage) {
        this.mHasImage = HasImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    public void setLocked(boolean Locked) {
        // The field is set before the flag, so the pass the flag triggers reads it. Bit 0x10
        // appears in both the lock icon mask and the remove button mask.
        this.mLocked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields, so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a setter called during this pass
            // raises a new bit and another pass rather than being dropped. The field's initial
            // all-ones value is replaced by 0x20 in the constructor's invalidateAll.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String imageUrl = mImageUrl;
        boolean hasImage = mHasImage;
        boolean editing = mEditing;
        boolean locked = mLocked;
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.jaldarix.android.view.Bindings.loadImage(this.image, imageUrl);
        }
        // Loading the image and showing it are separate branches. Changing only hasImage (flags
        // 0x4) toggles visibility without reloading the url.
        if ((dirtyFlags & 0x24L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.image, hasImage);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.locked, locked);
        }
        // The button depends on two inputs, so its mask is 0x38. Example: with editing true and
        // locked true the button is hidden. A later setLocked(false) sets 0x10, which reruns both
        // the lock icon branch and this one, and the button is shown.
        if ((dirtyFlags & (0x28L | 0x30L)) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.editRemove, editing && !locked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: name
        0x2L: imageUrl
        0x4L: hasImage
        0x8L: editing
        0x10L: locked
        0x20L: invalidate all
    flag mapping end*/
}
