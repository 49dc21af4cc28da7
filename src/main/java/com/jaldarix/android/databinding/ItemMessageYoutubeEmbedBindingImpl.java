/*
 * Binds a message row that pairs two avatars and a time label with an included video-embed layout
 * in slot 4. Each tracked setter stores its value, sets its bit in mDirtyFlags under the lock,
 * notifies its property id and requests a rebind. executeBindings takes and clears the bits, then
 * touches only the views whose masks hit. Bit 0x80, set by invalidateAll, appears in every mask.
 * The included binding is invalidated, checked, given the lifecycle owner and executed along with
 * this one.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemMessageYoutubeEmbedBindingImpl extends ItemMessageYoutubeEmbedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: the root is 0, the avatars are 1 and 2, time is 3 and the embed layout is 4; the
        // include is registered under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"youtube_item"},
            new int[] {4},
            new int[] {R.layout.youtube_item});
        // No id-to-slot map is needed for this layout, so mapBindings receives null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageYoutubeEmbedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array, one entry per slot, from the tagged view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageYoutubeEmbedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the embed layout. The cast order matches the parent
        // constructor: avatarLeft, avatarRight, time, youtubeEmbedLayout.
        super(bindingComponent, root, 1
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[1]
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jaldarix.android.databinding.YoutubeItemBinding) bindings[4]
            );
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        // Makes this binding the parent of the embed binding so that its rebinds are driven from
        // here.
        setContainedBinding(this.youtubeEmbedLayout);
        // Stores this binding on the root view so that bind() on the same view can return it.
        setRootTag(root);
        // The first executeBindings then writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask in executeBindings includes it; for
                // example, 0xa0 = 0x80 | 0x20.
                mDirtyFlags = 0x80L;
        }
        youtubeEmbedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or the embed binding has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (youtubeEmbedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that are not listed return false so a caller knows the variable is not part of this
        // layout. A mistyped value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (79 == variableId) {
            setTimeText((java.lang.CharSequence) variable);
        }
        else if (39 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setEmbedUrl((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setAvatarRightVisibility((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setAvatarLeftVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeText(@Nullable java.lang.CharSequence TimeText) {
        // Store first, then set bit 0x2 under the lock, then notify and request a rebind;
        // executeBindings reads this bit through its 0x82 test.
        this.mTimeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Bit 0x4 makes both avatars reload in the 0x84 block.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setEmbedUrl(@Nullable java.lang.String EmbedUrl) {
        this.mEmbedUrl = EmbedUrl;
    }
    @Override
    public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
        // Bit 0x10 feeds the 0x90 tests that unbox showTime and set the label's visibility.
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAvatarRightVisibility(@Nullable java.lang.Integer AvatarRightVisibility) {
        // Bit 0x20 feeds the 0xa0 tests for the right avatar.
        this.mAvatarRightVisibility = AvatarRightVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAvatarLeftVisibility(@Nullable java.lang.Integer AvatarLeftVisibility) {
        // Bit 0x40 feeds the 0xc0 tests for the left avatar.
        this.mAvatarLeftVisibility = AvatarLeftVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The embed layout receives the same lifecycle owner as this binding.
        youtubeEmbedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the embed layout, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeYoutubeEmbedLayout((com.jaldarix.android.databinding.YoutubeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYoutubeEmbedLayout(com.jaldarix.android.databinding.YoutubeItemBinding YoutubeEmbedLayout, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so bits set by a concurrent
        // setter survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence timeText = mTimeText;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean showTime = mShowTime;
        java.lang.Integer avatarRightVisibility = mAvatarRightVisibility;
        java.lang.Integer avatarLeftVisibility = mAvatarLeftVisibility;
        // These defaults are used only when the matching mask misses, and then the view update
        // with the same mask is skipped as well.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTime = false;
        int androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAvatarLeftVisibility = 0;

        // safeUnbox maps a null Boolean to false and a null Integer to 0, and 0 is View.VISIBLE.
        if ((dirtyFlags & 0x90L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showTime)
                androidxDatabindingViewDataBindingSafeUnboxShowTime = androidx.databinding.ViewDataBinding.safeUnbox(showTime);
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(avatarRightVisibility)
                androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility = androidx.databinding.ViewDataBinding.safeUnbox(avatarRightVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(avatarLeftVisibility)
                androidxDatabindingViewDataBindingSafeUnboxAvatarLeftVisibility = androidx.databinding.ViewDataBinding.safeUnbox(avatarLeftVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.avatarLeft.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAvatarLeftVisibility);
        }
        // Fires on an imageUrl change or a full invalidate. Both avatars load imageUrl with the
        // same drawable and the image_placeholder_light color turned into a drawable.
        if ((dirtyFlags & 0x84L) != 0) {

            com.jaldarix.android.view.Bindings.loadImage(this.avatarLeft, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarLeft.getContext(), com.jaldarix.android.R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.avatarLeft, com.jaldarix.android.R.color.image_placeholder_light)));
            com.jaldarix.android.view.Bindings.loadImage(this.avatarRight, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarRight.getContext(), com.jaldarix.android.R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.avatarRight, com.jaldarix.android.R.color.image_placeholder_light)));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.avatarRight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility);
        }
        // Time text is rewritten on its own change (0x2) or on a full invalidate.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.time, androidxDatabindingViewDataBindingSafeUnboxShowTime);
        }
        // Runs the embed layout's pending bindings after this layout's own views.
        executeBindingsOn(youtubeEmbedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): youtubeEmbedLayout
        flag 1 (0x2L): timeText
        flag 2 (0x4L): imageUrl
        flag 4 (0x10L): showTime
        flag 5 (0x20L): avatarRightVisibility
        flag 6 (0x40L): avatarLeftVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
