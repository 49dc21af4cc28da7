/*
 * Declares the binding for the permission-prompt layout. It holds a submit GeniusButtonV7 and
 * title and summary TextViews, and has no variables. All inflate and bind overloads end in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_permission_prompt. The shorter ones
 * supply DataBindingUtil's default component.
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
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public abstract class ItemPermissionPromptBinding extends ViewDataBinding {
  @NonNull
  public final GeniusButtonV7 submit;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * The three views arrive already looked up and are stored once. _localFieldCount tells the base
   * class how many observable fields the concrete class watches.
   */
  protected ItemPermissionPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeniusButtonV7 submit, TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public static ItemPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. It is also the parent the view is added to when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPermissionPromptBinding>inflateInternal(inflater, R.layout.item_permission_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must place the returned view.
    return ViewDataBinding.<ItemPermissionPromptBinding>inflateInternal(inflater, R.layout.item_permission_prompt, null, false, component);
  }

  public static ItemPermissionPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPermissionPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_permission_prompt for the cast to hold.
    return (ItemPermissionPromptBinding)bind(component, view, R.layout.item_permission_prompt);
  }
}
