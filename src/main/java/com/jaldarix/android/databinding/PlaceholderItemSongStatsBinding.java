/*
 * Factory methods for the song stats placeholder binding. Inflating goes through
 * ViewDataBinding.inflateInternal with placeholder_item_song_stats, either under a given parent or
 * detached, and bind wraps a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones that take it.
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
 * Binding for placeholder_item_song_stats: the song stats placeholder. No variables.
 */
public abstract class PlaceholderItemSongStatsBinding extends ViewDataBinding {
  protected PlaceholderItemSongStatsBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderItemSongStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderItemSongStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceholderItemSongStatsBinding>inflateInternal(inflater, R.layout.placeholder_item_song_stats, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderItemSongStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderItemSongStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached.
    return ViewDataBinding.<PlaceholderItemSongStatsBinding>inflateInternal(inflater, R.layout.placeholder_item_song_stats, null, false, component);
  }

  public static PlaceholderItemSongStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderItemSongStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to data binding and casts the binding it returns to this
    // type.
    return (PlaceholderItemSongStatsBinding)bind(component, view, R.layout.placeholder_item_song_stats);
  }
}
