/*
 * Binding for the item_grid_video_loading layout that exposes one view, videoBackground, and
 * declares no variables to set. The static inflate and bind methods create the binding or attach
 * it to an existing view, falling back to DataBindingUtil's default component when none is given.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemGridVideoLoadingBinding extends ViewDataBinding {
    @NonNull
    public final View videoBackground;

    /**
     * The subclass passes the view it located; it is typed as a plain View, so callers get only
     * View methods on it.
     */
    protected ItemGridVideoLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,View videoBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoBackground = videoBackground;
    }
    @NonNull
    public static ItemGridVideoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGridVideoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates by layout id and returns the binding mapped to that layout,
        // hence the cast.
        return (ItemGridVideoLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_video_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGridVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGridVideoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached and the caller must
        // add it to a container.
        return (ItemGridVideoLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_video_loading, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGridVideoLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGridVideoLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_grid_video_loading for this cast to hold.
        return (ItemGridVideoLoadingBinding)bind(bindingComponent, view, R.layout.item_grid_video_loading);
    }
}
