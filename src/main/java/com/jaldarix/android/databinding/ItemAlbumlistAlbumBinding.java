/*
 * Abstract binding for item_albumlist_album that exposes the title, artist, release year and image
 * views and four bindable strings: title, artist, image URL and release year. Each string has an
 * abstract setter, which a subclass implements to store the value and refresh the views, and a
 * getter that returns the stored field. The static inflate and bind overloads create or attach the
 * binding, using DataBindingUtil's default component when none is given.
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

public abstract class ItemAlbumlistAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView releaseYearView;

  @NonNull
  public final TextView titleView;

  /**
   * These four fields hold the last values passed to their setters and are null until set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mArtist;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mReleaseYear;

  /**
   * Views arrive already located and cast; the component and the count of observed fields go to
   * ViewDataBinding.
   */
  protected ItemAlbumlistAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artistView, ImageView image, TextView releaseYearView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistView = artistView;
    this.image = image;
    this.releaseYearView = releaseYearView;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setArtist(@Nullable String artist);

  @Nullable
  public String getArtist() {
    return mArtist;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setReleaseYear(@Nullable String releaseYear);

  @Nullable
  public String getReleaseYear() {
    return mReleaseYear;
  }

  @NonNull
  public static ItemAlbumlistAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumlistAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_albumlist_album, and when attachToRoot is true it also adds the view to root.
    return ViewDataBinding.<ItemAlbumlistAlbumBinding>inflateInternal(inflater, R.layout.item_albumlist_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumlistAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumlistAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumlistAlbumBinding>inflateInternal(inflater, R.layout.item_albumlist_album, null, false, component);
  }

  public static ItemAlbumlistAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumlistAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_albumlist_album.
    return (ItemAlbumlistAlbumBinding)bind(component, view, R.layout.item_albumlist_album);
  }
}
