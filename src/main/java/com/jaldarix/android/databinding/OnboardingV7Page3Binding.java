/*
 * Binds the onboarding_v7_page_3 layout, a ConstraintLayout root with a GeniusButtonV7 child of id
 * nextButton and an ImageView child of id onboarding_3_image. inflate creates the tree and hands
 * its root to bind, which checks nextButton first and then the image. bind throws
 * NullPointerException with the resource name of whichever is missing first. The onboarding3 field
 * and getRoot hold the same root view.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public final class OnboardingV7Page3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeniusButtonV7 nextButton;

  /**
   * Filled with the root view itself, not with a child.
   */
  @NonNull
  public final ConstraintLayout onboarding3;

  @NonNull
  public final ImageView onboarding3Image;

  private OnboardingV7Page3Binding(@NonNull ConstraintLayout rootView,
      @NonNull GeniusButtonV7 nextButton, @NonNull ConstraintLayout onboarding3,
      @NonNull ImageView onboarding3Image) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.onboarding3 = onboarding3;
    this.onboarding3Image = onboarding3Image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingV7Page3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingV7Page3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_v7_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingV7Page3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.nextButton;
      GeniusButtonV7 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, because findChildViewById only searches below
      // rootView. This step cannot fail, and id keeps R.id.nextButton until the next assignment.
      ConstraintLayout onboarding3 = (ConstraintLayout) rootView;

      id = R.id.onboarding_3_image;
      // Example: with nextButton present and the image absent, id equals R.id.onboarding_3_image
      // at the break, and the message names that image.
      ImageView onboarding3Image = ViewBindings.findChildViewById(rootView, id);
      if (onboarding3Image == null) {
        break missingId;
      }

      return new OnboardingV7Page3Binding((ConstraintLayout) rootView, nextButton, onboarding3,
          onboarding3Image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
