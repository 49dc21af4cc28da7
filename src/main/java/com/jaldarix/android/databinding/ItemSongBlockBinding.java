/*
 * Declares the views and the five bindable values of the song block item: header image URL, title,
 * playing state, id and primary artist. The static inflate and bind overloads all resolve to
 * R.layout.item_song_block through ViewDataBinding. ItemSongBlockBindingImpl supplies the setters,
 * flags each change and pushes the values to the artist, image and title views and to a text view
 * whose visibility follows the playing flag.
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
import com.jaldarix.android.view.widget.SquareImageView;

public abstract class ItemSongBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  /**
   * Receives the header image and, from SDK 21, a transition name built from the id.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mHeaderImageUrl;

  @Bindable
  protected String mTitle;

  /**
   * This value is primitive, so it starts as false and can never be null, unlike the other four
   * values.
   */
  @Bindable
  protected boolean mPlaying;

  /**
   * A boxed Long; a null id still produces a transition name, with the text null appended.
   */
  @Bindable
  protected Long mId;

  @Bindable
  protected String mPrimaryArtist;

  protected ItemSongBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, SquareImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.image = image;
    this.title = title;
  }

  public abstract void setHeaderImageUrl(@Nullable String headerImageUrl);

  @Nullable
  public String getHeaderImageUrl() {
    return mHeaderImageUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPlaying(boolean playing);

  public boolean getPlaying() {
    return mPlaying;
  }

  public abstract void setId(@Nullable Long id);

  @Nullable
  public Long getId() {
    return mId;
  }

  public abstract void setPrimaryArtist(@Nullable String primaryArtist);

  @Nullable
  public String getPrimaryArtist() {
    return mPrimaryArtist;
  }

  @NonNull
  public static ItemSongBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongBlockBinding>inflateInternal(inflater, R.layout.item_song_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<ItemSongBlockBinding>inflateInternal(inflater, R.layout.item_song_block, null, false, component);
  }

  public static ItemSongBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must be the root of item_song_block.
    return (ItemSongBlockBinding)bind(component, view, R.layout.item_song_block);
  }
}
