/*
 * Binds the story controller item, which holds a ConstraintLayout Guideline and two plain views.
 * inflate attaches the layout into the required parent and binds on that parent, which becomes the
 * root. bind throws with the resource name of the first of guideline2, target_left and
 * target_right that it cannot find.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jaldarix.android.R;

import java.util.Objects;

public final class ItemSongStoryControllerBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final Guideline guideline2;
  @NonNull
  public final View targetLeft;
  @NonNull
  public final View targetRight;

  private ItemSongStoryControllerBinding(@NonNull View rootView, @NonNull Guideline guideline2,
      @NonNull View targetLeft, @NonNull View targetRight) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.targetLeft = targetLeft;
    this.targetRight = targetRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongStoryControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails early with the name parent, since inflating attaches into parent and bind then
    // searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_song_story_controller, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSongStoryControllerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.target_left;
      // targetLeft and targetRight are typed as plain View, so any widget with these IDs satisfies
      // the lookup without a type mismatch.
      View targetLeft = rootView.findViewById(R.id.target_left);
      if (targetLeft == null) {
        break missingId;
      }

      id = R.id.target_right;
      View targetRight = rootView.findViewById(R.id.target_right);
      if (targetRight == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast on the root can fail here.
      return new ItemSongStoryControllerBinding(rootView, guideline2, targetLeft, targetRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
