/*
 * Binds a trivia layout whose root LinearLayout is itself the trivia wrapper, so no id lookup
 * takes place. inflate inflates without attaching and adds the root to the parent only when asked.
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

import java.util.Objects;

public final class ItemStoryTriviaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout triviaWrapper;

  private ItemStoryTriviaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout triviaWrapper) {
    this.rootView = rootView;
    this.triviaWrapper = triviaWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryTriviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_trivia, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryTriviaBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Both fields refer to the same view. A root that is not a LinearLayout fails this cast with
    // ClassCastException.
    final LinearLayout triviaWrapper = (LinearLayout) rootView;
    return new ItemStoryTriviaBinding((LinearLayout) rootView, triviaWrapper);
  }
}
