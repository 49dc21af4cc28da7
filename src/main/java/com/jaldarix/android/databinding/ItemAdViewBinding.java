/*
 * Gives typed access to the two LinearLayout containers of item_ad_view and provides the ways to
 * create or attach such a binding; it declares no bindable variables. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate item_ad_view through ViewDataBinding.inflateInternal. bind does the same for a view that
 * already exists.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemAdViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout mainAdContainer;

  /**
   * Receives views the concrete subclass has already located; the component and the field count go
   * straight to ViewDataBinding.
   */
  protected ItemAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, LinearLayout mainAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.mainAdContainer = mainAdContainer;
  }

  @NonNull
  public static ItemAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdViewBinding>inflateInternal(inflater, R.layout.item_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemAdViewBinding>inflateInternal(inflater, R.layout.item_ad_view, null, false, component);
  }

  public static ItemAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ad_view.
    return (ItemAdViewBinding)bind(component, view, R.layout.item_ad_view);
  }
}
