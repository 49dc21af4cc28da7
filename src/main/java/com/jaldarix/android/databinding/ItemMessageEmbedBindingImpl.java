/*
 * Implements the item_message_embed binding, which owns a nested ItemEmbedBinding. The constructor
 * maps five slots, with the included layout's binding in slot 4, and registers that child as local
 * field 0. Child changes then reach onFieldChange, and setLifecycleOwner forwards the owner to the
 * child. Setters mark bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * snapshots and clears the bits, updates the changed views, then always runs the child's pending
 * bindings. invalidateAll and hasPendingBindings also reach into the child, so this binding and
 * its child are refreshed and queried together.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.BezelImageView;

public class ItemMessageEmbedBindingImpl extends ItemMessageEmbedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(5) matches the five binding slots. setIncludes(0, ...) records that the
        // root, at index 0, includes item_embed, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_embed"},
            new int[] {4},
            new int[] {com.jaldarix.android.R.layout.item_embed});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMessageEmbedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the child binding for the include while it fills the five-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageEmbedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, for the included embedLayout binding. That is the only
        // id onFieldChange handles.
        super(bindingComponent, root, 1
            , (BezelImageView) bindings[1]
            , (BezelImageView) bindings[2]
            , (ItemEmbedBinding) bindings[4]
            , (TextView) bindings[3]
            );
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        // Registers the child as local field 0, so its property changes come back through
        // onFieldChange.
        setContainedBinding(this.embedLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings (0x82, 0x84, 0x90, 0xa0, 0xc0), so
                // it refreshes all of this layout's views. The child keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x80L;
        }
        this.embedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as well, because executeBindings flushes it.
        if (embedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on BR ids. An unknown id returns false, and a value of the wrong type for a known
     * id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setTimeText(@Nullable CharSequence TimeText) {
        this.mTimeText = TimeText;
        synchronized(this) {
            // The bit layout here differs from ItemMessageBindingImpl: 0x1 belongs to the child,
            // so the time text uses 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setEmbedUrl(@Nullable String EmbedUrl) {
        this.mEmbedUrl = EmbedUrl;
    }
    @Override
    public void setShowTime(@Nullable Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAvatarRightVisibility(@Nullable Integer AvatarRightVisibility) {
        this.mAvatarRightVisibility = AvatarRightVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAvatarLeftVisibility(@Nullable Integer AvatarLeftVisibility) {
        this.mAvatarLeftVisibility = AvatarLeftVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.embedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmbedLayout((com.jaldarix.android.databinding.ItemEmbedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmbedLayout(com.jaldarix.android.databinding.ItemEmbedBinding EmbedLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the child reports that all of its properties changed. Setting 0x1
            // and returning true makes ViewDataBinding schedule a rebind. Bit 0x1 appears in no
            // mask, but executeBindings still flushes the child at its end.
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
        // The bits are copied and cleared under the lock, so a setter running during binding
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence timeText = mTimeText;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean showTime = mShowTime;
        java.lang.Integer avatarRightVisibility = mAvatarRightVisibility;
        java.lang.Integer avatarLeftVisibility = mAvatarLeftVisibility;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTime = false;
        int androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAvatarLeftVisibility = 0;

        // Example: after only setAvatarLeftVisibility(View.GONE), dirtyFlags is 0x40. Since 0x40 &
        // 0xc0 is nonzero, the value is unboxed and avatarLeft is hidden. Every other mask ANDs
        // with 0x40 to zero, so no other view changes. A null value unboxes to false or 0, and 0
        // equals View.VISIBLE.
        if ((dirtyFlags & 0x90L) != 0) {
            // read ViewDataBinding.safeUnbox(showTime)
            androidxDatabindingViewDataBindingSafeUnboxShowTime = ViewDataBinding.safeUnbox(showTime);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // read ViewDataBinding.safeUnbox(avatarRightVisibility)
            androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility = ViewDataBinding.safeUnbox(avatarRightVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // read ViewDataBinding.safeUnbox(avatarLeftVisibility)
            androidxDatabindingViewDataBindingSafeUnboxAvatarLeftVisibility = ViewDataBinding.safeUnbox(avatarLeftVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.avatarLeft.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAvatarLeftVisibility);
        }
        // 0x84 is the imageUrl bit plus the full-refresh bit. The URL is loaded into both avatar
        // views, each with a drawable and a color resolved from that view's context.
        if ((dirtyFlags & 0x84L) != 0) {
            Bindings.loadImage(this.avatarLeft, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarLeft.getContext(), R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.avatarLeft, R.color.image_placeholder_light)));
            Bindings.loadImage(this.avatarRight, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarRight.getContext(), R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.avatarRight, R.color.image_placeholder_light)));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.avatarRight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            Bindings.setVisible(this.time, androidxDatabindingViewDataBindingSafeUnboxShowTime);
        }
        // Runs on every pass, whatever bits were set, and after this layout's own updates, so the
        // child's pending bindings are always flushed here.
        executeBindingsOn(embedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): embedLayout
        flag 1 (0x2L): timeText
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): embedUrl
        flag 4 (0x10L): showTime
        flag 5 (0x20L): avatarRightVisibility
        flag 6 (0x40L): avatarLeftVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
