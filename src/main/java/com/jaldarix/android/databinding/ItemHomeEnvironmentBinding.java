/*
 * Declares the binding for the item_home_environment layout, holding its root LinearLayout and a
 * TextView as final fields. The static inflate and bind methods create an instance for that layout
 * or attach one to it. Overloads without a component pass the default component from
 * DataBindingUtil.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemHomeEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout environmentView;

  @NonNull
  public final TextView youAreUsingStaging;

  /**
   * Stores the views that the concrete subclass casts from its mapped slots; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ItemHomeEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout environmentView, TextView youAreUsingStaging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.environmentView = environmentView;
    this.youAreUsingStaging = youAreUsingStaging;
  }

  @NonNull
  public static ItemHomeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeEnvironmentBinding>inflateInternal(inflater, R.layout.item_home_environment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a parent are applied
   * to the root.
   */
  @NonNull
  public static ItemHomeEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeEnvironmentBinding>inflateInternal(inflater, R.layout.item_home_environment, null, false, component);
  }

  /**
   * Binds to an existing view that is the root of an item_home_environment layout, using the
   * default component.
   */
  public static ItemHomeEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeEnvironmentBinding)bind(component, view, R.layout.item_home_environment);
  }
}
