/*
 * Holds typed references to the views of the layout_bottom_sheet layout: a title, a message, two
 * buttons with their wrappers, and the gradient, top and top detail views. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order and creates an instance only when all nine are found. The first absent id stops the
 * lookups and is reported by name in a NullPointerException, so a returned binding never has a
 * null field.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.accessibility.AccessibleWrapper;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradient;

  @NonNull
  public final TextView message;

  @NonNull
  public final GeniusButtonV7 primaryButton;

  @NonNull
  public final AccessibleWrapper primaryButtonWrapper;

  @NonNull
  public final GeniusButtonV7 secondaryButton;

  @NonNull
  public final AccessibleWrapper secondaryButtonWrapper;

  @NonNull
  public final TextView title;

  @NonNull
  public final View top;

  @NonNull
  public final View topDetail;

  private LayoutBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View gradient,
      @NonNull TextView message, @NonNull GeniusButtonV7 primaryButton,
      @NonNull AccessibleWrapper primaryButtonWrapper, @NonNull GeniusButtonV7 secondaryButton,
      @NonNull AccessibleWrapper secondaryButtonWrapper, @NonNull TextView title,
      @NonNull View top, @NonNull View topDetail) {
    this.rootView = rootView;
    this.gradient = gradient;
    this.message = message;
    this.primaryButton = primaryButton;
    this.primaryButtonWrapper = primaryButtonWrapper;
    this.secondaryButton = secondaryButton;
    this.secondaryButtonWrapper = secondaryButtonWrapper;
    this.title = title;
    this.top = top;
    this.topDetail = topDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below with addView, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly. The
    // one-argument overload passes null with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the return
    // means every view was found.
    missingId: {
      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.primary_button;
      GeniusButtonV7 primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primary_button_wrapper;
      AccessibleWrapper primaryButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonWrapper == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      GeniusButtonV7 secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button_wrapper;
      AccessibleWrapper secondaryButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_detail;
      View topDetail = ViewBindings.findChildViewById(rootView, id);
      if (topDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new LayoutBottomSheetBinding((ConstraintLayout) rootView, gradient, message,
          primaryButton, primaryButtonWrapper, secondaryButton, secondaryButtonWrapper, title, top,
          topDetail);
    }
    // Gives the resource name in the form package:id/entry. If message is missing, id is
    // R.id.message and the later ids are never tried, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
