/*
 * Exposes the fragment_annotation views: an app bar with toolbar and title, a container frame and
 * a nested scroll view. There are no bindable values, so use is limited to reaching the views
 * after the binding is created through the inflate or bind factories. Each factory passes
 * R.layout.fragment_annotation to ViewDataBinding.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

import com.jaldarix.android.R;

/**
 * Binding for fragment_annotation: toolbar, content container and the scroll view. No variables.
 */
public abstract class FragmentAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Frame that hosts the included list, error, empty and loading layouts;
   * FragmentAnnotationBindingImpl takes it from slot 1.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Views arrive in alphabetical order of field name, and FragmentAnnotationBindingImpl follows
   * that order when casting its slots.
   */
  protected FragmentAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout container, NestedScrollView scrollView, Toolbar toolbar, TextView
      toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnotationBinding>inflateInternal(inflater, R.layout.fragment_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<FragmentAnnotationBinding>inflateInternal(inflater, R.layout.fragment_annotation, null, false, component);
  }

  public static FragmentAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_annotation root view and casts the result to this type.
    return (FragmentAnnotationBinding)bind(component, view, R.layout.fragment_annotation);
  }
}
