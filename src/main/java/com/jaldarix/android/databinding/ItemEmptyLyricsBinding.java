/*
 * Holds the layout's one text view and sends each inflate and bind overload to the library with
 * R.layout.item_empty_lyrics. With no bound variables there are no setters or getters.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for item_empty_lyrics: the text shown when a song has no lyrics. No variables.
 */
public abstract class ItemEmptyLyricsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass passes the view it found in slot 1.
   */
  @NonNull
  public final TextView text;

  protected ItemEmptyLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemEmptyLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemEmptyLyricsBinding>inflateInternal(inflater, R.layout.item_empty_lyrics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the root view.
    return ViewDataBinding.<ItemEmptyLyricsBinding>inflateInternal(inflater, R.layout.item_empty_lyrics, null, false, component);
  }

  public static ItemEmptyLyricsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_empty_lyrics instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyLyricsBinding)bind(component, view, R.layout.item_empty_lyrics);
  }
}
