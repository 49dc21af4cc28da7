/*
 * Declares the data-binding contract for the section header layout: five bindable values with
 * getters here, setters left to the subclass, and static factories that inflate or bind
 * item_home_sectionheader. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * inflateInternal or bind.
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

public abstract class ItemHomeSectionheaderBinding extends ViewDataBinding {
  /**
   * These fields are written only by the subclass setters. Each getter returns the last value set,
   * or null if no value has been set yet.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected Integer mSubtitleTextColor;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * shown passes 0.
   */
  protected ItemHomeSectionheaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemHomeSectionheaderBindingImpl stores the value, sets its dirty bit, notifies listeners and
   * requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setSubtitleTextColor(@Nullable Integer subtitleTextColor);

  @Nullable
  public Integer getSubtitleTextColor() {
    return mSubtitleTextColor;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ItemHomeSectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is resolved by its resource id, and the binding created for it is returned.
    return ViewDataBinding.<ItemHomeSectionheaderBinding>inflateInternal(inflater, R.layout.item_home_sectionheader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSectionheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so no parent layout params are
    // applied to its root.
    return ViewDataBinding.<ItemHomeSectionheaderBinding>inflateInternal(inflater, R.layout.item_home_sectionheader, null, false, component);
  }

  @NonNull
  public static ItemHomeSectionheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSectionheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_home_sectionheader layout that is already
    // inflated.
    return (ItemHomeSectionheaderBinding)bind(component, view, R.layout.item_home_sectionheader);
  }
}
