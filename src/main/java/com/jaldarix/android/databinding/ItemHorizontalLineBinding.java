/*
 * Declares the binding for item_horizontal_line, with one bindable value: a background color held
 * in mBackgroundColor and set through the abstract setter. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind the
 * layout by its resource id.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemHorizontalLineBinding extends ViewDataBinding {
  /**
   * This field stays null until the subclass setter runs, and the getter returns it unchanged.
   */
  @Bindable
  protected Integer mBackgroundColor;

  protected ItemHorizontalLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ItemHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalLineBinding>inflateInternal(inflater, R.layout.item_horizontal_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemHorizontalLineBinding>inflateInternal(inflater, R.layout.item_horizontal_line, null, false, component);
  }

  @NonNull
  public static ItemHorizontalLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_horizontal_line layout that is already inflated.
    return (ItemHorizontalLineBinding)bind(component, view, R.layout.item_horizontal_line);
  }
}
