/*
 * Keeps a song row's views in step with six values: two texts, an image URL, and image-visible,
 * editing and locked flags. Each setter stores its value, sets its own bit in mDirtyFlags under
 * the object's lock, notifies listeners and asks for a rebind. executeBindings later takes and
 * clears those bits and writes only the affected values to the views. The remove button depends on
 * both editing and locked, so either setter redraws it. setVariable reaches the same setters by
 * numeric id.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemCreditsSongBindingImpl extends ItemCreditsSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills: slots 1 to 5
        // here, with slot 0 left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.artist_name, 3);
        sViewsWithIds.put(R.id.locked, 4);
        sViewsWithIds.put(R.id.edit_remove, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCreditsSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root in slot 0 plus the five mapped views. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCreditsSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all six values into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x40 is in every mask that executeBindings tests,
                // so keeping any other bits would change nothing.
                mDirtyFlags = 0x40L;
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
        // Ids not matched here leave every value as it was and return false.
        if (81 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setArtistName((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (207 == variableId) {
            // safeUnbox turns a null Boolean into false; a value of another type fails the cast.
            setImageVisible(safeUnbox((java.lang.Boolean) variable));
        }
        else if (205 == variableId) {
            setEditing(safeUnbox((java.lang.Boolean) variable));
        }
        else if (206 == variableId) {
            setLocked(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before notifying and requesting a rebind, so the coming pass sees this
        // change.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setArtistName(@Nullable java.lang.String ArtistName) {
        this.mArtistName = ArtistName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setImageVisible(boolean ImageVisible) {
        this.mImageVisible = ImageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    public void setLocked(boolean Locked) {
        this.mLocked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // marks its change for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String artistName = mArtistName;
        java.lang.String imageUrl = mImageUrl;
        boolean imageVisible = mImageVisible;
        boolean editing = mEditing;
        boolean locked = mLocked;
        // Each test pairs one value's bit with 0x40. For example, after setTitle alone the flags
        // are 0x1, so only the title text is rewritten.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, artistName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.jaldarix.android.view.Bindings.loadImage(this.image, imageUrl);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.image, imageVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.locked, locked);
        }
        // The mask is 0x70, so a change to editing (0x10) or locked (0x20) redraws the remove
        // button. For example, setLocked(true) makes it receive false even while editing is true.
        if ((dirtyFlags & (0x50L | 0x60L)) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.editRemove, editing && !locked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: artistName
        0x4L: imageUrl
        0x8L: imageVisible
        0x10L: editing
        0x20L: locked
        0x40L: invalidate all
    flag mapping end*/
}
