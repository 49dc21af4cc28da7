/*
 * Binds the menu_edit layout, a ConstraintLayout root holding a single GeniusButtonV7 with id
 * edit_text. inflate builds the layout and hands its root to bind, and bind can also be called on
 * an existing tree. bind throws NullPointerException naming edit_text if that button is absent.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public final class MenuEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeniusButtonV7 editText;

  private MenuEditBinding(@NonNull ConstraintLayout rootView, @NonNull GeniusButtonV7 editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent; it
    // is added by hand so bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.menu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.edit_text;
      // Searches only below rootView, so the root's own id cannot satisfy this lookup.
      GeniusButtonV7 editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MenuEditBinding((ConstraintLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
