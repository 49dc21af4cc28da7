/*
 * Declares the typed view handles and the album variable for the item_album_block layout, along
 * with static entry points that build a binding for it. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component. A subclass implements
 * setAlbum, which stores the album in mAlbum, and getAlbum reads it back.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.view.widget.SquareImageView;

public abstract class ItemAlbumBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView title;

  /**
   * Holds the last album given to setAlbum. It may be null, and the views then show no text and a
   * null image URL.
   */
  @Bindable
  protected TinyAlbum mAlbum;

  protected ItemAlbumBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, SquareImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.image = image;
    this.title = title;
  }

  public abstract void setAlbum(@Nullable TinyAlbum album);

  @Nullable
  public TinyAlbum getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static ItemAlbumBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, so both routes
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBlockBinding>inflateInternal(inflater, R.layout.item_album_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ItemAlbumBlockBinding>inflateInternal(inflater, R.layout.item_album_block, null, false, component);
  }

  @NonNull
  public static ItemAlbumBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (ItemAlbumBlockBinding)bind(component, view, R.layout.item_album_block);
  }
}
