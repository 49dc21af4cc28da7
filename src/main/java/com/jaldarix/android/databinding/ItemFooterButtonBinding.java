/*
 * Holds the footer's single button view and sends each inflate and bind overload to the library
 * with R.layout.item_footer_button. There are no bound variables.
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
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

/**
 * Binding for item_footer_button: a footer holding one button. No variables.
 */
public abstract class ItemFooterButtonBinding extends ViewDataBinding {
  /**
   * Public and final so callers can reach the button directly; the subclass passes the view from
   * slot 1.
   */
  @NonNull
  public final GeniusButtonV7 button;

  protected ItemFooterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeniusButtonV7 button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemFooterButtonBinding>inflateInternal(inflater, R.layout.item_footer_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ItemFooterButtonBinding>inflateInternal(inflater, R.layout.item_footer_button, null, false, component);
  }

  public static ItemFooterButtonBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from item_footer_button.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFooterButtonBinding)bind(component, view, R.layout.item_footer_button);
  }
}
