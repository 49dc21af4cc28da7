/*
 * Binds an album carousel item. Six nullable variables (image URL, start and end margins, date,
 * title, artist) are stored by setters, and each setter sets one bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings later takes and clears those bits under the
 * lock. It then pushes only the changed values to the cover image, the root layout's margins and
 * three text views. invalidateAll sets the separate bit 0x40, and every mask in executeBindings
 * includes it, so the next pass refreshes every view.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public class ItemCarouselAlbumBindingImpl extends ItemCarouselAlbumBinding  {

    /**
     * There are no included layouts. sViewsWithIds registers image_container under slot 5, so that
     * view lands in slot 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCarouselAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 6 views. The count must cover the highest
        // slot the constructor reads, which is 5 for the card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarouselAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false. Slot 1 becomes the image and slot 5 the card view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // setRootTag ties the root view to this binding, then invalidateAll schedules the first
        // full bind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x40, which
                // alone satisfies every mask in executeBindings.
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
        // Routes a generic set by id to the typed setter; the ids match those each setter passes
        // to notifyPropertyChanged. An unknown id returns false and changes nothing, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (39 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setMarginStart((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setMarginEnd((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setArtist((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Every setter follows the same order: store the field, set its own bit under the lock,
        // notify with its id, then request a rebind. Setting an equal value still marks the view
        // dirty.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setMarginStart(@Nullable java.lang.Integer MarginStart) {
        this.mMarginStart = MarginStart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setMarginEnd(@Nullable java.lang.Integer MarginEnd) {
        this.mMarginEnd = MarginEnd;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setArtist(@Nullable java.lang.String Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the same lock the setters use. A setter that runs
        // during this pass therefore marks a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.Integer marginStart = mMarginStart;
        java.lang.String date = mDate;
        java.lang.String title = mTitle;
        java.lang.Integer marginEnd = mMarginEnd;
        java.lang.String artist = mArtist;
        // These defaults are used only when the matching mask is clear, and in that case the value
        // is never applied below.
        android.graphics.drawable.Drawable imageImageDefaultCoverImage = null;
        int marginStartInt = 0;

        // Mask 0x41 is the imageUrl bit plus the invalidate bit. After only setImageUrl,
        // dirtyFlags is 0x1 and 0x1 & 0x41 is 0x1, so the default cover is loaded. After only
        // setTitle, 0x8 & 0x41 is 0 and the image is left alone.
        if ((dirtyFlags & 0x41L) != 0) {
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.default_cover_image)
                imageImageDefaultCoverImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.default_cover_image);
        }
        // safeUnbox turns a null Integer into 0, so a null margin is passed on as 0 instead of
        // throwing on unboxing.
        if ((dirtyFlags & 0x42L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(marginStart)
                marginStartInt = androidx.databinding.ViewDataBinding.safeUnbox(marginStart);
        }
        int marginEndInt = 0;
        if ((dirtyFlags & 0x50L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(marginEnd)
                marginEndInt = androidx.databinding.ViewDataBinding.safeUnbox(marginEnd);
        }

        if ((dirtyFlags & 0x41L) != 0) {
            com.jaldarix.android.view.Bindings.loadFullBleedImage(this.image, imageUrl, imageImageDefaultCoverImage, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.jaldarix.android.view.Bindings.setLayoutMarginStart(this.mboundView0, marginStartInt);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.jaldarix.android.view.Bindings.setLayoutMarginEnd(this.mboundView0, marginEndInt);
        }
        // Each text view pairs one variable bit with 0x40: view 2 shows title (0x48), view 3 shows
        // artist (0x60) and view 4 shows date (0x44).
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, artist);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): marginStart
        flag 2 (0x4L): date
        flag 3 (0x8L): title
        flag 4 (0x10L): marginEnd
        flag 5 (0x20L): artist
        flag 6 (0x40L): null
    flag mapping end*/
}
