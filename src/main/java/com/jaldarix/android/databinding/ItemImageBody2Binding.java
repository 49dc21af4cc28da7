/*
 * Declares the binding for item_image_body_2, which exposes a border view and an image view as
 * final fields and has no bindable variables. Callers get an instance from inflate, which creates
 * the layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemImageBody2Binding extends ViewDataBinding {
  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView imageView;

  /**
   * Both views are stored once, here, from a subclass constructor.
   */
  protected ItemImageBody2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderView = borderView;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemImageBody2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBody2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBody2Binding>inflateInternal(inflater, R.layout.item_image_body_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBody2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBody2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemImageBody2Binding>inflateInternal(inflater, R.layout.item_image_body_2, null, false, component);
  }

  @NonNull
  public static ItemImageBody2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBody2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_image_body_2 layout that is already inflated.
    return (ItemImageBody2Binding)bind(component, view, R.layout.item_image_body_2);
  }
}
