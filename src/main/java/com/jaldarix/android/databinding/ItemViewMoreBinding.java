/*
 * Gives typed access to the item_view_more layout and exposes its single TextView as text. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in ViewDataBinding.bind. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance returned is the
 * concrete binding that the data-binding runtime maps to this layout.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewMoreBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView text;
    /**
     * This is used internally by the generated code.
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param localFieldCount The number of observed local fields.
     * @param text The {@link TextView} of the layout.
     */
    protected ItemViewMoreBinding(Object bindingComponent, View root, int localFieldCount
            , TextView text) {
        super(bindingComponent, root, localFieldCount);
        // text is final and is assigned only here, so a caller can keep the reference for as long
        // as the binding lives.
        this.text = text;
    }
    // binding
    @NonNull
    public static ItemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This passes the default component, so the result matches the deprecated four-argument
        // form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (ItemViewMoreBinding)ViewDataBinding
            .<ItemViewMoreBinding>inflateInternal(inflater, com.jaldarix.android.R.layout.item_view_more
                , parent, attachToParent, component);
    }
    @NonNull
    public static ItemViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and attachToParent false, so the root comes back
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemViewMoreBinding)ViewDataBinding
            .<ItemViewMoreBinding>inflateInternal(inflater
                , com.jaldarix.android.R.layout.item_view_more, null, false, component);
    }
    @NonNull
    public static ItemViewMoreBinding bind(@NonNull View view) {
        // The view must already come from item_view_more; the default component is added before
        // delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewMoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the runtime maps this view's layout to an ItemViewMoreBinding.
        return (ItemViewMoreBinding)bind(component, view, com.jaldarix.android.R.layout.item_view_more);
    }
}
