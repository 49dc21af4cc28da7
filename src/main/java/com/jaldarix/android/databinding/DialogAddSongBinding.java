/*
 * Binds the views of the dialog_add_song layout into typed fields. The root must be a
 * CoordinatorLayout, and it is exposed both by getRoot() and as addSongRoot. inflate creates the
 * tree, attaches it only when asked, and passes the root to bind. bind resolves the web container,
 * image edit sheet and toolbar in that order and throws an exception naming the first one not
 * found.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class DialogAddSongBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout addSongRoot;

  @NonNull
  public final FrameLayout addSongWebContainer;

  @NonNull
  public final ComposeView imageEditSheet;

  @NonNull
  public final ComposeView toolbar;

  private DialogAddSongBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout addSongRoot, @NonNull FrameLayout addSongWebContainer,
      @NonNull ComposeView imageEditSheet, @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.addSongRoot = addSongRoot;
    this.addSongWebContainer = addSongWebContainer;
    this.imageEditSheet = imageEditSheet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false defers attaching. addView then runs only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSongBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // even when all children exist.
    CoordinatorLayout addSongRoot = (CoordinatorLayout) rootView;

    int id;
    // A break leaves id set to the lookup that failed. If two views are missing, only the one
    // checked first is reported.
    missingId: {
      id = R.id.add_song_web_container;
      FrameLayout addSongWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (addSongWebContainer == null) {
        break missingId;
      }

      id = R.id.image_edit_sheet;
      ComposeView imageEditSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageEditSheet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogAddSongBinding((CoordinatorLayout) rootView, addSongRoot,
          addSongWebContainer, imageEditSheet, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
