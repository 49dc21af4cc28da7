/*
 * Holds the toolbar reference for the list-with-toolbar layout and supplies static inflate and
 * bind helpers for it. Non-deprecated overloads fetch DataBindingUtil's default component and
 * delegate; the deprecated ones call into ViewDataBinding with
 * R.layout.fragment_list_with_toolbar, so every path ends in the same base-class inflation or
 * binding.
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

/**
 * Binding for fragment_list_with_toolbar: a toolbar over the shared content container.
 */
public abstract class FragmentListWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected FragmentListWithToolbarBinding(Object _bindingComponent, View _root, int
      _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar is the only view this type exposes; the layout's FrameLayout stays private in
    // the Impl subclass.
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentListWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters; a null root gives neither.
    return ViewDataBinding.<FragmentListWithToolbarBinding>inflateInternal(inflater, R.layout.fragment_list_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListWithToolbarBinding>inflateInternal(inflater, R.layout.fragment_list_with_toolbar, null, false, component);
  }

  public static FragmentListWithToolbarBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListWithToolbarBinding)bind(component, view, R.layout.fragment_list_with_toolbar);
  }
}
