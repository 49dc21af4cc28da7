/*
 * Declares the binding contract for the item_annotatable layout: it exposes the quote TextView and
 * holds the ReferentHeaderViewObservable that a subclass renders. Every inflate and bind overload
 * ends in a ViewDataBinding helper called with R.layout.item_annotatable, and uses
 * DataBindingUtil's default component when none is passed.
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
import com.jaldarix.android.flow.referent.ReferentHeaderViewObservable;

public abstract class ItemAnnotatableBinding extends ViewDataBinding {

  @NonNull
  public final TextView quote;

  /**
   * Kept here so getViewObservable can return it, but only the abstract setter in a subclass
   * assigns it, so it stays null until that setter runs.
   */
  @Bindable
  protected ReferentHeaderViewObservable mViewObservable;

  protected ItemAnnotatableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quote = quote;
  }

  public abstract void setViewObservable(@Nullable ReferentHeaderViewObservable viewObservable);

  @Nullable
  public ReferentHeaderViewObservable getViewObservable() {
    return mViewObservable;
  }

  @NonNull
  public static ItemAnnotatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ItemAnnotatableBinding>inflateInternal(inflater, R.layout.item_annotatable, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAnnotatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so no container supplies layout parameters for
    // the root.
    return ViewDataBinding.<ItemAnnotatableBinding>inflateInternal(inflater, R.layout.item_annotatable, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAnnotatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotatableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated instead of inflating a new one, and casts the result
    // to this type.
    return (ItemAnnotatableBinding)bind(bindingComponent, view, R.layout.item_annotatable);
  }
}
