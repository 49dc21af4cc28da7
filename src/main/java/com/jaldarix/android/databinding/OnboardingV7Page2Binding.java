/*
 * Binds the onboarding_v7_page_2 layout: a ConstraintLayout root holding a GeniusButtonV7 with id
 * nextButton and an ImageView with id onboarding_2_image. Either inflate overload builds the tree
 * and calls bind, which looks up the two children in that order. bind throws NullPointerException
 * naming the first absent one. onboarding2 and getRoot return the same root object.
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

public final class OnboardingV7Page2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeniusButtonV7 nextButton;

  /**
   * Not a child: bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout onboarding2;

  @NonNull
  public final ImageView onboarding2Image;

  private OnboardingV7Page2Binding(@NonNull ConstraintLayout rootView,
      @NonNull GeniusButtonV7 nextButton, @NonNull ConstraintLayout onboarding2,
      @NonNull ImageView onboarding2Image) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.onboarding2 = onboarding2;
    this.onboarding2Image = onboarding2Image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingV7Page2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingV7Page2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_v7_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingV7Page2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.nextButton;
      GeniusButtonV7 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root needs no lookup or check and leaves id untouched; findChildViewById skips the
      // root, so the root could not be found by id anyway.
      ConstraintLayout onboarding2 = (ConstraintLayout) rootView;

      // If the image is absent, id now holds R.id.onboarding_2_image, so the message names the
      // image rather than nextButton.
      id = R.id.onboarding_2_image;
      ImageView onboarding2Image = ViewBindings.findChildViewById(rootView, id);
      if (onboarding2Image == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new OnboardingV7Page2Binding((ConstraintLayout) rootView, nextButton, onboarding2,
          onboarding2Image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
