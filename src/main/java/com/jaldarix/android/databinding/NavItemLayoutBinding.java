/*
 * Wraps the nav_item_layout root, a RelativeLayout, and holds no child view references. inflate
 * inflates the layout without attaching it, adds it to the parent when asked, and passes it to
 * bind.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

public final class NavItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NavItemLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemLayoutBinding bind(@NonNull View rootView) {
    // The only check is for a null root. The cast that follows throws ClassCastException for a
    // root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavItemLayoutBinding((RelativeLayout) rootView);
  }
}
