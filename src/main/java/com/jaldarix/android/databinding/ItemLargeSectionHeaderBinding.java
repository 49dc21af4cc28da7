/*
 * Holds the bindable title for the large section header layout and exposes static factories that
 * inflate R.layout.item_large_section_header or attach to an existing view of it. No views are
 * exposed as fields; ItemLargeSectionHeaderBindingImpl keeps its own references and applies the
 * title.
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

public abstract class ItemLargeSectionHeaderBinding extends ViewDataBinding {
  /**
   * Written only through setTitle in the subclass; getTitle returns it unchanged, possibly null.
   */
  @Bindable
  protected String mTitle;

  protected ItemLargeSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemLargeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLargeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLargeSectionHeaderBinding>inflateInternal(inflater, R.layout.item_large_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLargeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLargeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the caller adds the
    // root itself.
    return ViewDataBinding.<ItemLargeSectionHeaderBinding>inflateInternal(inflater, R.layout.item_large_section_header, null, false, component);
  }

  public static ItemLargeSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLargeSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the base bind returns, so the view must come from item_large_section_header.
    return (ItemLargeSectionHeaderBinding)bind(component, view, R.layout.item_large_section_header);
  }
}
