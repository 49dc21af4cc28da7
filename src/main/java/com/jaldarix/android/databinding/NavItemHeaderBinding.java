/*
 * Holds direct references to the views of the nav_item_header layout: a FrameLayout root,
 * logged-in and logged-out LinearLayout groups, and four TextViews. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child by id and throws if any is
 * absent, so every public field of a returned instance is non-null.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

public final class NavItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerLoggedIn;

  @NonNull
  public final LinearLayout headerLoggedOut;

  @NonNull
  public final TextView navHeaderCallout;

  @NonNull
  public final TextView navHeaderIq;

  @NonNull
  public final TextView navHeaderName;

  @NonNull
  public final TextView navHeaderRole;

  private NavItemHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout headerLoggedIn, @NonNull LinearLayout headerLoggedOut,
      @NonNull TextView navHeaderCallout, @NonNull TextView navHeaderIq,
      @NonNull TextView navHeaderName, @NonNull TextView navHeaderRole) {
    this.rootView = rootView;
    this.headerLoggedIn = headerLoggedIn;
    this.headerLoggedOut = headerLoggedOut;
    this.navHeaderCallout = navHeaderCallout;
    this.navHeaderIq = navHeaderIq;
    this.navHeaderName = navHeaderName;
    this.navHeaderRole = navHeaderRole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while the parent still supplies
    // layout params. The view is then added by hand, so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.nav_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. The lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.header_logged_in;
      LinearLayout headerLoggedIn = rootView.findViewById(id);
      if (headerLoggedIn == null) {
        break missingId;
      }

      id = R.id.header_logged_out;
      LinearLayout headerLoggedOut = rootView.findViewById(id);
      if (headerLoggedOut == null) {
        break missingId;
      }

      id = R.id.nav_header_callout;
      TextView navHeaderCallout = rootView.findViewById(id);
      if (navHeaderCallout == null) {
        break missingId;
      }

      id = R.id.nav_header_iq;
      TextView navHeaderIq = rootView.findViewById(id);
      if (navHeaderIq == null) {
        break missingId;
      }

      id = R.id.nav_header_name;
      TextView navHeaderName = rootView.findViewById(id);
      if (navHeaderName == null) {
        break missingId;
      }

      id = R.id.nav_header_role;
      TextView navHeaderRole = rootView.findViewById(id);
      if (navHeaderRole == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException
      // here.
      return new NavItemHeaderBinding((FrameLayout) rootView, headerLoggedIn, headerLoggedOut,
          navHeaderCallout, navHeaderIq, navHeaderName, navHeaderRole);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
