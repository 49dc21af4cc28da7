/*
 * Binds the bottom-sheet auth layout: inflate inflates layout_bottom_sheet_auth and passes its
 * root to bind, which finds three children by id. The child under auth_layout goes through
 * LayoutAuthBinding.bind, so its views are reached as authLayout's fields. As in that class, the
 * first missing view stops binding with a NullPointerException naming the id.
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

public final class LayoutBottomSheetAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; its getRoot returns the view found under auth_layout.
   */
  @NonNull
  public final LayoutAuthBinding authLayout;

  @NonNull
  public final View space;

  @NonNull
  public final View topDetail;

  private LayoutBottomSheetAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAuthBinding authLayout, @NonNull View space, @NonNull View topDetail) {
    this.rootView = rootView;
    this.authLayout = authLayout;
    this.space = space;
    this.topDetail = topDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.auth_layout;
      View authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }
      // The nested bind runs before space and top_detail are checked, so a missing view inside the
      // auth layout, such as title, is reported under its own id even if those two are also
      // absent. The auth_layout view must itself be a ConstraintLayout.
      LayoutAuthBinding binding_authLayout = LayoutAuthBinding.bind(authLayout);

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_detail;
      View topDetail = ViewBindings.findChildViewById(rootView, id);
      if (topDetail == null) {
        break missingId;
      }

      return new LayoutBottomSheetAuthBinding((ConstraintLayout) rootView, binding_authLayout,
          space, topDetail);
    }
    // id holds whichever lookup failed last: auth_layout, space or top_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
