/*
 * Holds the switch, title and subtitle views of the item_settings_toggle layout, plus the on flag
 * bound to the switch. It creates instances by inflating that layout or by attaching to a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking forms, which hand
 * R.layout.item_settings_toggle to ViewDataBinding. ItemSettingsToggleBindingImpl implements setOn
 * and checks the switch.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for item_settings_toggle: a settings row with a switch; on drives the switch.
 */
public abstract class ItemSettingsToggleBinding extends ViewDataBinding {
  /**
   * Only this view receives a bound value; title and subtitle have no variables, so callers set
   * their text directly.
   */
  @NonNull
  public final SwitchCompat settingsSwitch;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Last value passed to setOn and read back by getOn; it is false until setOn runs.
   */
  @Bindable
  protected boolean mOn;

  protected ItemSettingsToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat settingsSwitch, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSwitch = settingsSwitch;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setOn(boolean on);

  public boolean getOn() {
    return mOn;
  }

  @NonNull
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout params only; the row is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsToggleBinding>inflateInternal(inflater, R.layout.item_settings_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_* attributes give no layout params until the view is
    // placed in a container.
    return ViewDataBinding.<ItemSettingsToggleBinding>inflateInternal(inflater, R.layout.item_settings_toggle, null, false, component);
  }

  public static ItemSettingsToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an inflated item_settings_toggle layout.
    return (ItemSettingsToggleBinding)bind(component, view, R.layout.item_settings_toggle);
  }
}
