/*
 * Binds a message row to its views: two avatar images, a time label, and an included image-body
 * layout held in binding slot 4. Each tracked setter stores its value, sets one bit in
 * mDirtyFlags, notifies the matching property id and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. The
 * included layout is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding, so callers deal with one object.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemMessageImageBindingImpl extends ItemMessageImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root at 0, the avatars at 1 and 2, the time label at 3 and the
        // included layout at 4. The include is registered under slot 0, the root view that
        // contains it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_image_body_2"},
            new int[] {4},
            new int[] {R.layout.item_image_body_2});
        // No id-to-slot map is needed for this layout, so mapBindings receives null for it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 5-element array indexed by slot, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included image layout,
        // handled in onFieldChange. The casts must follow the parent constructor's order:
        // avatarLeft, avatarRight, imageLayout, time.
        super(bindingComponent, root, 1
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[1]
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[2]
            , (com.jaldarix.android.databinding.ItemImageBody2Binding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        // Links the included binding to this one so that its rebinds are driven from here.
        setContainedBinding(this.imageLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        // Starts dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is enough: 0x80 appears in every mask tested in executeBindings, for example
        // 0xc0 = 0x80 | 0x40, so a full invalidate refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        imageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first and then the included layout, so pending work in either
        // one reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not listed, so a caller can tell the variable does not belong
        // to this layout. Each id is the one its setter passes to notifyPropertyChanged. A value
        // of the wrong type fails its cast with a ClassCastException.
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
        // Every tracked setter follows the same order: store the value, set its bit under the
        // lock, notify observers, then request a rebind. Here the bit is 0x2, which the 0x82 test
        // in executeBindings reads.
        this.mTimeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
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
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAvatarRightVisibility(@Nullable java.lang.Integer AvatarRightVisibility) {
        this.mAvatarRightVisibility = AvatarRightVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAvatarLeftVisibility(@Nullable java.lang.Integer AvatarLeftVisibility) {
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
        // Passes the owner on so that the included layout observes data under the same lifecycle.
        imageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included image layout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImageLayout((com.jaldarix.android.databinding.ItemImageBody2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageLayout(com.jaldarix.android.databinding.ItemImageBody2Binding ImageLayout, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; other field ids leave the flags alone.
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
        // Reading and clearing under one lock means a setter that runs during the bind sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence timeText = mTimeText;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean showTime = mShowTime;
        java.lang.Integer avatarRightVisibility = mAvatarRightVisibility;
        java.lang.Integer avatarLeftVisibility = mAvatarLeftVisibility;
        // These defaults are used only when a mask misses, and in that case the matching view
        // update below is skipped too, so the defaults never reach a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTime = false;
        int androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAvatarLeftVisibility = 0;

        // safeUnbox turns a null Boolean into false and a null Integer into 0. A null visibility
        // therefore becomes 0, which is View.VISIBLE.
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
        // Mask 0x84 fires on an imageUrl change (0x4) or a full invalidate (0x80). Both avatars
        // load the same imageUrl with the same two fallback drawables; the second drawable is
        // built from the image_placeholder_light color.
        if ((dirtyFlags & 0x84L) != 0) {

            com.jaldarix.android.view.Bindings.loadImage(this.avatarLeft, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarLeft.getContext(), com.jaldarix.android.R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.avatarLeft, com.jaldarix.android.R.color.image_placeholder_light)));
            com.jaldarix.android.view.Bindings.loadImage(this.avatarRight, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarRight.getContext(), com.jaldarix.android.R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.avatarRight, com.jaldarix.android.R.color.image_placeholder_light)));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.avatarRight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility);
        }
        // 0x82 means the time text changed or everything was invalidated.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
        }
        // showTime (bit 0x10) drives the label through Bindings.setVisible, and a null showTime
        // arrives there as false.
        if ((dirtyFlags & 0x90L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.time, androidxDatabindingViewDataBindingSafeUnboxShowTime);
        }
        // Runs the included layout's pending bindings after this layout's own views.
        executeBindingsOn(imageLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageLayout
        flag 1 (0x2L): timeText
        flag 2 (0x4L): imageUrl
        flag 4 (0x10L): showTime
        flag 5 (0x20L): avatarRightVisibility
        flag 6 (0x40L): avatarLeftVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
