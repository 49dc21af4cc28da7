/*
 * Holds the title TextView of the item_settings_disclosure layout and the title string bound to
 * it, and creates instances by inflating that layout or by attaching to a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its component-taking twin, which hands R.layout.item_settings_disclosure to ViewDataBinding.
 * ItemSettingsDisclosureBindingImpl supplies setTitle and writes the text into the view.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for item_settings_disclosure: a settings row that opens another screen.
 */
public abstract class ItemSettingsDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Last value passed to setTitle, returned as is by getTitle; it stays null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  protected ItemSettingsDisclosureBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemSettingsDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsDisclosureBinding>inflateInternal(inflater, R.layout.item_settings_disclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from its layout_* attributes until the
    // caller adds it to a container.
    return ViewDataBinding.<ItemSettingsDisclosureBinding>inflateInternal(inflater, R.layout.item_settings_disclosure, null, false, component);
  }

  public static ItemSettingsDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_settings_disclosure layout, since the result
    // is cast to this type.
    return (ItemSettingsDisclosureBinding)bind(component, view, R.layout.item_settings_disclosure);
  }
}
