/*
 * Binds the onboarding4 layout: a FrameLayout root with sign-in and sign-up buttons and two text
 * views. inflate inflates the layout detached, adds it to the parent on request, and hands the
 * root to bind. bind looks up the sign-in button, the sign-up button, text1 and title in that
 * order. It constructs the binding only when all four are present, and otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

public final class Onboarding4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button onboardingSignIn;

  @NonNull
  public final Button onboardingSignUp;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private Onboarding4Binding(@NonNull FrameLayout rootView, @NonNull Button onboardingSignIn,
      @NonNull Button onboardingSignUp, @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.onboardingSignIn = onboardingSignIn;
    this.onboardingSignUp = onboardingSignUp;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Onboarding4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the value passed to bind, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.onboarding4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding4Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id set to the view that was missing; reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.onboarding_sign_in;
      Button onboardingSignIn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignIn == null) {
        break missingId;
      }

      id = R.id.onboarding_sign_up;
      Button onboardingSignUp = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignUp == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new Onboarding4Binding((FrameLayout) rootView, onboardingSignIn, onboardingSignUp,
          text1, title);
    }
    // Example: if both buttons are found but text1 is missing, id is R.id.text1 at the break and
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
