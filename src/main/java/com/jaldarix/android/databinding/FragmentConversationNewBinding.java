/*
 * Declares the typed view holder for the new-conversation layout, exposing seven views as final
 * fields plus two bindable strings, an avatar URL and a header text. Getters read the stored
 * strings directly. Setters are abstract, so the concrete subclass decides how a new value is
 * handled. Static inflate and bind methods build an instance from
 * R.layout.fragment_conversation_new or from a view already inflated from it, using the default
 * component unless one is passed.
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

import com.jaldarix.android.R;

public abstract class FragmentConversationNewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.EditText editTextHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final android.view.View headerDivider;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @Bindable
    protected String mAvatarUrl;
    /**
     * This is the string value, not the headerText TextView field declared above.
     */
    @Bindable
    protected String mHeaderText;
    /**
     * The fields are assigned once here from views the subclass has already located.
     */
    protected FragmentConversationNewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.appbar.AppBarLayout appbar
        , @NonNull android.widget.FrameLayout container
        , @NonNull android.widget.EditText editTextHeader
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout header
        , @NonNull android.view.View headerDivider
        , @NonNull android.widget.TextView headerText
        , @NonNull com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.editTextHeader = editTextHeader;
        this.header = header;
        this.headerDivider = headerDivider;
        this.headerText = headerText;
        this.toolbar = toolbar;
    }
    /**
     * Abstract so that the concrete binding decides what a change does besides storing the value.
     */
    public abstract void setAvatarUrl(@Nullable String AvatarUrl);
        public abstract void setHeaderText(@Nullable String HeaderText);
    @Nullable
    public String getAvatarUrl() {
          return mAvatarUrl;
        }
    @Nullable
    public String getHeaderText() {
          return mHeaderText;
        }

    @NonNull
    public static FragmentConversationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConversationNewBinding>inflateInternal(inflater, R.layout.fragment_conversation_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConversationNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere and gets no
        // parent layout parameters.
        return ViewDataBinding.<FragmentConversationNewBinding>inflateInternal(inflater, R.layout.fragment_conversation_new, null, false, component);
    }
    @NonNull
    public static FragmentConversationNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast expects the view to come from the new-conversation
        // layout.
        return (FragmentConversationNewBinding)bind(component, view, R.layout.fragment_conversation_new);
    }
}
