/*
 * Typed handle for the auth screen layout, holding one reference: the binding of the included auth
 * layout. Its static factories inflate R.layout.fragment_auth_v7 or wrap an existing view of it,
 * and fill a missing component from DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for fragment_auth_v7: a frame around the included auth layout. No variables.
 */
public abstract class FragmentAuthV7Binding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so callers reach the auth layout's views through
   * it.
   */
  @NonNull
  public final LayoutAuthBinding authLayout;

  protected FragmentAuthV7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAuthBinding authLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLayout = authLayout;
  }

  @NonNull
  public static FragmentAuthV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed unchanged to inflateInternal together with this layout's id.
    return ViewDataBinding.<FragmentAuthV7Binding>inflateInternal(inflater, R.layout.fragment_auth_v7, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentAuthV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthV7Binding>inflateInternal(inflater, R.layout.fragment_auth_v7, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating it again.
   */
  public static FragmentAuthV7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthV7Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthV7Binding)bind(component, view, R.layout.fragment_auth_v7);
  }
}
