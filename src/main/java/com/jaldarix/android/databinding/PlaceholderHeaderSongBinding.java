/*
 * Abstract binding for placeholder_header_song. It declares no view fields and no variables, and
 * its constructor only forwards to ViewDataBinding. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with the placeholder_header_song layout; the shorter forms
 * supply DataBindingUtil's default component. bind wraps a view already inflated from that layout.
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
 * Binding for placeholder_header_song: the song header placeholder. No variables.
 */
public abstract class PlaceholderHeaderSongBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the binding offers access only to its root through
   * ViewDataBinding.
   */
  protected PlaceholderHeaderSongBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderHeaderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderHeaderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceholderHeaderSongBinding>inflateInternal(inflater, R.layout.placeholder_header_song, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderHeaderSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderHeaderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place.
    return ViewDataBinding.<PlaceholderHeaderSongBinding>inflateInternal(inflater, R.layout.placeholder_header_song, null, false, component);
  }

  public static PlaceholderHeaderSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderHeaderSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects PlaceholderHeaderSongBinding, which the cast relies on;
    // the view should come from that layout.
    return (PlaceholderHeaderSongBinding)bind(component, view, R.layout.placeholder_header_song);
  }
}
