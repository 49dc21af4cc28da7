/*
 * Binds the menu_skip layout: a ConstraintLayout root whose child GeniusButtonV7 has id
 * skip_button. Calls flow from either inflate overload into bind, which finds the button or throws
 * NullPointerException naming skip_button. Only after the button is found does the private
 * constructor store both views.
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

public final class MenuSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeniusButtonV7 skipButton;

  /**
   * Private; bind is the only caller and has already ruled out a null skipButton.
   */
  private MenuSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeniusButtonV7 skipButton) {
    this.rootView = rootView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.menu_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSkipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.skip_button;
      GeniusButtonV7 skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new MenuSkipBinding((ConstraintLayout) rootView, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
