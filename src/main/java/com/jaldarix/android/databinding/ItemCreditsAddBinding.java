/*
 * Base type for the binding built from the item_credits_add layout. It holds one bindable String,
 * whose setter a subclass implements, and publishes no view fields. The static factories inflate
 * or bind that layout with either the default binding component or one the caller supplies.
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

public abstract class ItemCreditsAddBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setText. getText returns it as stored, which may be null.
   */
  @Bindable
  protected String mText;

  /**
   * Only the component, root and observable field count are passed on.
   */
  protected ItemCreditsAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemCreditsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but the caller supplies the binding component.
    return ViewDataBinding.<ItemCreditsAddBinding>inflateInternal(inflater, R.layout.item_credits_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreditsAddBinding>inflateInternal(inflater, R.layout.item_credits_add, null, false, component);
  }

  /**
   * The view must come from the item_credits_add layout. The result is cast to this type.
   */
  public static ItemCreditsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditsAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreditsAddBinding)bind(component, view, R.layout.item_credits_add);
  }
}
