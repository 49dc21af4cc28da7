/*
 * Wraps a layout whose root is a single AppCompatImageView, with no child views. inflate inflates
 * it detached, adds it to the parent when asked, and passes it to bind, which checks for null and
 * casts it.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class WidgetUnlinkBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private WidgetUnlinkBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUnlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the resource with this numeric id, not attached to the parent, so bind receives the
    // image view itself.
    View root = inflater.inflate(2131558770, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUnlinkBinding bind(@NonNull View rootView) {
    // This explicit check is the only error path for a null view, since there are no child
    // lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatImageView.
    return new WidgetUnlinkBinding((AppCompatImageView) rootView);
  }
}
