/*
 * Wraps the unlink layout, whose whole content is one AppCompatImageView acting as the root.
 * inflate inflates it without attaching, adds it to the parent only when asked, and passes it to
 * bind.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

public final class UnlinkBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private UnlinkBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlinkBinding bind(@NonNull View rootView) {
    // Only null is rejected. The direct cast then throws ClassCastException for any root that is
    // not an AppCompatImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnlinkBinding((AppCompatImageView) rootView);
  }
}
