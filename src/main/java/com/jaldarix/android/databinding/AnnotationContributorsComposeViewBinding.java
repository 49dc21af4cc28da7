/*
 * Wraps a layout that holds one ComposeView inside a ConstraintLayout root. bind looks the
 * ComposeView up by id and throws, naming the id, when it is missing. inflate creates the layout
 * and delegates to bind.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;

/**
 * Binding for annotation_contributors_compose_view: a ComposeView under a ConstraintLayout root.
 */
public final class AnnotationContributorsComposeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private AnnotationContributorsComposeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationContributorsComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationContributorsComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the ConstraintLayout itself. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.annotation_contributors_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationContributorsComposeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; bind given any other root throws
      // ClassCastException.
      return new AnnotationContributorsComposeViewBinding((ConstraintLayout) rootView, composeView);
    }
    // Resolves the missing ComposeView's numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
