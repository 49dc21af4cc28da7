/*
 * Gives typed access to a dialog layout made of a header, three body sections each with a title
 * and a message, and one button. inflate produces the root and passes it to bind. bind looks up
 * each required child by id in a fixed order and throws with the resource name of the first
 * missing one. The container field is not looked up: it is the root LinearLayout itself, so
 * container and getRoot refer to the same view. All fields are final and set once by the private
 * constructor.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

/**
 * body1 to body3 are the section layouts, and bodyTitleN and bodyMessageN are the TextViews with
 * the same number. Only their ids connect them; this class does not link them.
 */
public final class GeniusDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body1;

  @NonNull
  public final LinearLayout body2;

  @NonNull
  public final LinearLayout body3;

  @NonNull
  public final TextView bodyMessage1;

  @NonNull
  public final TextView bodyMessage2;

  @NonNull
  public final TextView bodyMessage3;

  @NonNull
  public final TextView bodyTitle1;

  @NonNull
  public final TextView bodyTitle2;

  @NonNull
  public final TextView bodyTitle3;

  @NonNull
  public final GeniusButtonV7 button;

  /**
   * The same object as rootView, assigned in bind by casting the root instead of by lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dialogHeader;

  /**
   * The argument order matches the return statement in bind, and container and rootView receive
   * the same view.
   */
  private GeniusDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout body1,
      @NonNull LinearLayout body2, @NonNull LinearLayout body3, @NonNull TextView bodyMessage1,
      @NonNull TextView bodyMessage2, @NonNull TextView bodyMessage3, @NonNull TextView bodyTitle1,
      @NonNull TextView bodyTitle2, @NonNull TextView bodyTitle3, @NonNull GeniusButtonV7 button,
      @NonNull LinearLayout container, @NonNull TextView dialogHeader) {
    this.rootView = rootView;
    this.body1 = body1;
    this.body2 = body2;
    this.body3 = body3;
    this.bodyMessage1 = bodyMessage1;
    this.bodyMessage2 = bodyMessage2;
    this.bodyMessage3 = bodyMessage3;
    this.bodyTitle1 = bodyTitle1;
    this.bodyTitle2 = bodyTitle2;
    this.bodyTitle3 = bodyTitle3;
    this.button = button;
    this.container = container;
    this.dialogHeader = dialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeniusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeniusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root itself. The addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.genius_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeniusDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // with both body_2 and dialog_header absent, id is R.id.body_2 at the break.
      id = R.id.body_1;
      LinearLayout body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body_2;
      LinearLayout body2 = ViewBindings.findChildViewById(rootView, id);
      if (body2 == null) {
        break missingId;
      }

      id = R.id.body_3;
      LinearLayout body3 = ViewBindings.findChildViewById(rootView, id);
      if (body3 == null) {
        break missingId;
      }

      id = R.id.body_message_1;
      TextView bodyMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyMessage1 == null) {
        break missingId;
      }

      id = R.id.body_message_2;
      TextView bodyMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyMessage2 == null) {
        break missingId;
      }

      id = R.id.body_message_3;
      TextView bodyMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (bodyMessage3 == null) {
        break missingId;
      }

      id = R.id.body_title_1;
      TextView bodyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle1 == null) {
        break missingId;
      }

      id = R.id.body_title_2;
      TextView bodyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle2 == null) {
        break missingId;
      }

      id = R.id.body_title_3;
      TextView bodyTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle3 == null) {
        break missingId;
      }

      id = R.id.button;
      // A view with the id button that is not a GeniusButtonV7 fails the cast here with
      // ClassCastException instead of breaking out.
      GeniusButtonV7 button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This step cannot break out of the block. If the root is not a LinearLayout, it throws
      // ClassCastException before dialog_header is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      return new GeniusDialogLayoutBinding((LinearLayout) rootView, body1, body2, body3,
          bodyMessage1, bodyMessage2, bodyMessage3, bodyTitle1, bodyTitle2, bodyTitle3, button,
          container, dialogHeader);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
