/*
 * Exposes the ImageView of the item_image_body layout as a typed field and offers static ways to
 * get an instance. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree that was already inflated from it. Overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated variants. Those variants pass
 * R.layout.item_image_body to ViewDataBinding, which returns the registered binding.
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

/**
 * Binding for item_image_body: a body image. No variables.
 */
public abstract class ItemImageBodyBinding extends ViewDataBinding {
  /**
   * In the subclass shown this is slot 1 of the mapped views, not the root.
   */
  @NonNull
  public final ImageView image;

  /**
   * Keeps the view found during mapping; the local field count goes unchanged to ViewDataBinding.
   */
  protected ItemImageBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemImageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; the new tree is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBodyBinding>inflateInternal(inflater, R.layout.item_image_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageBodyBinding>inflateInternal(inflater, R.layout.item_image_body, null, false, component);
  }

  public static ItemImageBodyBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_image_body for the lookup under that
    // layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageBodyBinding)bind(component, view, R.layout.item_image_body);
  }
}
