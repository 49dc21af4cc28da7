/*
 * Typed view handles for the fragment_live_age_gate layout, with static entry points that inflate
 * that layout or attach to a view already inflated from it. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. The concrete subclass locates the
 * views and fills the public fields through the protected constructor.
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
import com.jaldarix.android.view.widget.SquareButton;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentLiveAgeGateBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final ConstraintLayout errorContainer;

  public final TextView errorHeader;

  public final TextView errorText;

  public final TextView header;

  public final ConstraintLayout mainContainer;

  public final SquareButton squareButton;

  public final TextView text;

  public final Toolbar toolbar;

  public final ImageView toolbarTitle;

  /**
   * Receives views the subclass has already located, so this class does no lookup of its own;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected FragmentLiveAgeGateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout errorContainer, TextView errorHeader, TextView errorText,
      TextView header, ConstraintLayout mainContainer, SquareButton squareButton, TextView text,
      Toolbar toolbar, ImageView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.errorContainer = errorContainer;
    this.errorHeader = errorHeader;
    this.errorText = errorText;
    this.header = header;
    this.mainContainer = mainContainer;
    this.squareButton = squareButton;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToParent false the parent only supplies layout parameters and the root is not added
   * to it.
   */
  public static FragmentLiveAgeGateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveAgeGateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentLiveAgeGateBinding>inflateInternal(inflater, R.layout.fragment_live_age_gate, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and comes back
   * detached.
   */
  public static FragmentLiveAgeGateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveAgeGateBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same path as the parent overload, with parent null and attachToParent false.
    return ViewDataBinding.<FragmentLiveAgeGateBinding>inflateInternal(inflater, R.layout.fragment_live_age_gate, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_live_age_gate, using the default component.
   */
  public static FragmentLiveAgeGateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveAgeGateBinding bind(View view, Object component) {
    return (FragmentLiveAgeGateBinding)bind(component, view, R.layout.fragment_live_age_gate);
  }
}
