/*
 * Typed entry points for the song row placeholder's data binding. Each overload without a
 * component passes DataBindingUtil's default one to its deprecated counterpart. The inflate
 * overloads call inflateInternal with the layout, and bind wraps a view that was already inflated
 * and casts the result.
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
 * Binding for placeholder_item_song: a song row placeholder. No variables.
 */
public abstract class PlaceholderItemSongBinding extends ViewDataBinding {
  protected PlaceholderItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates placeholder_item_song under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<PlaceholderItemSongBinding>inflateInternal(inflater, R.layout.placeholder_item_song, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the view comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<PlaceholderItemSongBinding>inflateInternal(inflater, R.layout.placeholder_item_song, null, false, component);
  }

  public static PlaceholderItemSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for view.
    return (PlaceholderItemSongBinding)bind(component, view, R.layout.placeholder_item_song);
  }
}
