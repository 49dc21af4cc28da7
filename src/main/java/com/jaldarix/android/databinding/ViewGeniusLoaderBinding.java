/*
 * Binds the view_genius_loader layout, whose ConstraintLayout root is exposed both by getRoot and
 * as container. bind performs no child lookup; it only checks for null and casts the root.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

public final class ViewGeniusLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind stores the one root under both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  private ViewGeniusLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeniusLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeniusLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and attachToParent true requires it to be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.view_genius_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeniusLoaderBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this check is what stops a binding with null fields
    // from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ViewGeniusLoaderBinding((ConstraintLayout) rootView, container);
  }
}
