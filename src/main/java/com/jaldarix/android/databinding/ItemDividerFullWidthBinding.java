/*
 * Abstract data-binding holder for R.layout.item_divider_full_width; it carries one view
 * reference, divider, and has no variables or setters. Callers build it either by inflating the
 * layout, optionally under a parent ViewGroup and optionally attached, or by binding an existing
 * view of that layout. The two overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

public abstract class ItemDividerFullWidthBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  protected ItemDividerFullWidthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ItemDividerFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal along with the layout id.
    return ViewDataBinding.<ItemDividerFullWidthBinding>inflateInternal(inflater, R.layout.item_divider_full_width, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDividerFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDividerFullWidthBinding>inflateInternal(inflater, R.layout.item_divider_full_width, null, false, component);
  }

  public static ItemDividerFullWidthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDividerFullWidthBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_divider_full_width; the layout id selects which
    // binding class is created.
    return (ItemDividerFullWidthBinding)bind(component, view, R.layout.item_divider_full_width);
  }
}
