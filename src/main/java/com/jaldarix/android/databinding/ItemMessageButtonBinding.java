/*
 * Declares the binding for the message-button layout, which holds one MessageButtonV7 and no
 * variables. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.item_message_button. The shorter forms supply DataBindingUtil's default component,
 * and the parentless inflate also supplies a null root with attachToRoot false.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.MessageButtonV7;

public abstract class ItemMessageButtonBinding extends ViewDataBinding {
  @NonNull
  public final MessageButtonV7 messageButton;

  /**
   * The concrete class passes 0 for _localFieldCount, because it observes nothing.
   */
  protected ItemMessageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageButtonV7 messageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageButton = messageButton;
  }

  @NonNull
  public static ItemMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMessageButtonBinding>inflateInternal(inflater, R.layout.item_message_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<ItemMessageButtonBinding>inflateInternal(inflater, R.layout.item_message_button, null, false, component);
  }

  public static ItemMessageButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view came from
    // item_message_button.
    return (ItemMessageButtonBinding)bind(component, view, R.layout.item_message_button);
  }
}
