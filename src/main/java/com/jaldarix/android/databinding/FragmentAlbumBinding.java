/*
 * Exposes the views of fragment_album and four bindable values that drive the collapsing header:
 * artist, cover-art URL, release date and a show flag. Callers set the values through the abstract
 * setters, whose implementation stores them in the protected fields, marks them dirty and
 * schedules a rebind. The getters only read those fields back. Instances come from the inflate and
 * bind factories, each of which routes to ViewDataBinding with R.layout.fragment_album.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.jaldarix.android.R;

/**
 * Binding for fragment_album: the collapsing album header over the shared content container.
 */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final View albumHeaderDivider;

  @NonNull
  public final LinearLayout albumMetadataRow;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final AppBarLayout appbarAlbum;

  @NonNull
  public final View backgroundGradient;

  /**
   * Frame that hosts the included list, error, empty and loading content layouts;
   * FragmentAlbumBindingImpl fills it from slot 1 of its binding array.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout contentAlbumToolbarBackground;

  @NonNull
  public final LinearLayout contentAlbumToolbarForeground;

  /**
   * Target of the cover-art URL on each rebind in which that value or invalidate-all is dirty.
   */
  @NonNull
  public final ImageView imageAlbumToolbarArt;

  @NonNull
  public final ProgressBar progressBarAlbum;

  @NonNull
  public final TextView textAlbumComments;

  @NonNull
  public final TextView textAlbumLabel;

  /**
   * Receives both the release-date text and the visibility flag, each under its own dirty bit.
   */
  @NonNull
  public final TextView textAlbumReleaseDate;

  @NonNull
  public final TextView textAlbumToolbarArtist;

  @NonNull
  public final TextView textAlbumToolbarLabel;

  @NonNull
  public final TextView textAlbumViews;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarAlbumCollapsing;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Backing field for the artist text in the header; set through setArtist, which also marks it
   * dirty so the next rebind applies it.
   */
  @Bindable
  protected String mArtist;

  /**
   * URL passed as-is to Bindings.loadImage for imageAlbumToolbarArt on rebind, including when it
   * is null.
   */
  @Bindable
  protected String mCoverArtUrl;

  @Bindable
  protected String mReleaseDate;

  /**
   * Starts false, so getShowReleaseDate returns false until setShowReleaseDate is called.
   */
  @Bindable
  protected boolean mShowReleaseDate;

  /**
   * Views arrive in alphabetical order of field name, matching the order in which
   * FragmentAlbumBindingImpl passes its cast slots; _localFieldCount is the number of observed
   * local fields, which is 0 there.
   */
  protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, View
      albumHeaderDivider, LinearLayout albumMetadataRow, TextView albumTitle, AppBarLayout appbarAlbum,
      View backgroundGradient, FrameLayout container, FrameLayout contentAlbumToolbarBackground,
      LinearLayout contentAlbumToolbarForeground, ImageView imageAlbumToolbarArt, ProgressBar
      progressBarAlbum, TextView textAlbumComments, TextView textAlbumLabel, TextView
      textAlbumReleaseDate, TextView textAlbumToolbarArtist, TextView textAlbumToolbarLabel, TextView
      textAlbumViews, Toolbar toolbar, CollapsingToolbarLayout toolbarAlbumCollapsing, TextView
      toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumHeaderDivider = albumHeaderDivider;
    this.albumMetadataRow = albumMetadataRow;
    this.albumTitle = albumTitle;
    this.appbarAlbum = appbarAlbum;
    this.backgroundGradient = backgroundGradient;
    this.container = container;
    this.contentAlbumToolbarBackground = contentAlbumToolbarBackground;
    this.contentAlbumToolbarForeground = contentAlbumToolbarForeground;
    this.imageAlbumToolbarArt = imageAlbumToolbarArt;
    this.progressBarAlbum = progressBarAlbum;
    this.textAlbumComments = textAlbumComments;
    this.textAlbumLabel = textAlbumLabel;
    this.textAlbumReleaseDate = textAlbumReleaseDate;
    this.textAlbumToolbarArtist = textAlbumToolbarArtist;
    this.textAlbumToolbarLabel = textAlbumToolbarLabel;
    this.textAlbumViews = textAlbumViews;
    this.toolbar = toolbar;
    this.toolbarAlbumCollapsing = toolbarAlbumCollapsing;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * The subclass implementation also sets the artist dirty bit and requests a rebind; assigning
   * mArtist alone would not refresh the view by itself.
   */
  public abstract void setArtist(@Nullable String artist);

  @Nullable
  public String getArtist() {
    return mArtist;
  }

  public abstract void setCoverArtUrl(@Nullable String coverArtUrl);

  @Nullable
  public String getCoverArtUrl() {
    return mCoverArtUrl;
  }

  public abstract void setReleaseDate(@Nullable String releaseDate);

  @Nullable
  public String getReleaseDate() {
    return mReleaseDate;
  }

  /**
   * A primitive setter; the variable path in the subclass turns a null Boolean into false before
   * calling it.
   */
  public abstract void setShowReleaseDate(boolean showReleaseDate);

  public boolean getShowReleaseDate() {
    return mShowReleaseDate;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
  }

  public static FragmentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_album root; the cast relies on the layout id matching
    // this type.
    return (FragmentAlbumBinding)bind(component, view, R.layout.fragment_album);
  }
}
