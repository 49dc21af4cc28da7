/*
 * Holds typed references to four views of item_settings_account: the account icon, the remove
 * icon, the username and the service name. It declares no bindable values, so the views are
 * exposed as public fields for direct use. The static inflate methods create the layout,
 * optionally under a parent, and bind wraps a view already inflated from it. The overloads without
 * a component use DataBindingUtil's default one.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemSettingsAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ImageView accountRemove;

  @NonNull
  public final TextView accountUsername;

  @NonNull
  public final TextView serviceName;

  /**
   * The views are passed in already located in the inflated layout, and the final fields keep them
   * for the binding's lifetime.
   */
  protected ItemSettingsAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountIcon, ImageView accountRemove, TextView accountUsername,
      TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIcon = accountIcon;
    this.accountRemove = accountRemove;
    this.accountUsername = accountUsername;
    this.serviceName = serviceName;
  }

  @NonNull
  public static ItemSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root is used only for layout
    // parameters and the row stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSettingsAccountBinding>inflateInternal(inflater, R.layout.item_settings_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSettingsAccountBinding>inflateInternal(inflater, R.layout.item_settings_account, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSettingsAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_settings_account.
    return (ItemSettingsAccountBinding)bind(bindingComponent, view, R.layout.item_settings_account);
  }
}
