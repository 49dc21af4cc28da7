/*
 * Binds five values onto a large carousel video tile: an image URL, start and end margins, a title
 * and a view-more flag. They go to a root ConstraintLayout, the inherited image view, a second
 * ImageView and two TextViews. Each setter stores its value, sets its own bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * step, then updates only the views whose bit, or the full-rebind bit, is set. The margins become
 * start and end padding of the root, and the view-more flag alone drives the visibility of all
 * four child views.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;

public class ItemCarouselVideoLargeBindingImpl extends ItemCarouselVideoLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemCarouselVideoLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the five bound views, indices 0 to 4, in the inflated tree; with no included
        // layouts and no id-only views, both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCarouselVideoLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] goes up as the inherited image field, and a local field count of 0 means
        // this binding watches no observable objects.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // Each view's tag is cleared once mapBindings has used it to find the view; setRootTag
        // then ties root back to this binding.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass is scheduled; it also
        // replaces the field initializer's -1 with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: any variable bits already pending are dropped, which
            // loses nothing because 0x20 alone satisfies every mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter and returns false for an id this layout
        // does not declare; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (64 == variableId) {
            setImageUrl((String) variable);
        } else if (91 == variableId) {
            setMarginStart((Integer) variable);
        } else if (90 == variableId) {
            setMarginEnd((Integer) variable);
        } else if (144 == variableId) {
            setTitle((String) variable);
        } else if (80 == variableId) {
            setIsViewMore((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set; notifyPropertyChanged then reports the same id
     * that setVariable maps to this setter, and requestRebind schedules executeBindings.
     */
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setMarginStart(@Nullable Integer MarginStart) {
        // Same pattern with bit 0x2; a null Integer is stored as is and only turns into 0 when
        // safeUnbox runs during binding.
        this.mMarginStart = MarginStart;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setMarginEnd(@Nullable Integer MarginEnd) {
        this.mMarginEnd = MarginEnd;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setIsViewMore(@Nullable Boolean IsViewMore) {
        this.mIsViewMore = IsViewMore;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter called while views are
        // being updated leaves its bit for a following pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        Integer marginStart = mMarginStart;
        Integer marginEnd = mMarginEnd;
        String title = mTitle;
        Boolean isViewMore = mIsViewMore;
        int zeroableSafeUnboxed = 0;

        int androidxDatabindingViewDataBindingSafeUnboxMMarginStart = 0;
        // Mask 0x22 means marginStart changed or a full rebind is pending; safeUnbox turns a null
        // Integer into 0.
        if ((dirtyFlags & 0x22L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMMarginStart = ViewDataBinding.safeUnbox(marginStart);
        }
        int androidxDatabindingViewDataBindingSafeUnboxMMarginEnd = 0;
        if ((dirtyFlags & 0x24L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMMarginEnd = ViewDataBinding.safeUnbox(marginEnd);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsViewMore = false;
        boolean isViewMoreNotisViewMore = false;
        boolean zeroableSafeUnboxed1 = false;
        boolean zeroableSafeUnboxed2 = false;
        boolean booleanSafeUnboxedIsViewMore = false;
        // Example: setIsViewMore(true) sets 0x10, so this block runs; the image and the title
        // TextView get View.INVISIBLE, the second ImageView is handed false and the last TextView
        // true. With false or null all four flip.
        if ((dirtyFlags & 0x30L) != 0) {
            booleanSafeUnboxedIsViewMore = ViewDataBinding.safeUnbox(isViewMore);
            zeroableSafeUnboxed = booleanSafeUnboxedIsViewMore ? 1 : 0;
            isViewMoreNotisViewMore = !booleanSafeUnboxedIsViewMore;
            if ((dirtyFlags & 0x30L) != 0) {
                if (zeroableSafeUnboxed != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            if (zeroableSafeUnboxed != 0) {
                zeroableSafeUnboxed1 = true;
            } else {
                zeroableSafeUnboxed1 = false;
            }
            if (isViewMoreNotisViewMore) {
                zeroableSafeUnboxed2 = true;
            } else {
                zeroableSafeUnboxed2 = false;
            }

            // the "view more" tile hides the image and title but keeps their space
            zeroableSafeUnboxed = zeroableSafeUnboxed1 ? View.INVISIBLE : View.VISIBLE;
            androidxDatabindingViewDataBindingSafeUnboxMIsViewMore = booleanSafeUnboxedIsViewMore;
            isViewMoreNotisViewMore = zeroableSafeUnboxed2;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.image.setVisibility(zeroableSafeUnboxed);
            Bindings.setVisible(this.mboundView2, isViewMoreNotisViewMore);
            this.mboundView3.setVisibility(zeroableSafeUnboxed);
            Bindings.setVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxMIsViewMore);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs on bit 0x1 or a full rebind; the colour resource image_placeholder_dark, read
            // through the image view, is wrapped as a ColorDrawable and passed with the URL, which
            // may be null.
            Bindings.loadFullBleedImage(this.image, imageUrl, Converters.convertColorToDrawable(getColorFromResource(image, R.color.image_placeholder_dark)), null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The values named margins are applied as start and end padding of the root layout,
            // not as layout margins; a null value yields padding 0.
            ViewBindingAdapter.setPaddingStart(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxMMarginStart);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxMMarginEnd);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Only the title bit 0x8 or a full rebind updates the text, so changing margins alone
            // never resets it.
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    // one bit per variable (0x1..0x10); 0x20 requests a full rebind
    private long mDirtyFlags = -1L;
}
