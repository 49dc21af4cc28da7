/*
 * Gives typed access to the content_loading layout, whose only exposed view is the layoutLoading
 * frame. Callers obtain an instance by inflating the layout or by binding an existing view. Every
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.content_loading, and the result is cast to this type.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for content_loading: the loading frame with its progress bar. No variables.
 */
public abstract class ContentLoadingBinding extends ViewDataBinding {
  /**
   * Holds the root frame itself; ContentLoadingBindingImpl passes slot 0, the root, into this
   * field.
   */
  @NonNull
  public final FrameLayout layoutLoading;

  protected ContentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
  }

  @NonNull
  public static ContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentLoadingBinding>inflateInternal(inflater, R.layout.content_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, but the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ContentLoadingBinding>inflateInternal(inflater, R.layout.content_loading, null, false, component);
  }

  public static ContentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.content_loading on an already inflated view and casts the
    // result to this type.
    return (ContentLoadingBinding)bind(component, view, R.layout.content_loading);
  }
}
