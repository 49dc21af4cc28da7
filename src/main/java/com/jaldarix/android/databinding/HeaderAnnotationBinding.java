/*
 * Exposes the gradient view of the annotation header layout as a typed field and offers static
 * ways to inflate that layout or bind an existing view of it; every path ends in ViewDataBinding,
 * which builds the concrete subclass for R.layout.header_annotation.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Typed view holder for R.layout.header_annotation. Only the gradient view is exposed, and the layout
 * has no variables.
 */
public abstract class HeaderAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final View gradient;

  /**
   * The concrete subclass passes 0 for _localFieldCount, as it observes nothing.
   */
  protected HeaderAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradient = gradient;
  }

  @NonNull
  public static HeaderAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAnnotationBinding>inflateInternal(inflater, R.layout.header_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderAnnotationBinding>inflateInternal(inflater, R.layout.header_annotation, null, false, component);
  }

  @NonNull
  public static HeaderAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAnnotationBinding)bind(component, view, R.layout.header_annotation);
  }
}
