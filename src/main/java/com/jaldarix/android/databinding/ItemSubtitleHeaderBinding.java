/*
 * Exposes the container layout and text view of item_subtitle_header as non-null fields with no
 * bindable variables, so callers fill the header themselves. The static factories inflate or bind
 * R.layout.item_subtitle_header through ViewDataBinding. DataBindingUtil's default component is
 * supplied when none is given.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemSubtitleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Filled from slot 2 of the mapped bindings in the subclass; it receives no bound value, so its
   * content is whatever callers assign.
   */
  @NonNull
  public final TextView text;

  /**
   * The base stores the views as given; the subclass supplies them already cast from binding slots
   * 1 and 2.
   */
  protected ItemSubtitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }

  @NonNull
  public static ItemSubtitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubtitleHeaderBinding>inflateInternal(inflater, R.layout.item_subtitle_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubtitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the root comes back detached.
    return ViewDataBinding.<ItemSubtitleHeaderBinding>inflateInternal(inflater, R.layout.item_subtitle_header, null, false, component);
  }

  public static ItemSubtitleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtitleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_subtitle_header layout for the cast to succeed.
    return (ItemSubtitleHeaderBinding)bind(component, view, R.layout.item_subtitle_header);
  }
}
