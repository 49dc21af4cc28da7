/*
 * Declares the binding for item_home_videoseries, whose only exposed view is seriesLogo and which
 * has no bindable variables. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind the
 * layout by its resource id.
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

public abstract class ItemHomeVideoseriesBinding extends ViewDataBinding {
  /**
   * This field is assigned once by the constructor, and no bindable variable writes to it.
   */
  @NonNull
  public final ImageView seriesLogo;

  protected ItemHomeVideoseriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView seriesLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesLogo = seriesLogo;
  }

  @NonNull
  public static ItemHomeVideoseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoseriesBinding>inflateInternal(inflater, R.layout.item_home_videoseries, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoseriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so no parent layout params reach
    // its root.
    return ViewDataBinding.<ItemHomeVideoseriesBinding>inflateInternal(inflater, R.layout.item_home_videoseries, null, false, component);
  }

  @NonNull
  public static ItemHomeVideoseriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoseriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_videoseries layout that is already inflated.
    return (ItemHomeVideoseriesBinding)bind(component, view, R.layout.item_home_videoseries);
  }
}
