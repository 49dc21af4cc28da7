/*
 * Binds the onboarding_v7_page_1 layout, a ConstraintLayout root with a GeniusButtonV7 child whose
 * id is nextButton. inflate builds the tree and delegates to bind, which looks up the button and
 * throws NullPointerException naming nextButton if it is absent. The root is exposed twice, as
 * getRoot and as onboarding1, and both refer to the same object.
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

public final class OnboardingV7Page1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeniusButtonV7 nextButton;

  /**
   * The same object as rootView, held under its own field name.
   */
  @NonNull
  public final ConstraintLayout onboarding1;

  private OnboardingV7Page1Binding(@NonNull ConstraintLayout rootView,
      @NonNull GeniusButtonV7 nextButton, @NonNull ConstraintLayout onboarding1) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.onboarding1 = onboarding1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingV7Page1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingV7Page1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_v7_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingV7Page1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.nextButton;
      GeniusButtonV7 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. findChildViewById searches only below rootView, so
      // the root's own id would never be found there, and no null check is needed.
      ConstraintLayout onboarding1 = (ConstraintLayout) rootView;

      return new OnboardingV7Page1Binding((ConstraintLayout) rootView, nextButton, onboarding1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
