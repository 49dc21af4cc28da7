/*
 * Binds the layout_bottom_sheet_notifications layout, which nests a LayoutNewNotificationsBinding
 * under the new_notifications_layout id beside a space view and a top detail view. inflate builds
 * the tree. bind resolves each id in order and throws a NullPointerException naming the first one
 * that is absent.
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

public final class LayoutBottomSheetNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNewNotificationsBinding newNotificationsLayout;

  @NonNull
  public final View space;

  @NonNull
  public final View topDetail;

  private LayoutBottomSheetNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNewNotificationsBinding newNotificationsLayout, @NonNull View space,
      @NonNull View topDetail) {
    this.rootView = rootView;
    this.newNotificationsLayout = newNotificationsLayout;
    this.space = space;
    this.topDetail = topDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_notifications_layout;
      View newNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newNotificationsLayout == null) {
        break missingId;
      }
      // The nested view is bound at once, before space and top_detail are looked up. An id missing
      // inside the nested layout therefore throws from LayoutNewNotificationsBinding.bind with
      // that id, and the checks below never run.
      LayoutNewNotificationsBinding binding_newNotificationsLayout = LayoutNewNotificationsBinding.bind(newNotificationsLayout);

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutBottomSheetNotificationsBinding((ConstraintLayout) rootView,
          binding_newNotificationsLayout, space, topDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
