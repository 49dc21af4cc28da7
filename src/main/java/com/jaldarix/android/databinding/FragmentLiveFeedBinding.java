/*
 * Typed view handles for the fragment_live_feed layout: app bar, toolbar, title image, main
 * container and a FragmentContainerView to host a child fragment. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. Each one uses
 * DataBindingUtil's default component unless a component is passed. The subclass supplies the
 * field values through the protected constructor.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaldarix.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentLiveFeedBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  /**
   * Host view in which a fragment can be placed; this class only holds the reference.
   */
  public final FragmentContainerView liveFragmentContainer;

  public final ConstraintLayout mainContainer;

  public final Toolbar toolbar;

  public final ImageView toolbarTitle;

  /**
   * Views arrive already located, so this class looks nothing up itself.
   */
  protected FragmentLiveFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FragmentContainerView liveFragmentContainer,
      ConstraintLayout mainContainer, Toolbar toolbar, ImageView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.liveFragmentContainer = liveFragmentContainer;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * attachToParent decides whether the root is added to parent; when it is false the parent still
   * supplies layout parameters.
   */
  public static FragmentLiveFeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveFeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentLiveFeedBinding>inflateInternal(inflater, R.layout.fragment_live_feed, parent, attachToParent, component);
  }

  public static FragmentLiveFeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveFeedBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentLiveFeedBinding>inflateInternal(inflater, R.layout.fragment_live_feed, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_live_feed, using the default component.
   */
  public static FragmentLiveFeedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveFeedBinding bind(View view, Object component) {
    return (FragmentLiveFeedBinding)bind(component, view, R.layout.fragment_live_feed);
  }
}
