/*
 * Binding for the fragment_tabbed layout, exposing its app bar, view pager, coordinator root, tab
 * strip and toolbar as final fields. The inflate overloads build a new view tree, with or without
 * a parent. bind wraps a view that already exists. Each short overload only forwards
 * DataBindingUtil's default component to its deprecated counterpart, and that counterpart hands
 * the work to ViewDataBinding.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldarix.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabbedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by a concrete subclass, which supplies views it has already found. The base class keeps
   * the root view and the count of observed local fields, and this constructor only stores the
   * five views.
   */
  protected FragmentTabbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ViewPager container, CoordinatorLayout mainContent, TabLayout tabs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root. With root null, the layout
    // is inflated without parent layout params.
    return ViewDataBinding.<FragmentTabbedBinding>inflateInternal(inflater, R.layout.fragment_tabbed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentTabbedBinding>inflateInternal(inflater, R.layout.fragment_tabbed, null, false, bindingComponent);
  }

  public static FragmentTabbedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabbedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds against the fragment_tabbed layout id and casts the result, so the view passed in
    // should come from that layout.
    return (FragmentTabbedBinding)bind(bindingComponent, view, R.layout.fragment_tabbed);
  }
}
