/*
 * Binds the design-system layout without data binding. bind looks up eleven child views by id; at
 * the first one that is missing it throws with that id's resource name, and otherwise it passes
 * all eleven plus the NestedScrollView root to a private constructor. Both inflate overloads build
 * the view hierarchy first and then route it through the same bind, so every instance has passed
 * the full lookup. Once built, the binding only holds references and keeps no other state.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;
import com.jaldarix.android.view.widget.button.GeniusImageButtonV7;
import com.jaldarix.android.view.widget.button.ManageLyricsButtonV7;

/**
 * Binding for fragment_genius_design_system: the design-system debug screen's sample widgets.
 */
public final class FragmentGeniusDesignSystemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout emailEt;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final GeniusButtonV7 enablerButton;

  @NonNull
  public final GeniusImageButtonV7 imageButtonToDisable;

  @NonNull
  public final ManageLyricsButtonV7 manageLyricsButton;

  @NonNull
  public final ManageLyricsButtonV7 manageLyricsButtonEditsCount;

  @NonNull
  public final GeniusButtonV7 openAuthBottomSheet;

  @NonNull
  public final GeniusButtonV7 openBottomSheet;

  @NonNull
  public final ManageLyricsButtonV7 proposeLyricsEdit;

  @NonNull
  public final GeniusButtonV7 testButton;

  @NonNull
  public final GeniusButtonV7 testEditTextError;

  /**
   * Private, so the checks in bind are the only way to build an instance.
   */
  private FragmentGeniusDesignSystemBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout emailEt,
      @NonNull TextInputEditText emailInput,
      @NonNull GeniusButtonV7 enablerButton,
      @NonNull GeniusImageButtonV7 imageButtonToDisable,
      @NonNull ManageLyricsButtonV7 manageLyricsButton,
      @NonNull ManageLyricsButtonV7 manageLyricsButtonEditsCount,
      @NonNull GeniusButtonV7 openAuthBottomSheet,
      @NonNull GeniusButtonV7 openBottomSheet,
      @NonNull ManageLyricsButtonV7 proposeLyricsEdit,
      @NonNull GeniusButtonV7 testButton,
      @NonNull GeniusButtonV7 testEditTextError) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.emailInput = emailInput;
    this.enablerButton = enablerButton;
    this.imageButtonToDisable = imageButtonToDisable;
    this.manageLyricsButton = manageLyricsButton;
    this.manageLyricsButtonEditsCount = manageLyricsButtonEditsCount;
    this.openAuthBottomSheet = openAuthBottomSheet;
    this.openBottomSheet = openBottomSheet;
    this.proposeLyricsEdit = proposeLyricsEdit;
    this.testButton = testButton;
    this.testEditTextError = testEditTextError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeniusDesignSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeniusDesignSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent, and bind needs that root. The parent still supplies layout parameters, and
    // attaching, when asked for, is a separate addView.
    View root = inflater.inflate(R.layout.fragment_genius_design_system, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeniusDesignSystemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the missing view.
    int id;
    // A labeled block: every null check breaks out to the error path below, and only a fully
    // successful run reaches the return inside. Lookups go in the listed order. For example, if
    // both email_et and test_button are absent, the message names email_et because it is checked
    // first.
    missingId: {
      id = R.id.email_et;
      TextInputLayout emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.enabler_button;
      GeniusButtonV7 enablerButton = ViewBindings.findChildViewById(rootView, id);
      if (enablerButton == null) {
        break missingId;
      }

      id = R.id.image_button_to_disable;
      GeniusImageButtonV7 imageButtonToDisable = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonToDisable == null) {
        break missingId;
      }

      id = R.id.manage_lyrics_button;
      ManageLyricsButtonV7 manageLyricsButton = ViewBindings.findChildViewById(rootView, id);
      if (manageLyricsButton == null) {
        break missingId;
      }

      id = R.id.manage_lyrics_button_edits_count;
      ManageLyricsButtonV7 manageLyricsButtonEditsCount = ViewBindings.findChildViewById(rootView, id);
      if (manageLyricsButtonEditsCount == null) {
        break missingId;
      }

      id = R.id.open_auth_bottom_sheet;
      GeniusButtonV7 openAuthBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (openAuthBottomSheet == null) {
        break missingId;
      }

      id = R.id.open_bottom_sheet;
      GeniusButtonV7 openBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (openBottomSheet == null) {
        break missingId;
      }

      id = R.id.propose_lyrics_edit;
      ManageLyricsButtonV7 proposeLyricsEdit = ViewBindings.findChildViewById(rootView, id);
      if (proposeLyricsEdit == null) {
        break missingId;
      }

      id = R.id.test_button;
      GeniusButtonV7 testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.test_edit_text_error;
      GeniusButtonV7 testEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (testEditTextError == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentGeniusDesignSystemBinding((NestedScrollView) rootView, emailEt, emailInput, enablerButton, imageButtonToDisable, manageLyricsButton, manageLyricsButtonEditsCount, openAuthBottomSheet, openBottomSheet, proposeLyricsEdit, testButton, testEditTextError);
    }
    // getResourceName turns the numeric id into its full resource name for the message, in
    // package:id/entry form, such as one ending in id/email_input.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception carrying that name; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
