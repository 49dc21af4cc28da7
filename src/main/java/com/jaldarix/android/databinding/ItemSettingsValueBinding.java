/*
 * Holds the title and value TextViews of the item_settings_value layout and creates instances by
 * inflating that layout or by attaching to a view already inflated from it. The type declares no
 * bindable variables, so callers set the text directly on the exposed views. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the component-taking forms, which
 * pass R.layout.item_settings_value to ViewDataBinding.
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

/**
 * Binding for item_settings_value: a settings row showing a title and its value. No variables.
 */
public abstract class ItemSettingsValueBinding extends ViewDataBinding {
  /**
   * Not written by the binding; its text must be set on this view directly.
   */
  @NonNull
  public final TextView title;

  /**
   * Like title, this view is only filled by the caller.
   */
  @NonNull
  public final TextView value;

  protected ItemSettingsValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static ItemSettingsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params only; the row is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsValueBinding>inflateInternal(inflater, R.layout.item_settings_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes give no layout params until the view is added
    // to a container.
    return ViewDataBinding.<ItemSettingsValueBinding>inflateInternal(inflater, R.layout.item_settings_value, null, false, component);
  }

  public static ItemSettingsValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an inflated item_settings_value layout.
    return (ItemSettingsValueBinding)bind(component, view, R.layout.item_settings_value);
  }
}
