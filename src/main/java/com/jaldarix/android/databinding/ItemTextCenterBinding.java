/*
 * Abstract binding for item_text_center. It exposes the layout's single TextView as a final field
 * and declares no bindable variables. The inflate overloads all go to
 * ViewDataBinding.inflateInternal with the item_text_center layout, the shorter forms supplying
 * DataBindingUtil's default component. bind wraps a view that was already inflated from that
 * layout.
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
 * Binding for item_text_center: a centred text row. No variables.
 */
public abstract class ItemTextCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ItemTextCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, from the TextView the subclass casts out of slot 1 of its bindings array.
    this.text = text;
  }

  @NonNull
  public static ItemTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component and forwards to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextCenterBinding>inflateInternal(inflater, R.layout.item_text_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for adding the returned root to
    // a container.
    return ViewDataBinding.<ItemTextCenterBinding>inflateInternal(inflater, R.layout.item_text_center, null, false, component);
  }

  public static ItemTextCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id in this call selecting the ItemTextCenterBinding type.
    return (ItemTextCenterBinding)bind(component, view, R.layout.item_text_center);
  }
}
