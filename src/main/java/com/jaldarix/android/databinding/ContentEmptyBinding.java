/*
 * Provides typed handles to the frame and text views of the content_empty layout, which declares
 * no bindable variables. The static inflate and bind overloads are its only entry points. Those
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the ones that
 * take one, which pass R.layout.content_empty to ViewDataBinding.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

@SuppressWarnings("deprecation")
public abstract class ContentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final TextView textEmpty;

  /**
   * Stores the two views found by the concrete binding; both fields are final and annotated
   * non-null.
   */
  protected ContentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutEmpty, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.textEmpty = textEmpty;
  }

  @NonNull
  public static ContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentEmptyBinding>inflateInternal(inflater, R.layout.content_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentEmptyBinding>inflateInternal(inflater, R.layout.content_empty, null, false, component);
  }

  /**
   * Wraps an already inflated view; the base bind is given the layout id so it can build the
   * matching binding.
   */
  public static ContentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentEmptyBinding)bind(component, view, R.layout.content_empty);
  }
}
