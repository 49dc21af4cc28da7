/*
 * Binds the menu_preview layout, whose ConstraintLayout root holds a GeniusButtonV7 with id
 * preview_text. inflate builds the views and delegates to bind, which is the single place the
 * button is looked up and the only way to obtain an instance. A missing button makes bind throw
 * NullPointerException with the full resource name of preview_text.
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

public final class MenuPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeniusButtonV7 previewText;

  private MenuPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeniusButtonV7 previewText) {
    this.rootView = rootView;
    this.previewText = previewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's LayoutParams here; attachment, if asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.menu_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.preview_text;
      GeniusButtonV7 previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new MenuPreviewBinding((ConstraintLayout) rootView, previewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
