/*
 * Declares the data-binding holder for the fragment_song layout: seventeen public view fields plus
 * static factories. A subclass constructor fills the fields from views the data-binding runtime
 * has already located. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_song layout id, and both bind overloads end in the inherited static bind with that id.
 * The overloads that take no component argument supply DataBindingUtil's default component and
 * forward to the component-taking ones.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaldarix.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSongBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarSong;

  @NonNull
  public final TextView artist;

  @NonNull
  public final View artistSeparator;

  @NonNull
  public final CollapsingToolbarLayout collapsingHeader;

  @NonNull
  public final FrameLayout contentSongToolbarBackground;

  @NonNull
  public final ConstraintLayout contentSongToolbarForeground;

  @NonNull
  public final CoordinatorLayout coordinatorSong;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView headerGradient;

  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final ImageButton loaderBackAction;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView songCover;

  @NonNull
  public final CardView songCoverCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments are stored as given, so the caller must pass them already
   * cast to these types and in this parameter order.
   */
  protected FragmentSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarSong, TextView artist, View artistSeparator,
      CollapsingToolbarLayout collapsingHeader, FrameLayout contentSongToolbarBackground,
      ConstraintLayout contentSongToolbarForeground, CoordinatorLayout coordinatorSong,
      FloatingActionButton fab, ImageView headerGradient, ConstraintLayout loader,
      ImageButton loaderBackAction, ShimmerFrameLayout shimmerViewContainer, ImageView songCover,
      CardView songCoverCard, TextView title, Toolbar toolbar, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarSong = appbarSong;
    this.artist = artist;
    this.artistSeparator = artistSeparator;
    this.collapsingHeader = collapsingHeader;
    this.contentSongToolbarBackground = contentSongToolbarBackground;
    this.contentSongToolbarForeground = contentSongToolbarForeground;
    this.coordinatorSong = coordinatorSong;
    this.fab = fab;
    this.headerGradient = headerGradient;
    this.loader = loader;
    this.loaderBackAction = loaderBackAction;
    this.shimmerViewContainer = shimmerViewContainer;
    this.songCover = songCover;
    this.songCoverCard = songCoverCard;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_song under root and returns the binding created for it, cast through the
    // type parameter to this class.
    return ViewDataBinding.<FragmentSongBinding>inflateInternal(inflater, R.layout.fragment_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root comes back detached.
    return ViewDataBinding.<FragmentSongBinding>inflateInternal(inflater, R.layout.fragment_song, null, false, component);
  }

  @NonNull
  public static FragmentSongBinding bind(@NonNull View view) {
    // Uses the default component, then binds view as the root of fragment_song.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with the fragment_song layout id. The cast assumes
    // the runtime maps that id to a subclass of this type.
    return (FragmentSongBinding)bind(component, view, R.layout.fragment_song);
  }
}
