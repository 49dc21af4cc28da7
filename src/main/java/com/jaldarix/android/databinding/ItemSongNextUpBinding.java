/*
 * Declares the typed binding for the item_song_next_up layout. It holds a single TinySong value
 * and exposes no views as fields. The inflate overloads create the tree from
 * R.layout.item_song_next_up through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view. When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinySong;

public abstract class ItemSongNextUpBinding extends ViewDataBinding {
  /**
   * The whole model object is held instead of separate strings, so one setter call changes every
   * text the row shows.
   */
  @Bindable
  protected TinySong mTinySong;

  protected ItemSongNextUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTinySong(@Nullable TinySong tinySong);

  @Nullable
  public TinySong getTinySong() {
    return mTinySong;
  }

  @NonNull
  public static ItemSongNextUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongNextUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongNextUpBinding>inflateInternal(inflater, R.layout.item_song_next_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongNextUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongNextUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemSongNextUpBinding>inflateInternal(inflater, R.layout.item_song_next_up, null, false, component);
  }

  public static ItemSongNextUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongNextUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_song_next_up.
    return (ItemSongNextUpBinding)bind(component, view, R.layout.item_song_next_up);
  }
}
