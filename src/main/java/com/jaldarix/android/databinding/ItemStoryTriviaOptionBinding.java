/*
 * Binds one trivia answer row inside a ConstraintLayout root: a label, two text views for the
 * answered key and percentage, and a progress bar. inflate never attaches during inflation, so it
 * can bind against the layout's own root, and it adds that root to the parent only when asked.
 * bind finds the four views in field order and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

public final class ItemStoryTriviaOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answeredKey;

  @NonNull
  public final TextView answeredPercent;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  private ItemStoryTriviaOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answeredKey, @NonNull TextView answeredPercent, @NonNull TextView label,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.answeredKey = answeredKey;
    this.answeredPercent = answeredPercent;
    this.label = label;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryTriviaOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryTriviaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root here is the row's ConstraintLayout, not the parent, and bind needs it for its cast.
    View root = inflater.inflate(R.layout.item_story_trivia_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryTriviaOptionBinding bind(@NonNull View rootView) {
    int id;
    // Suppose answered_key and answered_percent are found but label is missing. The break leaves
    // id at R.id.label, progress_bar is never looked up, and the exception message ends with the
    // label's resource name.
    missingId: {
      id = R.id.answered_key;
      TextView answeredKey = (TextView) rootView.findViewById(id);
      if (answeredKey == null) {
        break missingId;
      }

      id = R.id.answered_percent;
      TextView answeredPercent = (TextView) rootView.findViewById(id);
      if (answeredPercent == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all four
      // views were found.
      return new ItemStoryTriviaOptionBinding((ConstraintLayout) rootView, answeredKey,
          answeredPercent, label, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
