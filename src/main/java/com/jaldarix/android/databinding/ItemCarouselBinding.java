/*
 * Declares the binding for the item_carousel layout, which exposes only its RecyclerView as
 * layoutList and has no bindable variables. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.item_carousel, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public abstract class ItemCarouselBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView layoutList;

  protected ItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView layoutList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once; callers reach the list only through this final field.
        this.layoutList = layoutList;
    }

    @NonNull
    public static ItemCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, R.layout.item_carousel, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return androidx.databinding.ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, R.layout.item_carousel, null, false, component);
    }
    @NonNull
    public static ItemCarouselBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarouselBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view inflated from item_carousel, casting the general result down to
        // this type.
        return (ItemCarouselBinding)bind(component, view, R.layout.item_carousel);
    }
}
