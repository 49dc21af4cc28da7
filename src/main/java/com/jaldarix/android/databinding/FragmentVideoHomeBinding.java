/*
 * Declares the data-binding holder type for the video home layout, exposing its app bar, toolbar
 * and title image as final fields. Every inflate and bind overload ends in a ViewDataBinding
 * library call with R.layout.fragment_video_home. The overloads without a component pass
 * DataBindingUtil's default one. The class is abstract: the instance returned is the binding the
 * library creates for that layout, cast to this type.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentVideoHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarTitle;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it. The
   * three view arguments are stored unchanged.
   */
  protected FragmentVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialToolbar toolbar, ImageView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding holders, this class does not call addView itself; parent and
    // attachToParent both go to inflateInternal, which handles attaching.
    return ViewDataBinding.<FragmentVideoHomeBinding>inflateInternal(inflater, R.layout.fragment_video_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentVideoHomeBinding>inflateInternal(inflater, R.layout.fragment_video_home, null, false, component);
  }

  @NonNull
  public static FragmentVideoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding for this layout is a FragmentVideoHomeBinding.
    return (FragmentVideoHomeBinding)bind(component, view, R.layout.fragment_video_home);
  }
}
