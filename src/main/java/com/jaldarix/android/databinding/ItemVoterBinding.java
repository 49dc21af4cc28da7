/*
 * Abstract binding for item_voter with two variables: a TinyUser and an upvote flag. Both live in
 * protected @Bindable fields that the concrete subclass assigns through the abstract setters, and
 * the getters just return those fields. The inflate and bind overloads pass the item_voter layout
 * id to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemVoterBinding extends ViewDataBinding {
    /**
     * This is used internally by the generated code.
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param localFieldCount The number of observed local fields.
     */
    protected ItemVoterBinding(Object bindingComponent, View root, int localFieldCount) {
        // No views are exposed as fields; ItemVoterBindingImpl holds its included user badge
        // binding privately.
        super(bindingComponent, root, localFieldCount);
    }
    // variables
    public abstract void setUser(com.jaldarix.android.core.model.TinyUser User);
    public abstract void setUpvote(boolean Upvote);
    @Bindable
    protected com.jaldarix.android.core.model.TinyUser mUser;
    @Bindable
    protected boolean mUpvote;
    // getters
    public com.jaldarix.android.core.model.TinyUser getUser() {
        return mUser;
    }
    public boolean getUpvote() {
        return mUpvote;
    }
    // binding
    @NonNull
    public static ItemVoterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (ItemVoterBinding)ViewDataBinding
            .<ItemVoterBinding>inflateInternal(inflater, com.jaldarix.android.R.layout.item_voter
                , parent, attachToParent, component);
    }
    @NonNull
    public static ItemVoterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemVoterBinding)ViewDataBinding
            .<ItemVoterBinding>inflateInternal(inflater
                , com.jaldarix.android.R.layout.item_voter, null, false, component);
    }
    @NonNull
    public static ItemVoterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVoterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from item_voter.
        return (ItemVoterBinding)bind(component, view, com.jaldarix.android.R.layout.item_voter);
    }
}
