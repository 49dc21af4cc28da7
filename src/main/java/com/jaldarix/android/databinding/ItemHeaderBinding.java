/*
 * Gives typed access to the item_header layout: a LinearLayout container, a TextView and one
 * bindable backgroundColor variable. The setter is abstract; ItemHeaderBindingImpl stores the
 * color and applies it to the container on its next binding pass. The getter just returns the
 * stored field. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated ones, which pass R.layout.item_header.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  public final LinearLayout container;

  /**
   * Nothing in ItemHeaderBindingImpl writes to this view, so its content is left to callers.
   */
  public final TextView text;

  /**
   * Null until set; ItemHeaderBindingImpl unboxes a null color to 0.
   */
  @Bindable
  protected Integer mBackgroundColor;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }

  /**
   * The new color takes effect on the next binding pass, not during this call.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, component);
  }

  public static ItemHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding bind(View view, Object component) {
    return (ItemHeaderBinding)bind(component, view, R.layout.item_header);
  }
}
