/*
 * Declares the views of fragment_profile and two bindable variables: a header image URL and an
 * image listener. A subclass supplies the setters that store these variables and schedule the
 * views to update. Every inflate and bind overload ends in ViewDataBinding, which inflates or
 * wraps the layout and returns the binding registered for it. Overloads lacking a component pass
 * DataBindingUtil's default one. Callers set both variables after inflating so the header image
 * can be loaded with them.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.jaldarix.android.R;
import com.jaldarix.android.view.ImageListener;
import com.jaldarix.android.view.widget.BezelImageView;
import com.jaldarix.android.view.widget.ParallaxImageView;

/**
 * Binding for fragment_profile: the profile header (image, avatar, included user header) over the content container.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarProfile;

  @NonNull
  public final BezelImageView avatarImageView;

  @NonNull
  public final ImageView avatarImageViewBorder;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is not a view but the binding of an included layout. Its own views are reached through
   * it, and the concrete binding rebinds it together with this one.
   */
  @NonNull
  public final HeaderUserBinding header;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ParallaxImageView headerImage;

  @NonNull
  public final View headerOverlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @Bindable
  protected String mHeaderImageUrl;

  /**
   * Passed along with the URL when the header image is loaded; like the URL, it is set only
   * through the subclass setter.
   */
  @Bindable
  protected ImageListener mImageListener;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarProfile, BezelImageView avatarImageView, ImageView avatarImageViewBorder,
      CollapsingToolbarLayout collapsingToolbar, ComposeView composeView, FloatingActionButton fab,
      HeaderUserBinding header, ImageView headerBackground, ParallaxImageView headerImage, View
      headerOverlay, Toolbar toolbar, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarProfile = appbarProfile;
    this.avatarImageView = avatarImageView;
    this.avatarImageViewBorder = avatarImageViewBorder;
    this.collapsingToolbar = collapsingToolbar;
    this.composeView = composeView;
    this.fab = fab;
    this.header = header;
    this.headerBackground = headerBackground;
    this.headerImage = headerImage;
    this.headerOverlay = headerOverlay;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Abstract so the concrete binding can record the URL, mark it dirty and request a rebind; null
   * is accepted.
   */
  public abstract void setHeaderImageUrl(@Nullable String headerImageUrl);

  @Nullable
  public String getHeaderImageUrl() {
    return mHeaderImageUrl;
  }

  public abstract void setImageListener(@Nullable ImageListener imageListener);

  @Nullable
  public ImageListener getImageListener() {
    return mImageListener;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for fragment_profile, so the returned
    // object is the concrete subclass.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on that view having been inflated from
    // fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
