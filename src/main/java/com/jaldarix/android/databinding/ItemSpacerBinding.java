/*
 * Exposes the spacer view of the item_spacer layout and a nullable Integer height that a concrete
 * subclass pushes onto it. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_spacer. When the caller gives no component,
 * DataBindingUtil's default component is passed, and the subclass created there maps the view and
 * applies the height.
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

public abstract class ItemSpacerBinding extends ViewDataBinding {
  @NonNull
  public final View spacer;

  /**
   * Holds the last value handed to setHeight; getHeight returns it as stored, and it stays null
   * until a value is set.
   */
  @Bindable
  protected Integer mHeight;

  protected ItemSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
  }

  /**
   * Implementations must store the value and schedule a rebind, or the spacer keeps its old
   * height.
   */
  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  @NonNull
  public static ItemSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpacerBinding>inflateInternal(inflater, R.layout.item_spacer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // add.
    return ViewDataBinding.<ItemSpacerBinding>inflateInternal(inflater, R.layout.item_spacer, null, false, component);
  }

  public static ItemSpacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpacerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_spacer layout for this cast to hold.
    return (ItemSpacerBinding)bind(component, view, R.layout.item_spacer);
  }
}
