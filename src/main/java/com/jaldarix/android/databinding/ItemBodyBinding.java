/*
 * Abstract binding for the item_body layout. It exposes the root LinearLayout and an
 * AnnotatableTextView with id body, and declares no variables. Both views are passed to the
 * constructor and kept as final fields. The static inflate and bind overloads forward, with
 * DataBindingUtil's default component when none is given, to the ViewDataBinding base along with
 * this layout's id.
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
import com.jaldarix.android.view.widget.AnnotatableTextView;

public abstract class ItemBodyBinding extends ViewDataBinding {
  /**
   * This binding pushes no data into this view, so any content must be set on it directly by
   * callers.
   */
  @NonNull
  public final AnnotatableTextView body;

  /**
   * The layout's root. In ItemBodyBindingImpl it is the view taken from slot 0 of the mapped
   * bindings.
   */
  @NonNull
  public final LinearLayout itemBodyLayout;

  protected ItemBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AnnotatableTextView body, LinearLayout itemBodyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.itemBodyLayout = itemBodyLayout;
  }

  @NonNull
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBodyBinding>inflateInternal(inflater, R.layout.item_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBodyBinding>inflateInternal(inflater, R.layout.item_body, null, false, component);
  }

  public static ItemBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_body, because the base checks the view
    // against this layout id.
    return (ItemBodyBinding)bind(component, view, R.layout.item_body);
  }
}
