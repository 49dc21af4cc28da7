/*
 * Exposes the single submit button of the item_single_button layout as a typed field, with no
 * bindable variables. The static inflate and bind helpers build the binding for that layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants that do the work.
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
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public abstract class ItemSingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final GeniusButtonV7 submit;

  /**
   * The subclass supplies the button from its collected views; _localFieldCount is the count of
   * observed fields.
   */
  protected ItemSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeniusButtonV7 submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
  }

  @NonNull
  public static ItemSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for R.layout.item_single_button, cast to
    // this type.
    return ViewDataBinding.<ItemSingleButtonBinding>inflateInternal(inflater, R.layout.item_single_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemSingleButtonBinding>inflateInternal(inflater, R.layout.item_single_button, null, false, component);
  }

  public static ItemSingleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_single_button view.
    return (ItemSingleButtonBinding)bind(component, view, R.layout.item_single_button);
  }
}
