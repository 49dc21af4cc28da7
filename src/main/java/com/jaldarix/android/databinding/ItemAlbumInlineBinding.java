/*
 * Abstract binding for item_album_inline that only exposes the artist, image and title views. It
 * has no bindable variables, so callers set the views' contents directly. The inflate overloads
 * inflate item_album_inline through ViewDataBinding.inflateInternal, using DataBindingUtil's
 * default component when none is passed, and bind wraps a view that already exists.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemAlbumInlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Receives views the concrete subclass has already located and passes the component and field
   * count to ViewDataBinding.
   */
  protected ItemAlbumInlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemAlbumInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumInlineBinding>inflateInternal(inflater, R.layout.item_album_inline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout parameters from a parent and must
    // be added by the caller.
    return ViewDataBinding.<ItemAlbumInlineBinding>inflateInternal(inflater, R.layout.item_album_inline, null, false, component);
  }

  public static ItemAlbumInlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumInlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_album_inline.
    return (ItemAlbumInlineBinding)bind(component, view, R.layout.item_album_inline);
  }
}
