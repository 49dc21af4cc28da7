/*
 * Typed handle for the charts hub layout. It holds the content container, the filter bar and the
 * bar's two dropdown buttons, each set once through the protected constructor. Its static
 * factories inflate R.layout.fragment_chartshub or wrap an existing view of it, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.SquareDropdownButton;

/**
 * Binding for fragment_chartshub: the filter bar with its two dropdowns over the content container.
 */
public abstract class FragmentChartshubBinding extends ViewDataBinding {
  /**
   * Frame that receives the list, error, empty and loading layouts that
   * FragmentChartshubBindingImpl includes into slot 1.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout filterBar;

  /**
   * Same widget type as timeFilter; the two differ only in the slot that fills them, 7 for genre
   * and 8 for time.
   */
  @NonNull
  public final SquareDropdownButton genreFilter;

  @NonNull
  public final SquareDropdownButton timeFilter;

  protected FragmentChartshubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout filterBar, SquareDropdownButton genreFilter,
      SquareDropdownButton timeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterBar = filterBar;
    this.genreFilter = genreFilter;
    this.timeFilter = timeFilter;
  }

  /**
   * root supplies layout params; when attachToRoot is true the inflated hierarchy is also added to
   * it.
   */
  @NonNull
  public static FragmentChartshubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartshubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartshubBinding>inflateInternal(inflater, R.layout.fragment_chartshub, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentChartshubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartshubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChartshubBinding>inflateInternal(inflater, R.layout.fragment_chartshub, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_chartshub layout.
   */
  public static FragmentChartshubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartshubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChartshubBinding)bind(component, view, R.layout.fragment_chartshub);
  }
}
