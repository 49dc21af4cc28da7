/*
 * Implements the item_message binding. The constructor maps the layout's five views into an array,
 * stores them, clears their lookup tags and marks everything dirty. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the object's lock, notifies property callbacks and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. mDirtyFlags is the one piece of state shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings, so each of them reads or writes it inside synchronized
 * blocks.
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

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.BezelImageView;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The message view has no binding expression, so it is found by its id and placed in slot
        // 4 of the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, read by the private constructor as: 0 root layout, 1 and 2
        // the avatars, 3 time, 4 message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (BezelImageView) bindings[1]
            , (BezelImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The tags only served to locate the views, so they are cleared once the views are mapped.
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Schedules the first full bind. Until this runs, mDirtyFlags still holds its all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 0x20 appears in every mask in executeBindings
                // (0x21, 0x22, 0x24, 0x28, 0x30), so this one bit makes every view refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set, including bits from setters whose values
            // have not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on BR ids. An unknown id returns false and changes nothing. A value of the wrong
     * type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setTimeText((java.lang.CharSequence) variable);
        }
        else if (11 == variableId) {
            setAvatarUrl((java.lang.String) variable);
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
            // Bit 0x1 marks only the time text. If no other bits are set, the next pass updates
            // just the time view's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setShowTime(@Nullable Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAvatarRightVisibility(@Nullable Integer AvatarRightVisibility) {
        this.mAvatarRightVisibility = AvatarRightVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAvatarLeftVisibility(@Nullable Integer AvatarLeftVisibility) {
        this.mAvatarLeftVisibility = AvatarLeftVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and clear happen together under the lock. A setter that runs during binding
        // then sets a fresh bit that the next pass handles, rather than having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence timeText = mTimeText;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.Boolean showTime = mShowTime;
        java.lang.Integer avatarRightVisibility = mAvatarRightVisibility;
        java.lang.Integer avatarLeftVisibility = mAvatarLeftVisibility;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTime = false;
        int androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAvatarLeftVisibility = 0;

        // safeUnbox turns null into false or 0, and 0 equals View.VISIBLE, so a null visibility
        // shows the avatar. Example: after only setShowTime(true), dirtyFlags is 0x4. Since 0x4 &
        // 0x24 is nonzero, the flag is unboxed and the time view's visibility is set. Since 0x4 &
        // 0x30 and 0x4 & 0x22 are zero, the avatars are left alone.
        if ((dirtyFlags & 0x24L) != 0) {
            // read ViewDataBinding.safeUnbox(showTime)
            androidxDatabindingViewDataBindingSafeUnboxShowTime = ViewDataBinding.safeUnbox(showTime);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read ViewDataBinding.safeUnbox(avatarRightVisibility)
            androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility = ViewDataBinding.safeUnbox(avatarRightVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read ViewDataBinding.safeUnbox(avatarLeftVisibility)
            androidxDatabindingViewDataBindingSafeUnboxAvatarLeftVisibility = ViewDataBinding.safeUnbox(avatarLeftVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.avatarLeft.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAvatarLeftVisibility);
        }
        // 0x22 is the avatarUrl bit plus the full-refresh bit. The same URL is loaded into both
        // avatar views, each with a drawable resource and a color converted to a drawable, both
        // resolved from that view's context.
        if ((dirtyFlags & 0x22L) != 0) {
            Bindings.loadImage(this.avatarLeft, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarLeft.getContext(), R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.avatarLeft, R.color.image_placeholder_light)));
            Bindings.loadImage(this.avatarRight, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarRight.getContext(), R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.avatarRight, R.color.image_placeholder_light)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.avatarRight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAvatarRightVisibility);
        }
        // TextViewBindingAdapter.setText skips the call to the view when the text content is
        // unchanged.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            Bindings.setVisible(this.time, androidxDatabindingViewDataBindingSafeUnboxShowTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeText
        flag 1 (0x2L): avatarUrl
        flag 2 (0x4L): showTime
        flag 3 (0x8L): avatarRightVisibility
        flag 4 (0x10L): avatarLeftVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
