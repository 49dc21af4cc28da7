/*
 * Declares the typed view holder for the conversation list layout, exposing its app bar,
 * new-message button and toolbar as final fields set once by the constructor. The inflate methods
 * create the views from R.layout.fragment_conversation_list, and the bind methods wrap a view
 * already inflated from that layout. Variants without a component argument pass the default
 * component from DataBindingUtil.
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

public abstract class FragmentConversationListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton newMessage;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Only a concrete subclass calls this, passing views it has already located; the fields never
     * change afterwards.
     */
    protected FragmentConversationListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.appbar.AppBarLayout appbar
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton newMessage
        , @NonNull com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.newMessage = newMessage;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // is not added to it, as with LayoutInflater.
        return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root gets no layout parameters from a
        // parent.
        return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, null, false, component);
    }
    @NonNull
    public static FragmentConversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the conversation list layout.
        return (FragmentConversationListBinding)bind(component, view, R.layout.fragment_conversation_list);
    }
}
