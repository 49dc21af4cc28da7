/*
 * Declares the binding type for the recycler_view layout and exposes its recycler view and the
 * surrounding swipe-refresh layout as final fields. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.recycler_view. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Callers get back whatever
 * ViewDataBinding creates for that layout, cast to this type.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final com.jaldarix.android.view.GeniusRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected RecyclerViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.jaldarix.android.view.GeniusRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        // Forwards the local field count so the base class can size its observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindings) {
        // The cast holds only if R.layout.recycler_view resolves to a subclass of this type.
        // inflateInternal inflates with the given root and attach flag.
        return (RecyclerViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view, root, attachToRoot, bindings);
    }
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindings) {
        // This overload never attaches and passes no parent, so the inflated view has no parent
        // layout params.
        return (RecyclerViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view, null, false, bindings);
    }
    @NonNull
    public static RecyclerViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerViewBinding bind(@NonNull android.view.View view, @Nullable Object bindings) {
        // Calls ViewDataBinding's static bind with the component first. Unlike inflate, the view
        // passed here must already be inflated from recycler_view.
        return (RecyclerViewBinding)bind(bindings, view, R.layout.recycler_view);
    }
}
