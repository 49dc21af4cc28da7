/*
 * Connects four nullable strings (iq earned, name, artist image URL and iq rank) to the views of
 * an accomplishment row. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, then pushes only the
 * values whose bit, or the full-rebind bit 0x10, is set. The constructor maps the view tree into a
 * six-slot array, keeps the root ConstraintLayout and ends with invalidateAll, so the first pass
 * fills every view. The URL drives the image view's visibility and image load, and the other
 * strings go straight into text views.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemAccomplishmentBindingImpl extends ItemAccomplishmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null for includes.
        sIncludes = null;
        // R.id.role is the only view looked up by id; it lands in slot 5 and reaches the
        // superclass as its fourth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.role, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccomplishmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array: slot 0 holds the root, slots 1 to 4 hold the
        // expression-bound views and slot 5 holds the role view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAccomplishmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none of the four string variables is
        // watched for changes.
        super(bindingComponent, root, 0
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once the views are mapped; the role view in slot 5 is the only one
        // whose tag is left unchanged.
        this.artistImageView.setTag(null);
        this.iqEarnedView.setTag(null);
        this.iqRankView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.user.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings can touch
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 rather than OR-ing it in, and every mask tested in
                // executeBindings contains 0x10, so a full rebind runs all four branches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value; no included
            // binding needs to be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one that the matching setter passes to notifyPropertyChanged.
        if (59 == variableId) {
            setIqEarned((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setArtistImageUrl((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setIqRank((java.lang.String) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIqEarned(@Nullable String Iqearned) {
        // The field is written before its bit is set, so a pass that sees bit 0x1 reads the new
        // string.
        this.mIqEarned = Iqearned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setArtistImageUrl(@Nullable String ArtistImageUrl) {
        this.mArtistImageUrl = ArtistImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIqRank(@Nullable String IqRank) {
        this.mIqRank = IqRank;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the bits under the lock means a setter call that
            // arrives during this pass sets a fresh bit and triggers another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iqEarned = mIqEarned;
        java.lang.String name = mName;
        java.lang.String artistImageUrl = mArtistImageUrl;
        java.lang.String iqRank = mIqRank;
        boolean artistImageUrlNotNull = false;

        android.graphics.drawable.Drawable artistImageViewAndroidDrawableBabyArtistImageUrlAppCompatResourcesGetDrawableAr = null;
        int artistImageViewMgenius0ColorImagePlaceholderLightComGeniusAndroidColorImagePlaceholderLight = 0;
        android.graphics.drawable.Drawable colorDrawable = null;

        // 0x14 is the URL bit 0x4 plus the full-rebind bit 0x10, so the drawable and colour are
        // loaded only when the image branch will run; setting just the name gives 0x2, and 0x2 &
        // 0x14 is 0.
        if ((dirtyFlags & 0x14L) != 0) {
            // read artistImageUrl != null
            artistImageUrlNotNull = (artistImageUrl) != null;
            // read AppCompatResources.getDrawable(artistImageView.getContext(), R.drawable.baby)
            artistImageViewAndroidDrawableBabyArtistImageUrlAppCompatResourcesGetDrawableAr = androidx.appcompat.content.res.AppCompatResources.getDrawable(artistImageView.getContext(), R.drawable.baby);
            // read getColorFromResource(artistImageView, R.color.image_placeholder_light)
            artistImageViewMgenius0ColorImagePlaceholderLightComGeniusAndroidColorImagePlaceholderLight = getColorFromResource(artistImageView, R.color.image_placeholder_light);
            // read Converters.convertColorToDrawable(getColorFromResource(artistImageView, R.color.image_placeholder_light))
            colorDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(artistImageViewMgenius0ColorImagePlaceholderLightComGeniusAndroidColorImagePlaceholderLight);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Visibility takes the URL's nullness; loadImage then receives the URL, the
            // R.drawable.baby drawable and a drawable made from the
            // R.color.image_placeholder_light colour.
            com.jaldarix.android.view.Bindings.setVisible(this.artistImageView, artistImageUrlNotNull);
            com.jaldarix.android.view.Bindings.loadImage(this.artistImageView, artistImageUrl, artistImageViewAndroidDrawableBabyArtistImageUrlAppCompatResourcesGetDrawableAr, colorDrawable);
        }
        // 0x11 is the iqEarned bit or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iqEarnedView, iqEarned);
        }
        // 0x18 is the iqRank bit or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iqRankView, iqRank);
        }
        // 0x12 is the name bit or a full rebind; the name goes into the view field called user.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.user, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iqEarned
        flag 1 (0x2L): name
        flag 2 (0x4L): artistImageUrl
        flag 3 (0x8L): iqRank
        flag 4 (0x10L): null
    flag mapping end*/
}
