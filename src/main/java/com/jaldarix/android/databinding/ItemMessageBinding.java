/*
 * Declares the data-binding holder for the item_message layout. It exposes four views as final
 * fields: the two avatar image views, the message text view and the time view. It also keeps five
 * bindable values: time text, avatar URL, left and right avatar visibility, and a show-time flag.
 * Setters are abstract and a subclass supplies them; getters return the stored fields as they are.
 * Callers get an instance through the static inflate or bind factories, which resolve
 * R.layout.item_message and return that subclass.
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

/**
 * The protected fields below are written by the subclass setters, which also schedule the views to
 * be updated.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final BezelImageView avatarLeft;

    @NonNull
    public final BezelImageView avatarRight;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView time;

    @Bindable
    protected CharSequence mTimeText;

    @Bindable
    protected String mAvatarUrl;

    @Bindable
    protected Integer mAvatarLeftVisibility;

    @Bindable
    protected Integer mAvatarRightVisibility;

    @Bindable
    protected Boolean mShowTime;

    /**
     * The views arrive already located by the subclass. _localFieldCount goes straight to
     * ViewDataBinding as the number of watched local fields.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BezelImageView avatarLeft, BezelImageView avatarRight, TextView message, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.message = message;
        this.time = time;
    }

    public abstract void setTimeText(CharSequence timeText);

    public CharSequence getTimeText() {
        return mTimeText;
    }

    public abstract void setAvatarUrl(String avatarUrl);

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public abstract void setAvatarLeftVisibility(Integer avatarLeftVisibility);

    public Integer getAvatarLeftVisibility() {
        return mAvatarLeftVisibility;
    }

    public abstract void setAvatarRightVisibility(Integer avatarRightVisibility);

    public Integer getAvatarRightVisibility() {
        return mAvatarRightVisibility;
    }

    public abstract void setShowTime(Boolean showTime);

    public Boolean getShowTime() {
        return mShowTime;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters. The result is the
        // subclass instance created for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the inflated root gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_message, null, false, component);
    }

    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_message layout, because the layout
        // id is passed to the lookup.
        return (ItemMessageBinding)bind(component, view, R.layout.item_message);
    }
}
