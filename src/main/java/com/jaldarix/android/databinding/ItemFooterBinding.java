/*
 * Holds the footer root and its text view and sends each inflate and bind overload to the library
 * with R.layout.item_footer. There are no bound variables.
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

/**
 * Binding for item_footer: the list footer and its text. No variables.
 */
public abstract class ItemFooterBinding extends ViewDataBinding {
  /**
   * The root layout itself, exposed so callers can reach the footer container directly.
   */
  @NonNull
  public final LinearLayout itemFooter;

  /**
   * Set once by the constructor from the view the subclass found in slot 1.
   */
  @NonNull
  public final TextView text;

  protected ItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemFooter, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFooter = itemFooter;
    this.text = text;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view.
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, null, false, component);
  }

  public static ItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_footer rather than inflating a new one.
    return (ItemFooterBinding)bind(component, view, R.layout.item_footer);
  }
}
