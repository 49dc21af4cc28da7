/*
 * Declares the typed handle for the artist screen layout. It holds nine view references, each set
 * once through the protected constructor, and static factories that either inflate the layout or
 * attach to a view that already holds it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_artist, so callers receive the concrete subclass
 * tied to that layout. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;

/**
 * Binding for fragment_artist: the collapsing artist header over the shared content container.
 */
public abstract class FragmentArtistBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarArtist;

  @NonNull
  public final BezelImageView avatarImageView;

  @NonNull
  public final ImageView avatarImageViewBorder;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Host for the list, error, empty and loading layouts that FragmentArtistBindingImpl includes
   * into slot 1.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final View headerOverlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentArtistBindingImpl passes 0 because it observes none.
   */
  protected FragmentArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarArtist, BezelImageView avatarImageView, ImageView avatarImageViewBorder,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout container, ImageView headerBackground, View
      headerOverlay, Toolbar toolbar, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarArtist = appbarArtist;
    this.avatarImageView = avatarImageView;
    this.avatarImageViewBorder = avatarImageViewBorder;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.headerBackground = headerBackground;
    this.headerOverlay = headerOverlay;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * root supplies the layout params for the inflated root; when attachToRoot is true the hierarchy
   * is also added to root.
   */
  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, null, false, component);
  }

  /**
   * view must already be the root of an inflated fragment_artist layout; it is wrapped rather than
   * inflated again.
   */
  public static FragmentArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArtistBinding)bind(component, view, R.layout.fragment_artist);
  }
}
