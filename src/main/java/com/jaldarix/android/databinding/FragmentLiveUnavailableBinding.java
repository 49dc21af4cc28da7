/*
 * Typed view handles for fragment_live_unavailable: app bar, toolbar, title image and an error
 * container with header and body text. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Each one uses DataBindingUtil's
 * default component when none is passed. The subclass locates the views and hands them to the
 * protected constructor.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentLiveUnavailableBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  /**
   * Container for the error views; errorHeader and errorText are kept as separate fields.
   */
  public final ConstraintLayout errorContainer;

  public final TextView errorHeader;

  public final TextView errorText;

  public final Toolbar toolbar;

  public final ImageView toolbarTitle;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected FragmentLiveUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConstraintLayout errorContainer,
      TextView errorHeader, TextView errorText, Toolbar toolbar, ImageView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.errorContainer = errorContainer;
    this.errorHeader = errorHeader;
    this.errorText = errorText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToParent false the parent only supplies layout parameters and the root is not added
   * to it.
   */
  public static FragmentLiveUnavailableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveUnavailableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentLiveUnavailableBinding>inflateInternal(inflater, R.layout.fragment_live_unavailable, parent, attachToParent, component);
  }

  public static FragmentLiveUnavailableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveUnavailableBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentLiveUnavailableBinding>inflateInternal(inflater, R.layout.fragment_live_unavailable, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_live_unavailable, using the default component.
   */
  public static FragmentLiveUnavailableBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveUnavailableBinding bind(View view, Object component) {
    return (FragmentLiveUnavailableBinding)bind(component, view, R.layout.fragment_live_unavailable);
  }
}
