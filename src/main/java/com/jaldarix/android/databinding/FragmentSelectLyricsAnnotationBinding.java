/*
 * Binds the fragment_select_lyrics_annotation layout to typed fields for its ten required child
 * views: a custom recycler, an error view with its text and refresh image, a header with its
 * title, a progress container, and a toolbar with its title. inflate builds the view tree and
 * hands its root to bind. bind looks the children up in a fixed order and stops at the first
 * missing one, throwing with that view's resource name. Only a tree with every child present
 * yields a binding, and the binding holds nothing but the views it was given.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.GeniusRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSelectLyricsAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as the custom recycler class, so the view with id body_recycler must be that class or a
   * subclass of it. A view of any other class at that id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final GeniusRecyclerView bodyRecycler;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView textError;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentSelectLyricsAnnotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull GeniusRecyclerView bodyRecycler,
      @NonNull ConstraintLayout errorView, @NonNull ConstraintLayout header,
      @NonNull TextView headerTitle, @NonNull ImageView imageRefresh,
      @NonNull ConstraintLayout progressBar, @NonNull TextView textError,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bodyRecycler = bodyRecycler;
    this.errorView = errorView;
    this.header = header;
    this.headerTitle = headerTitle;
    this.imageRefresh = imageRefresh;
    this.progressBar = progressBar;
    this.textError = textError;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLyricsAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLyricsAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind expects;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_lyrics_annotation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLyricsAnnotationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // shared error path after the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.body_recycler;
      GeniusRecyclerView bodyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecycler == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point. The root must itself be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentSelectLyricsAnnotationBinding((ConstraintLayout) rootView, appbar,
          bodyRecycler, errorView, header, headerTitle, imageRefresh, progressBar, textError,
          toolbar, toolbarTitle);
    }
    // id still holds the id of the lookup that failed. For example, if every view is present
    // except text_error, the checks pass appbar through progress_bar, break at text_error, and the
    // message names text_error; toolbar and toolbar_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
