/*
 * Holds typed references to the settings_compose_view layout: a ConstraintLayout root and the
 * ComposeView with id compose_view. Either inflate overload creates the view tree and passes it to
 * bind. bind looks up the child and builds the binding, and it can also be called directly on a
 * tree inflated elsewhere.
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

public final class SettingsComposeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private SettingsComposeViewBinding(@NonNull ConstraintLayout rootView,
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
  public static SettingsComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsComposeViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.compose_view;
      // ViewBindings.findChildViewById searches the views below rootView rather than matching
      // rootView itself.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new SettingsComposeViewBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
