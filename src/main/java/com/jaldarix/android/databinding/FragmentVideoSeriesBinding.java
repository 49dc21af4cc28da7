/*
 * Exposes the app bar and toolbar of the video series layout as typed fields and offers static
 * ways to inflate that layout or bind an existing view of it. Each path ends in ViewDataBinding,
 * which builds the concrete subclass for R.layout.fragment_video_series; the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Typed view holder for R.layout.fragment_video_series, exposing appbar and toolbar. The layout has no
 * variables.
 */
public abstract class FragmentVideoSeriesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the two views already located; the concrete subclass passes 0 for _localFieldCount
   * since it observes nothing.
   */
  protected FragmentVideoSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  /**
   * As with LayoutInflater, root only lends layout parameters when attachToRoot is false.
   */
  @NonNull
  public static FragmentVideoSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoSeriesBinding>inflateInternal(inflater, R.layout.fragment_video_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoSeriesBinding>inflateInternal(inflater, R.layout.fragment_video_series, null, false, component);
  }

  @NonNull
  public static FragmentVideoSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoSeriesBinding)bind(component, view, R.layout.fragment_video_series);
  }
}
