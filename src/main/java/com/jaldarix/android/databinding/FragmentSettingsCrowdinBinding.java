/*
 * Holds typed references to the views of the fragment_settings_crowdin layout, so callers reach
 * each view without repeated ID lookups. The inflate overloads build that layout and pass the
 * resulting tree to bind. bind looks up each required child by ID and either returns an instance
 * holding all nine views or throws, naming the first ID it could not find.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsCrowdinBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. Every field is final and fixed once at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView instructionsFooter;

  @NonNull
  public final TextView languageDescription;

  @NonNull
  public final TextView languageTypeTv;

  @NonNull
  public final TextView notListed;

  @NonNull
  public final SwitchMaterial realtimeSwitch;

  @NonNull
  public final GeniusButtonV7 restartButton;

  @NonNull
  public final Spinner spinnerLanguages;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded.
   * As a result, no field ever holds null.
   */
  private FragmentSettingsCrowdinBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView instructionsFooter,
      @NonNull TextView languageDescription, @NonNull TextView languageTypeTv,
      @NonNull TextView notListed, @NonNull SwitchMaterial realtimeSwitch,
      @NonNull GeniusButtonV7 restartButton, @NonNull Spinner spinnerLanguages,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.instructionsFooter = instructionsFooter;
    this.languageDescription = languageDescription;
    this.languageTypeTv = languageTypeTv;
    this.notListed = notListed;
    this.realtimeSwitch = realtimeSwitch;
    this.restartButton = restartButton;
    this.spinnerLanguages = spinnerLanguages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsCrowdinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and the returned
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsCrowdinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout root rather than the parent, so
    // bind searches the right tree. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_settings_crowdin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsCrowdinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, so the code after the block reports exactly that view. The return inside the block
    // is reached only when every view was found.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent. For
      // example, if both appbar and toolbar are missing, appbar is named.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.instructions_footer;
      TextView instructionsFooter = ViewBindings.findChildViewById(rootView, id);
      if (instructionsFooter == null) {
        break missingId;
      }

      id = R.id.languageDescription;
      TextView languageDescription = ViewBindings.findChildViewById(rootView, id);
      if (languageDescription == null) {
        break missingId;
      }

      id = R.id.languageTypeTv;
      TextView languageTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTypeTv == null) {
        break missingId;
      }

      id = R.id.not_listed;
      TextView notListed = ViewBindings.findChildViewById(rootView, id);
      if (notListed == null) {
        break missingId;
      }

      id = R.id.realtime_switch;
      SwitchMaterial realtimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (realtimeSwitch == null) {
        break missingId;
      }

      id = R.id.restart_button;
      GeniusButtonV7 restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.spinnerLanguages;
      Spinner spinnerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentSettingsCrowdinBinding((LinearLayout) rootView, appbar, instructionsFooter,
          languageDescription, languageTypeTv, notListed, realtimeSwitch, restartButton,
          spinnerLanguages, toolbar);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, which makes
    // the error message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
