/*
 * Declares the typed handle for the item_credits_sectionheader layout. It exposes the layout's
 * single text view and holds one nullable bindable string. The setter is abstract and the getter
 * returns only the stored field. Instances come from an inflate overload or from bind on a view
 * already inflated from this layout.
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
 * Binding for item_credits_sectionheader: a credits section title.
 */
public abstract class ItemCreditsSectionheaderBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the implementing binding finds by id in the inflated tree.
   */
  @NonNull
  public final TextView text;

  @Bindable
  protected String mText;

  protected ItemCreditsSectionheaderBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemCreditsSectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsSectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditsSectionheaderBinding>inflateInternal(inflater, R.layout.item_credits_sectionheader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditsSectionheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsSectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout params.
    return ViewDataBinding.<ItemCreditsSectionheaderBinding>inflateInternal(inflater, R.layout.item_credits_sectionheader, null, false, component);
  }

  public static ItemCreditsSectionheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditsSectionheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_credits_sectionheader inflation; the bound result is cast
    // to this type.
    return (ItemCreditsSectionheaderBinding)bind(component, view, R.layout.item_credits_sectionheader);
  }
}
