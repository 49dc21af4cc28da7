/*
 * Abstract binding for the item_autocomplete_create layout. It exposes one bindable String, text,
 * whose setter is left to a subclass while the getter reads the protected field that the setter
 * writes. Static inflate and bind overloads fill in DataBindingUtil's default component when none
 * is given. They then pass this layout's id to the ViewDataBinding base, which creates or attaches
 * the matching binding.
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

public abstract class ItemAutocompleteCreateBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter. The Bindable mark lets the change be announced through
   * notifyPropertyChanged.
   */
  @Bindable
  protected String mText;

  protected ItemAutocompleteCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemAutocompleteCreateBindingImpl stores the value, raises its dirty bit, notifies listeners
   * and schedules a rebind that writes it into the text view.
   */
  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemAutocompleteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutocompleteCreateBinding>inflateInternal(inflater, R.layout.item_autocomplete_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutocompleteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so it gets no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemAutocompleteCreateBinding>inflateInternal(inflater, R.layout.item_autocomplete_create, null, false, component);
  }

  public static ItemAutocompleteCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutocompleteCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAutocompleteCreateBinding)bind(component, view, R.layout.item_autocomplete_create);
  }
}
