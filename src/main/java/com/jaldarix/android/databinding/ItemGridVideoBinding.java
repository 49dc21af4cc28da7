/*
 * Declares the grid video item binding's public surface: the image view, bindable image URL and
 * title values with getters, and static factories that inflate item_grid_video or bind an existing
 * view of it. The setters are abstract; a concrete subclass stores into mImageUrl and mTitle and
 * schedules the view update.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemGridVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * Called by the concrete binding with the ImageView it located; the component, root and local
     * field count go straight to ViewDataBinding.
     */
    protected ItemGridVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setImageUrl(@Nullable String imageUrl);
    public abstract void setTitle(@Nullable String title);

    /**
     * Returns the last value given to setImageUrl, or null before any call; nothing is read back
     * from the view.
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mTitle;

    @NonNull
    public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGridVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemGridVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_video, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGridVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGridVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemGridVideoBinding)bind(bindingComponent, view, R.layout.item_grid_video);
    }
}
