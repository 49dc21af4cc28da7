/*
 * Provides static inflate and bind entry points for the item_embedded_tweet layout, which exposes
 * no view handles or variables. The overloads without a component fill in DataBindingUtil's
 * default component, then route to the overloads that call ViewDataBinding.inflateInternal or the
 * base bind with the layout id.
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

public abstract class ItemEmbeddedTweetBinding extends ViewDataBinding {

  protected ItemEmbeddedTweetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmbeddedTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmbeddedTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters and does not adopt the view.
    return ViewDataBinding.<ItemEmbeddedTweetBinding>inflateInternal(inflater, R.layout.item_embedded_tweet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmbeddedTweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmbeddedTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view comes back unattached and without layout parameters
    // from a container.
    return ViewDataBinding.<ItemEmbeddedTweetBinding>inflateInternal(inflater, R.layout.item_embedded_tweet, null, false, component);
  }

  @NonNull
  public static ItemEmbeddedTweetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmbeddedTweetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on view, and the result is cast to
    // this type.
    return (ItemEmbeddedTweetBinding)bind(component, view, R.layout.item_embedded_tweet);
  }
}
