/*
 * Declares the data-binding holder for the home call-to-action item, with one bindable Homepage
 * variable whose setter a concrete subclass implements. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_home_cta layout, and every bind overload ends in
 * ViewDataBinding's bind. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Homepage;

public abstract class ItemHomeCtaBinding extends ViewDataBinding {
  @Bindable
  protected Homepage mHomePage;

  protected ItemHomeCtaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value in mHomePage and schedules a rebind. getHomePage just
   * reads that field back.
   */
  public abstract void setHomePage(Homepage homePage);

  public Homepage getHomePage() {
    return mHomePage;
  }

  public static ItemHomeCtaBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
    // Passing the default component keeps the non-deprecated forms thin wrappers over the
    // component-taking overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCtaBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHomeCtaBinding>inflateInternal(inflater, R.layout.item_home_cta, root, attachToRoot, component);
  }

  public static ItemHomeCtaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCtaBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHomeCtaBinding>inflateInternal(inflater, R.layout.item_home_cta, null, false, component);
  }

  public static ItemHomeCtaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCtaBinding bind(View view, Object component) {
    // The layout ID tells the base bind which binding to create for the view, and the result is
    // cast to this type.
    return (ItemHomeCtaBinding)bind(component, view, R.layout.item_home_cta);
  }
}
