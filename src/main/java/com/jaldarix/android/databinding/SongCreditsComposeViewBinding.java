/*
 * Binds the song_credits_compose_view layout, a ConstraintLayout root with one required
 * ComposeView, and gives typed access to it. inflate builds the tree, attaches it only on request,
 * and calls bind. bind throws a NullPointerException naming the ID if the ComposeView is missing.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class SongCreditsComposeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private SongCreditsComposeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongCreditsComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongCreditsComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params for that parent without attaching, leaving
    // addView as a separate optional step.
    View root = inflater.inflate(R.layout.song_credits_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongCreditsComposeViewBinding bind(@NonNull View rootView) {
    int id = R.id.compose_view;
    // The view is resolved before the root cast, so a missing compose_view is reported even when
    // the root is also of the wrong type.
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      throw missingId(rootView, id);
    }

    return new SongCreditsComposeViewBinding((ConstraintLayout) rootView, composeView);
  }

  /**
   * Kept as a separate method so bind can throw its result; the message uses the full resource
   * name.
   */
  @NonNull
  private static NullPointerException missingId(@NonNull View rootView, int id) {
    final String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: " + name);
  }
}
