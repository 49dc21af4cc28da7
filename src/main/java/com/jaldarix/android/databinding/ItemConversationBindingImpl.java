/*
 * Fills a conversation row from three setters: display name, message preview and user image URL.
 * It uses the same dirty-bit scheme as the other bindings: setters mark bits and request a rebind,
 * and executeBindings updates only the matching views. Bit 0x10, set by invalidateAll, is part of
 * every mask. The base class holds the values, and this class holds the root ConstraintLayout and
 * the dirty state.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemConversationBindingImpl extends ItemConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The content, date_label and separator views are found by ID and given slots 4, 5 and 6.
     * Slots 0 to 3 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.date_label, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messagePreviewView.setTag(null);
        this.userImageView.setTag(null);
        this.usernameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (22 == variableId) {
            setDisplayName((String) variable);
        }
        else if (39 == variableId) {
            setImageUrl((String) variable);
        }
        else if (54 == variableId) {
            setMessagePreview((String) variable);
        }
        else if (85 == variableId) {
            setUnread((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayName(@Nullable String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setUnread(@Nullable Boolean Unread) {
        this.mUnread = Unread;
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setMessagePreview(@Nullable String MessagePreview) {
        this.mMessagePreview = MessagePreview;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    /* flag mapping
        flag 0 (0x1L): displayName
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): messagePreview
        flag 3 (0x8L): unread
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared in one locked block, so changes made during the pass
        // land in the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayName = mDisplayName;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String messagePreview = mMessagePreview;

        // 0x14 is the messagePreview bit 0x4 plus the full-rebind bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messagePreviewView, messagePreview);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Only a null URL hides the image view; any non-null string, including an empty one,
            // shows it. For example, after setImageUrl(null) the view is hidden, and loadImage
            // below still runs with null.
            com.jaldarix.android.view.Bindings.setVisible(this.userImageView, imageUrl != null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Each time this mask matches, the drawable resource and the placeholder color
            // drawable are built anew from the view's context and passed along with the URL.
            com.jaldarix.android.view.Bindings.loadImage(this.userImageView, imageUrl, AppCompatResources.getDrawable(this.userImageView.getContext(), R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.userImageView, R.color.image_placeholder_light)));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, displayName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
