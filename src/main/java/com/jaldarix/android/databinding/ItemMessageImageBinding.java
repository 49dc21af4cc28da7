/*
 * Declares the data-binding holder for the item_message_image layout. It exposes two avatar views,
 * the time view and imageLayout, which is a nested ItemImageBody2Binding for an included layout.
 * It keeps six bindable values: image URL, embed URL, left and right avatar visibility, time text
 * and a show-time flag. Setters are abstract and a subclass supplies them; getters return the
 * stored fields as they are. The static inflate and bind factories resolve
 * R.layout.item_message_image and return that subclass instance.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;

public abstract class ItemMessageImageBinding extends ViewDataBinding {
    @NonNull
    public final BezelImageView avatarLeft;

    @NonNull
    public final BezelImageView avatarRight;

    /**
     * This is a child binding rather than a view. It owns the included layout's views and keeps
     * its own variables and pending rebinds.
     */
    @NonNull
    public final ItemImageBody2Binding imageLayout;

    @NonNull
    public final TextView time;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected String mEmbedUrl;

    @Bindable
    protected Integer mAvatarLeftVisibility;

    @Bindable
    protected Integer mAvatarRightVisibility;

    @Bindable
    protected CharSequence mTimeText;

    @Bindable
    protected Boolean mShowTime;

    /**
     * The views and the child binding are located by the subclass. _localFieldCount goes straight
     * to ViewDataBinding as the number of watched local fields.
     */
    protected ItemMessageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BezelImageView avatarLeft, BezelImageView avatarRight, ItemImageBody2Binding imageLayout,
        TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.imageLayout = imageLayout;
        this.time = time;
    }

    public abstract void setImageUrl(String imageUrl);

    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setEmbedUrl(String embedUrl);

    public String getEmbedUrl() {
        return mEmbedUrl;
    }

    public abstract void setAvatarLeftVisibility(Integer avatarLeftVisibility);

    public Integer getAvatarLeftVisibility() {
        return mAvatarLeftVisibility;
    }

    public abstract void setAvatarRightVisibility(Integer avatarRightVisibility);

    public Integer getAvatarRightVisibility() {
        return mAvatarRightVisibility;
    }

    public abstract void setTimeText(CharSequence timeText);

    public CharSequence getTimeText() {
        return mTimeText;
    }

    public abstract void setShowTime(Boolean showTime);

    public Boolean getShowTime() {
        return mShowTime;
    }

    @NonNull
    public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root is inflated without parent layout parameters and is not
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_image, null, false, component);
    }

    public static ItemMessageImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_message_image layout, because the
        // layout id is passed to the lookup.
        return (ItemMessageImageBinding)bind(component, view, R.layout.item_message_image);
    }
}
