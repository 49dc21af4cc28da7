/*
 * Holds the LinearLayout root and its next_text TextView from the menu_next_lyric_card layout. The
 * inflate methods always inflate without attaching and then hand the root to bind, which looks up
 * the text view and fails if it is absent.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class MenuNextLyricCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextText;

  private MenuNextLyricCardBinding(@NonNull LinearLayout rootView, @NonNull TextView nextText) {
    this.rootView = rootView;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNextLyricCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNextLyricCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so that parent only supplies layout params;
    // it is added manually below, and that step needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.menu_next_lyric_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNextLyricCardBinding bind(@NonNull View rootView) {
    int id;
    // When the child is missing, the labelled block is left early so the code below can build the
    // error from the resource name of the id.
    missingId: {
      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new MenuNextLyricCardBinding((LinearLayout) rootView, nextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
