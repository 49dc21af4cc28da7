/*
 * Binds a TinyArtist to the artist row: its name goes to the artistName text view and its image
 * URL to the nested profile-image binding. setArtist and invalidateAll record changes in the
 * mDirtyFlags bitmask and request a rebind. executeBindings swaps the mask out under the lock and
 * rereads the artist. It updates the views only when the artist bit or the full-pass bit is set,
 * and then runs the nested binding.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemArtistBindingImpl extends ItemArtistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at index 0 includes item_profile_image_view, whose
        // binding is stored in slot 2, and slot 1 holds the name view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_profile_image_view"},
            new int[] {2},
            new int[] {R.layout.item_profile_image_view});
        // No views carry ids without expressions, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        this.itemProfileImageView.setLifecycleOwner(lifecycleOwner);
    }
    public ItemArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange maps it to the nested binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (ItemProfileImageViewBinding) bindings[2]
            );
        this.artistName.setTag(null);
        setContainedBinding(this.itemProfileImageView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit alone suffices, because the 0x6 mask in executeBindings
                // includes 0x4 and so both views are refreshed.
                mDirtyFlags = 0x4L;
        }
        // Resets the nested binding too, so its views are redone in the same pass.
        itemProfileImageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemProfileImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 matches the id that setArtist notifies with; other ids leave the binding unchanged and
        // return false.
        if (5 == variableId) {
            setArtist((com.jaldarix.android.core.model.TinyArtist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArtist(@Nullable com.jaldarix.android.core.model.TinyArtist Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            // The OR keeps bits from earlier calls that have not been executed yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemProfileImageView((ItemProfileImageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProfileImageView(ItemProfileImageViewBinding ItemProfileImageView, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x1, which updates no view here but keeps hasPendingBindings true until
            // executeBindingsOn runs for the nested binding.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means a change made during this pass sets a new
            // bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldarix.android.core.model.TinyArtist artist = mArtist;
        java.lang.String artistImageUrl = null;
        java.lang.String artistName = null;

        // 0x6 is the artist bit 0x2 plus the full-pass bit 0x4, so a mask of 0x1 alone, a nested
        // change, skips reading the artist.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null artist leaves both locals null, and those nulls are still pushed to the
                // name text and the image URL.
                if (artist != null) {
                    // read artist.imageUrl
                    artistImageUrl = artist.getImageUrl();
                    // read artist.name
                    artistName = artist.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, artistName);
            this.itemProfileImageView.setImageUrl(artistImageUrl);
        }
        // The nested binding executes after it has received the new URL.
        executeBindingsOn(itemProfileImageView);
    }

    /* flag mapping
        flag 0 (0x1L): itemProfileImageView
        flag 1 (0x2L): artist
        flag 2 (0x4L): null
    flag mapping end*/
}
