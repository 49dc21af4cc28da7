/*
 * Abstract binding for the item_autocomplete_result layout. It carries one bindable String,
 * result, whose abstract setter a subclass implements and whose getter returns the protected
 * field. Static inflate and bind overloads fall back to DataBindingUtil's default component. They
 * then hand this layout's id to the ViewDataBinding base, which produces or attaches the binding
 * for that layout.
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

public abstract class ItemAutocompleteResultBinding extends ViewDataBinding {
  /**
   * Only the subclass setter assigns this field. The Bindable mark ties it to the property id used
   * in notifyPropertyChanged.
   */
  @Bindable
  protected String mResult;

  protected ItemAutocompleteResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemAutocompleteResultBindingImpl stores the value, flags it dirty, notifies listeners and
   * requests a rebind that writes it to the text view.
   */
  public abstract void setResult(String result);

  public String getResult() {
    return mResult;
  }

  @NonNull
  public static ItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutocompleteResultBinding>inflateInternal(inflater, R.layout.item_autocomplete_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutocompleteResultBinding>inflateInternal(inflater, R.layout.item_autocomplete_result, null, false, component);
  }

  public static ItemAutocompleteResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutocompleteResultBinding bind(@NonNull View view, @Nullable Object component) {
    // This fails unless the view was inflated from item_autocomplete_result, since the base checks
    // the view against this layout id.
    return (ItemAutocompleteResultBinding)bind(component, view, R.layout.item_autocomplete_result);
  }
}
