/*
 * Binds a recently-played row by pushing a hasSong flag, an image URL, an artist name and a title
 * into the views of the layout. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object's lock, notifies listeners and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bit, or the invalidate-all bit 0x20, is set.
 * All view references come from one mapBindings pass over the inflated root, so the constructor
 * must be given a root of the matching layout.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

@SuppressWarnings("unchecked")
public class ItemHomeRecentlyplayedBindingImpl extends ItemHomeRecentlyplayedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id, not by binding tag, and each gets a fixed slot from 5 to 8
        // in the bindings array; slots 0 to 4 are filled from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recently_played_button, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.chevron, 7);
        sViewsWithIds.put(R.id.image_container, 8);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeRecentlyplayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, must cover every index put into sViewsWithIds and every
        // index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecentlyplayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The binding tags are cleared once each view has been mapped into the bindings array.
        this.container.setTag(null);
        this.containerView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then replaces the all-ones
        // initial flags with 0x20, so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed; 0x20 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast, and an unknown id returns false with nothing
        // stored.
        if (31 == variableId) {
            setHasSong((Boolean) variable);
        }
        else if (39 == variableId) {
            setImageUrl((String) variable);
        }
        else if (6 == variableId) {
            setArtistName((String) variable);
        }
        else if (81 == variableId) {
            setTitle((String) variable);
        }
        else if (47 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasSong(@Nullable Boolean HasSong) {
        this.mHasSong = HasSong;
        // Bit 0x1 is set under the same lock that executeBindings uses to take and clear the
        // flags, so a bit is never dropped between the snapshot and the reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setArtistName(@Nullable String ArtistName) {
        this.mArtistName = ArtistName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock; a setter that runs during
            // the rest of the pass sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasSong = mHasSong;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String artistName = mArtistName;
        java.lang.String title = mTitle;
        boolean hasSongGetValue = false;

        // Each mask pairs one variable's bit with 0x20. For example, after only setTitle,
        // dirtyFlags is 0x8: 0x28 is nonzero, so the title is rebound, while 0x22 is zero, so the
        // image is not reloaded.
        long dirtyFlagsAndImageUrl = dirtyFlags & 0x22L;
        long dirtyFlagsAndArtistName = dirtyFlags & 0x24L;
        long dirtyFlagsAndTitle = dirtyFlags & 0x28L;
        long dirtyFlagsAndHasSong = dirtyFlags & 0x21L;
        if (dirtyFlagsAndHasSong != 0) {
            // safeUnbox turns a null hasSong into false, and that false is passed to setVisible.
            hasSongGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hasSong);
        }

        if ((dirtyFlagsAndHasSong) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.container, hasSongGetValue);
        }
        if ((dirtyFlagsAndImageUrl) != 0) {
            // The default_cover_image drawable is resolved with the image view's own context and
            // passed along with the URL and a null last argument.
            com.jaldarix.android.view.Bindings.loadFullBleedImage(this.imageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_cover_image), null);
        }
        if ((dirtyFlagsAndTitle) != 0) {
            // mboundView3 shows the title and mboundView4 shows the artist name; this class
            // reaches both TextViews only through these private fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlagsAndArtistName) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, artistName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasSong
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): artistName
        flag 3 (0x8L): title
        flag 4 (0x10L): isPlaying
        flag 5 (0x20L): null
    flag mapping end*/
}
