/*
 * Binds the menu_next layout: a ConstraintLayout root and one GeniusButtonV7 found by id
 * next_text. Both inflate overloads end in bind, which checks for the button. When it is absent,
 * bind throws NullPointerException carrying the id's resource name instead of returning a binding.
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

public final class MenuNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeniusButtonV7 nextText;

  private MenuNextBinding(@NonNull ConstraintLayout rootView, @NonNull GeniusButtonV7 nextText) {
    this.rootView = rootView;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static MenuNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.next_text;
      // Returns null when no view below rootView has next_text; rootView's own id is not
      // considered.
      GeniusButtonV7 nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      return new MenuNextBinding((ConstraintLayout) rootView, nextText);
    }
    // Reached only through the break, with id still set to R.id.next_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
