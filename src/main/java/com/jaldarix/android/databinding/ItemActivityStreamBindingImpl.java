/*
 * Pushes seven nullable values into an activity-stream row: icon URL, icon colour, iq text, body
 * text, time text, avatar URL and warning text. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * object lock and updates only the views whose bits were set. invalidateAll sets a bit that every
 * mask in executeBindings contains, so the first pass after construction writes all views. The
 * three optional texts also decide whether their views are visible.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemActivityStreamBindingImpl extends ItemActivityStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding tag, so mapBindings finds them by id and stores them
     * in slots 7 and 8, after the tagged slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_container, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemActivityStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six bound views at 1 to 6 and the two id-only views at 7
        // and 8; the private constructor casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemActivityStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find the bound views, which leaves those tags free
        // for other code; the two id-only views had no tag to clear.
        this.avatar.setTag(null);
        this.body.setTag(null);
        this.icon.setTag(null);
        this.iq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.warning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask tested in
                // executeBindings, so any bits it overwrites are covered anyway.
                mDirtyFlags = 0x80L;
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
        if (37 == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setIconColor((java.lang.Integer) variable);
        }
        else if (44 == variableId) {
            setIqText((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else if (79 == variableId) {
            setTimeText((java.lang.CharSequence) variable);
        }
        else if (11 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setWarningText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconUrl(@Nullable java.lang.String IconUrl) {
        // The field is written before the bit is set under the lock, so the pass that takes the
        // bit reads the new value. Every setter below follows this pattern with its own bit, from
        // 0x1 here up to 0x40.
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIconColor(@Nullable java.lang.Integer IconColor) {
        this.mIconColor = IconColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIqText(@Nullable java.lang.String IqText) {
        this.mIqText = IqText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTimeText(@Nullable java.lang.CharSequence TimeText) {
        this.mTimeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setWarningText(@Nullable java.lang.String WarningText) {
        this.mWarningText = WarningText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconUrl = mIconUrl;
        java.lang.Integer iconColor = mIconColor;
        java.lang.String iqText = mIqText;
        java.lang.CharSequence text = mText;
        java.lang.CharSequence timeText = mTimeText;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String warningText = mWarningText;

        // Stays 0 when iconColor is null because the unbox is skipped. Example: setIconColor(null)
        // sets 0x2, the 0x82 mask matches, and both the icon tint and the iq text colour become 0,
        // the fully transparent colour int.
        int androidxDatabindingViewDataBindingSafeUnboxIconColor = 0;
        // Each of these flags is computed and then read only under the same mask, so its false
        // default never reaches a view.
        boolean iqTextNotNull = false;
        boolean timeTextNotNull = false;
        boolean warningTextNotNull = false;

        if ((dirtyFlags & 0x82L) != 0) {
                if (iconColor != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(iconColor)
                    androidxDatabindingViewDataBindingSafeUnboxIconColor = androidx.databinding.ViewDataBinding.safeUnbox(iconColor);
                }

        }
        if ((dirtyFlags & 0x84L) != 0) {
                iqTextNotNull = iqText != null;
        }
        if ((dirtyFlags & 0x90L) != 0) {
                timeTextNotNull = timeText != null;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                warningTextNotNull = warningText != null;
        }

        // Example: after setAvatarUrl alone, dirtyFlags is 0x20, and 0xa0 is the only mask that
        // matches it, so only the avatar is reloaded. The call also passes the baby drawable and a
        // ColorDrawable made from image_placeholder_light.
        if ((dirtyFlags & 0xa0L) != 0) {
                com.jaldarix.android.view.Bindings.loadImage(this.avatar, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(avatar, R.color.image_placeholder_light)));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, text);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // setImageTintList exists only from API 21. On older builds the icon keeps its tint,
            // while the iq text colour below is still updated.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxIconColor));
            }
            this.iq.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIconColor);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.jaldarix.android.view.Bindings.loadImage(this.icon, iconUrl);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iq, iqText);
            // Visibility depends only on the null test, so an empty string still counts as
            // present; the time and warning blocks behave the same way.
            com.jaldarix.android.view.Bindings.setVisible(this.iq, iqTextNotNull);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
            com.jaldarix.android.view.Bindings.setVisible(this.time, timeTextNotNull);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warning, warningText);
            com.jaldarix.android.view.Bindings.setVisible(this.warning, warningTextNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): iconUrl
        flag 1 (0x2L): iconColor
        flag 2 (0x4L): iqText
        flag 3 (0x8L): text
        flag 4 (0x10L): timeText
        flag 5 (0x20L): avatarUrl
        flag 6 (0x40L): warningText
        flag 7 (0x80L): null
    flag mapping end*/
}
