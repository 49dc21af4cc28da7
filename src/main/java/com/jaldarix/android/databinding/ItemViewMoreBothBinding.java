/*
 * Declares the binding for a layout with a left and a right text view and no bindable variables.
 * The implementation's constructor passes in the two views, which are kept as public final fields.
 * Every inflate and bind overload routes to the library's inflateInternal or bind with this
 * layout's resource id. The overloads without a component argument supply the default component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemViewMoreBothBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView textLeft;
  @NonNull
  public final TextView textRight;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes zero.
   */
  protected ItemViewMoreBothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textLeft, TextView textRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @NonNull
  public static ItemViewMoreBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemViewMoreBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemViewMoreBothBinding>inflateInternal(inflater, R.layout.item_view_more_both, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemViewMoreBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemViewMoreBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attachment, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<ItemViewMoreBothBinding>inflateInternal(inflater, R.layout.item_view_more_both, null, false, bindingComponent);
  }
  @NonNull
  public static ItemViewMoreBothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemViewMoreBothBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an item_view_more_both layout.
    return (ItemViewMoreBothBinding)bind(bindingComponent, view, R.layout.item_view_more_both);
  }
}
