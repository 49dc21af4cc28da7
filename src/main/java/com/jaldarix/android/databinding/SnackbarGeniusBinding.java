/*
 * Binds the snackbar_genius layout, whose ConstraintLayout root also serves as snackbarContainer,
 * together with its icon, action button and text. inflate builds the tree, using the parent only
 * for layout parameters, and passes it to bind. bind looks up the three children in a fixed order
 * and throws at the first one it cannot find.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class SnackbarGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button snackbarAction;

  /**
   * Same object as the root view: bind stores the root under both names, so getRoot() and
   * snackbarContainer are interchangeable.
   */
  @NonNull
  public final ConstraintLayout snackbarContainer;

  @NonNull
  public final TextView snackbarText;

  private SnackbarGeniusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull Button snackbarAction, @NonNull ConstraintLayout snackbarContainer,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.icon = icon;
    this.snackbarAction = snackbarAction;
    this.snackbarContainer = snackbarContainer;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarGeniusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.snackbar_genius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarGeniusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups run in the order icon, snackbar_action, snackbar_text, and the first miss ends the
    // block. If icon and snackbar_text are both absent, the exception names only icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.snackbar_action;
      Button snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      ConstraintLayout snackbarContainer = (ConstraintLayout) rootView;

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type fails with a
      // ClassCastException instead of the missing-view message.
      return new SnackbarGeniusBinding((ConstraintLayout) rootView, icon, snackbarAction,
          snackbarContainer, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
