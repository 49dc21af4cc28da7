/*
 * Binds the layout_new_notifications layout: a ConstraintLayout holding a gradient view and two
 * buttons, manageNotifications and ok. It is used on its own through inflate. It is also used from
 * LayoutBottomSheetNotificationsBinding.bind, which passes an already inflated subtree straight to
 * bind. bind resolves the three ids in order and throws a NullPointerException naming the first
 * that is missing.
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
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public final class LayoutNewNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradient;

  @NonNull
  public final GeniusButtonV7 manageNotifications;

  @NonNull
  public final GeniusButtonV7 ok;

  private LayoutNewNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradient, @NonNull GeniusButtonV7 manageNotifications,
      @NonNull GeniusButtonV7 ok) {
    this.rootView = rootView;
    this.gradient = gradient;
    this.manageNotifications = manageNotifications;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives the inflated root. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_new_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the enclosing sheet's bind, rootView is the view found under
   * new_notifications_layout. That view must itself be a ConstraintLayout and contain these three
   * ids.
   */
  @NonNull
  public static LayoutNewNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake case ids elsewhere, so the layout must declare
      // exactly manageNotifications.
      id = R.id.manageNotifications;
      GeniusButtonV7 manageNotifications = ViewBindings.findChildViewById(rootView, id);
      if (manageNotifications == null) {
        break missingId;
      }

      id = R.id.ok;
      GeniusButtonV7 ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new LayoutNewNotificationsBinding((ConstraintLayout) rootView, gradient,
          manageNotifications, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
