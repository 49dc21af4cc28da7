/*
 * Abstract binding for item_vote_count that carries one int variable, count. mCount is protected
 * and @Bindable so the concrete subclass can assign it in setCount and read it while binding;
 * getCount only returns the stored value. Every inflate and bind overload passes the
 * item_vote_count layout id to ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoteCountBinding extends ViewDataBinding {
    /**
     * This is used internally by the generated code.
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param localFieldCount The number of observed local fields.
     */
    protected ItemVoteCountBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // No view fields are exposed here; the subclass keeps its bound views private.
        super(bindingComponent, root, localFieldCount);
    }
    // variables
    public abstract void setCount(int Count);
    @Bindable
    protected int mCount;
    // getters
    public int getCount() {
        return mCount;
    }
    // binding
    @NonNull
    public static ItemVoteCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the deprecated overload and supplies the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoteCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (ItemVoteCountBinding)ViewDataBinding
            .<ItemVoteCountBinding>inflateInternal(inflater, com.jaldarix.android.R.layout.item_vote_count
                , parent, attachToParent, component);
    }
    @NonNull
    public static ItemVoteCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoteCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemVoteCountBinding)ViewDataBinding
            .<ItemVoteCountBinding>inflateInternal(inflater
                , com.jaldarix.android.R.layout.item_vote_count, null, false, component);
    }
    @NonNull
    public static ItemVoteCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoteCountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from item_vote_count.
        return (ItemVoteCountBinding)bind(component, view, com.jaldarix.android.R.layout.item_vote_count);
    }
}
