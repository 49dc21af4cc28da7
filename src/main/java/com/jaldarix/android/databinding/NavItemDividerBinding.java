/*
 * Wraps nav_item_divider, whose root LinearLayout is the only view it keeps. inflate inflates the
 * layout detached and adds it to the parent on request, and bind only checks the view for null and
 * casts it.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

public final class NavItemDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavItemDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the divider's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.nav_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemDividerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only error path for a null
    // view, and it reports "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new NavItemDividerBinding((LinearLayout) rootView);
  }
}
