/*
 * Declares the typed binding for the item_song layout. It exposes six views as final fields and
 * holds five bindable values: lyrics, title, id, song art URL and primary artist. A subclass
 * implements the setters that push those values into the views. The inflate overloads create the
 * tree from R.layout.item_song through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView image;

  /**
   * Exposed for direct access by callers; no bound value is written to this view.
   */
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView lyrics;

  @NonNull
  public final RelativeLayout songInfoContainer;

  @NonNull
  public final TextView title;

  /**
   * Typed as CharSequence rather than String, so styled text such as a Spanned can be stored and
   * shown without conversion.
   */
  @Bindable
  protected CharSequence mLyrics;

  @Bindable
  protected String mTitle;

  /**
   * A boxed Long, so null is a valid value and is what getId returns until an id is set.
   */
  @Bindable
  protected Long mId;

  @Bindable
  protected String mSongArtImageUrl;

  @Bindable
  protected String mPrimaryArtist;

  /**
   * Each view parameter is assigned to its final field once, so callers reach the same view
   * objects for the binding's whole life.
   */
  protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, ImageView image, CardView imageContainer, TextView lyrics,
      RelativeLayout songInfoContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.image = image;
    this.imageContainer = imageContainer;
    this.lyrics = lyrics;
    this.songInfoContainer = songInfoContainer;
    this.title = title;
  }

  public abstract void setLyrics(@Nullable CharSequence lyrics);

  @Nullable
  public CharSequence getLyrics() {
    return mLyrics;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setId(@Nullable Long id);

  @Nullable
  public Long getId() {
    return mId;
  }

  public abstract void setSongArtImageUrl(@Nullable String songArtImageUrl);

  @Nullable
  public String getSongArtImageUrl() {
    return mSongArtImageUrl;
  }

  public abstract void setPrimaryArtist(@Nullable String primaryArtist);

  @Nullable
  public String getPrimaryArtist() {
    return mPrimaryArtist;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the caller must attach binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, null, false, component);
  }

  public static ItemSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_song.
    return (ItemSongBinding)bind(component, view, R.layout.item_song);
  }
}
