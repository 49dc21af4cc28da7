/*
 * Exposes the FrameLayout of the item_loading layout as a typed field and offers static ways to
 * get an instance. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated variants. Those variants give R.layout.item_loading to ViewDataBinding, which
 * either inflates a new tree or binds one that already exists.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for item_loading: a loading row. No variables.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {
  /**
   * In the subclass shown this is the layout's root view itself, from slot 0.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Keeps the view found during mapping and passes the local field count to ViewDataBinding
   * unchanged.
   */
  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; the tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, null, false, component);
  }

  public static ItemLoadingBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_loading for the lookup under that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadingBinding)bind(component, view, R.layout.item_loading);
  }
}
