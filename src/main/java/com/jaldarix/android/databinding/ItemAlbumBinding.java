/*
 * Abstract binding for item_album that exposes the artist, image and title views and one bindable
 * TinyAlbum variable. Writes go through the abstract setAlbum, which a subclass implements to
 * store the album and refresh the views, and getAlbum reads back the stored field. The static
 * inflate and bind overloads create or attach a binding for item_album, using DataBindingUtil's
 * default component unless one is given.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyAlbum;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value passed to setAlbum and is null until one is set.
   */
  @Bindable
  protected TinyAlbum mAlbum;

  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.image = image;
    this.title = title;
  }

  /**
   * Accepts null; the implementing class records the change and schedules a rebind.
   */
  public abstract void setAlbum(@Nullable TinyAlbum album);

  @Nullable
  public TinyAlbum getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given with attachToRoot false, the parent only supplies layout parameters
    // and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_album.
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
