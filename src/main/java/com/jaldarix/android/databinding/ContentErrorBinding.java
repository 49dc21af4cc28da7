/*
 * Exposes the error container, the refresh image and the error text of the content_error layout as
 * final typed fields. ContentErrorBindingImpl supplies them from the inflated tree. Callers reach
 * either class through the static inflate and bind overloads, which default the component with
 * DataBindingUtil.getDefaultComponent() and pass R.layout.content_error to ViewDataBinding.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

@SuppressWarnings("deprecation")
public abstract class ContentErrorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout errorView;

  /**
   * The binding attaches no listener or image to this view; anything it shows or does comes from
   * the layout or the caller.
   */
  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final TextView textError;

  protected ContentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout errorView, ImageView imageRefresh, TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.imageRefresh = imageRefresh;
    this.textError = textError;
  }

  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentErrorBinding>inflateInternal(inflater, R.layout.content_error, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, so the result is
   * left unattached.
   */
  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentErrorBinding>inflateInternal(inflater, R.layout.content_error, null, false, component);
  }

  /**
   * The view should be the root of a content_error layout, since the base bind is told that layout
   * id and its result is cast to this type.
   */
  public static ContentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentErrorBinding)bind(component, view, R.layout.content_error);
  }
}
