/*
 * Binds the question_contributors_compose_view layout: a ConstraintLayout root holding one
 * ComposeView that hosts Jetpack Compose content. inflate optionally attaches the new tree and
 * calls bind. bind looks up the ComposeView and throws an exception naming its ID when it is
 * absent.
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

public final class QuestionContributorsComposeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private QuestionContributorsComposeViewBinding(@NonNull ConstraintLayout rootView,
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
  public static QuestionContributorsComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionContributorsComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so addView runs only when requested, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.question_contributors_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionContributorsComposeViewBinding bind(@NonNull View rootView) {
    int id = R.id.compose_view;
    // The lookup searches below the root, so a root that itself had compose_view as its ID would
    // not satisfy it.
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      throw missingId(rootView, id);
    }

    return new QuestionContributorsComposeViewBinding((ConstraintLayout) rootView, composeView);
  }

  /**
   * Returns the exception for the caller to throw, with the ID resolved to its package:type/entry
   * name.
   */
  @NonNull
  private static NullPointerException missingId(@NonNull View rootView, int id) {
    final String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: " + name);
  }
}
