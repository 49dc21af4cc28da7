/*
 * Abstract binding for item_user_search. It exposes the avatar as a BezelImageView and the name as
 * a TextView, and holds one bindable TinyUser that the subclass turns into image and text. The
 * static inflate overloads resolve to ViewDataBinding.inflateInternal with the item_user_search
 * layout; those without a component use DataBindingUtil's default. bind wraps an already inflated
 * view from that layout.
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
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.view.widget.BezelImageView;

/**
 * Binding for item_user_search: a user search result, avatar and name.
 */
public abstract class ItemUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * This may be null, and the subclass's bind pass handles that case; getUser returns whatever was
   * last set.
   */
  @Bindable
  protected TinyUser mUser;

  protected ItemUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are assigned only here, in the order the subclass passes them: avatar first,
    // then name.
    this.avatar = avatar;
    this.name = name;
  }

  public abstract void setUser(@Nullable TinyUser user);

  @Nullable
  public TinyUser getUser() {
    return mUser;
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSearchBinding>inflateInternal(inflater, R.layout.item_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemUserSearchBinding>inflateInternal(inflater, R.layout.item_user_search, null, false, component);
  }

  public static ItemUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, which makes the cast valid for a root inflated from
    // item_user_search.
    return (ItemUserSearchBinding)bind(component, view, R.layout.item_user_search);
  }
}
