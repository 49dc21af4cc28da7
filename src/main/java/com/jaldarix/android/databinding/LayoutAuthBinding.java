/*
 * Binds the auth screen layout to typed view references: inflate inflates layout_auth, optionally
 * adds the result to a parent, then hands the root to bind. bind looks up 49 child views by id in
 * a fixed order and stops at the first one it cannot find. Only when all are found does bind call
 * the private constructor, so every instance holds a non-null reference in each field and a root
 * cast to ConstraintLayout. A missing view aborts binding with a NullPointerException naming that
 * id. The class keeps no state beyond the final fields set once at construction.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;
import com.jaldarix.android.view.widget.button.GeniusImageButtonV7;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private; reach single views through
 * the public final fields and the whole tree through getRoot.
 */
public final class LayoutAuthBinding implements ViewBinding {
  /**
   * The view that was passed to bind, already cast; getRoot returns this same object, so it is the
   * view to place in a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set once in the constructor after bind has checked it for null,
   * so callers need no null checks before use.
   */
  @NonNull
  public final GeniusButtonV7 changePasswordButton;

  @NonNull
  public final TextView changePasswordDisclaimer;

  @NonNull
  public final LinearLayout changePasswordFields;

  @NonNull
  public final GeniusButtonV7 completeSignUpButton;

  @NonNull
  public final LinearLayout completeSignUpFields;

  @NonNull
  public final TextView completeSignUpLegalese;

  /**
   * Each edit field and its TextInputLayout have separate ids and separate lookups in bind, so
   * binding fails if either one of the pair is absent from the layout.
   */
  @NonNull
  public final TextInputEditText completeSignUpUsername;

  @NonNull
  public final TextInputLayout completeSignUpUsernameLayout;

  @NonNull
  public final TextInputEditText confirmNewPassword;

  @NonNull
  public final TextInputLayout confirmNewPasswordLayout;

  @NonNull
  public final TextInputEditText enterNewPassword;

  @NonNull
  public final TextInputLayout enterNewPasswordLayout;

  @NonNull
  public final GeniusImageButtonV7 facebook;

  @NonNull
  public final TextView footerOption;

  @NonNull
  public final GeniusImageButtonV7 google;

  @NonNull
  public final View gradient;

  @NonNull
  public final TextView legalese;

  @NonNull
  public final LinearLayout options;

  /**
   * Typed as ConstraintLayout, so the view carrying progress_bar must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final GeniusButtonV7 resetPasswordButton;

  @NonNull
  public final LinearLayout resetPasswordFields;

  @NonNull
  public final GeniusButtonV7 resetPasswordFromSignIn;

  @NonNull
  public final TextInputEditText resetPasswordUsername;

  @NonNull
  public final TextInputLayout resetPasswordUsernameLayout;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final GeniusButtonV7 signInButton;

  @NonNull
  public final LinearLayout signInFields;

  @NonNull
  public final TextInputEditText signInPassword;

  @NonNull
  public final TextInputLayout signInPasswordLayout;

  @NonNull
  public final TextInputEditText signInUsername;

  @NonNull
  public final TextInputLayout signInUsernameLayout;

  @NonNull
  public final GeniusButtonV7 signUpButton;

  @NonNull
  public final TextInputEditText signUpEmail;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final LinearLayout signUpFields;

  @NonNull
  public final TextInputEditText signUpPassword;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  @NonNull
  public final TextInputEditText signUpUsername;

  @NonNull
  public final TextInputLayout signUpUsernameLayout;

  @NonNull
  public final View snackbarAnchorView;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputEditText twoFaCode;

  @NonNull
  public final TextInputLayout twoFaCodeLayout;

  @NonNull
  public final LinearLayout twoFaFields;

  @NonNull
  public final GeniusButtonV7 verifyButton;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Several share a
   * type, for example seven GeniusButtonV7 values, so two swapped arguments would still compile;
   * keep the call in bind aligned with this list when a view is added.
   */
  private LayoutAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeniusButtonV7 changePasswordButton, @NonNull TextView changePasswordDisclaimer,
      @NonNull LinearLayout changePasswordFields, @NonNull GeniusButtonV7 completeSignUpButton,
      @NonNull LinearLayout completeSignUpFields, @NonNull TextView completeSignUpLegalese,
      @NonNull TextInputEditText completeSignUpUsername,
      @NonNull TextInputLayout completeSignUpUsernameLayout,
      @NonNull TextInputEditText confirmNewPassword,
      @NonNull TextInputLayout confirmNewPasswordLayout, @NonNull TextInputEditText enterNewPassword,
      @NonNull TextInputLayout enterNewPasswordLayout, @NonNull GeniusImageButtonV7 facebook,
      @NonNull TextView footerOption, @NonNull GeniusImageButtonV7 google, @NonNull View gradient,
      @NonNull TextView legalese, @NonNull LinearLayout options,
      @NonNull ConstraintLayout progressBar, @NonNull GeniusButtonV7 resetPasswordButton,
      @NonNull LinearLayout resetPasswordFields,
      @NonNull GeniusButtonV7 resetPasswordFromSignIn,
      @NonNull TextInputEditText resetPasswordUsername,
      @NonNull TextInputLayout resetPasswordUsernameLayout, @NonNull ScrollView scrollContent,
      @NonNull View separator1, @NonNull View separator2, @NonNull GeniusButtonV7 signInButton,
      @NonNull LinearLayout signInFields, @NonNull TextInputEditText signInPassword,
      @NonNull TextInputLayout signInPasswordLayout, @NonNull TextInputEditText signInUsername,
      @NonNull TextInputLayout signInUsernameLayout, @NonNull GeniusButtonV7 signUpButton,
      @NonNull TextInputEditText signUpEmail, @NonNull TextInputLayout signUpEmailLayout,
      @NonNull LinearLayout signUpFields, @NonNull TextInputEditText signUpPassword,
      @NonNull TextInputLayout signUpPasswordLayout, @NonNull TextInputEditText signUpUsername,
      @NonNull TextInputLayout signUpUsernameLayout, @NonNull View snackbarAnchorView,
      @NonNull View spacer, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextInputEditText twoFaCode, @NonNull TextInputLayout twoFaCodeLayout,
      @NonNull LinearLayout twoFaFields, @NonNull GeniusButtonV7 verifyButton) {
    // Plain assignments with no validation of their own; the null checks have already happened in
    // bind.
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordDisclaimer = changePasswordDisclaimer;
    this.changePasswordFields = changePasswordFields;
    this.completeSignUpButton = completeSignUpButton;
    this.completeSignUpFields = completeSignUpFields;
    this.completeSignUpLegalese = completeSignUpLegalese;
    this.completeSignUpUsername = completeSignUpUsername;
    this.completeSignUpUsernameLayout = completeSignUpUsernameLayout;
    this.confirmNewPassword = confirmNewPassword;
    this.confirmNewPasswordLayout = confirmNewPasswordLayout;
    this.enterNewPassword = enterNewPassword;
    this.enterNewPasswordLayout = enterNewPasswordLayout;
    this.facebook = facebook;
    this.footerOption = footerOption;
    this.google = google;
    this.gradient = gradient;
    this.legalese = legalese;
    this.options = options;
    this.progressBar = progressBar;
    this.resetPasswordButton = resetPasswordButton;
    this.resetPasswordFields = resetPasswordFields;
    this.resetPasswordFromSignIn = resetPasswordFromSignIn;
    this.resetPasswordUsername = resetPasswordUsername;
    this.resetPasswordUsernameLayout = resetPasswordUsernameLayout;
    this.scrollContent = scrollContent;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.signInButton = signInButton;
    this.signInFields = signInFields;
    this.signInPassword = signInPassword;
    this.signInPasswordLayout = signInPasswordLayout;
    this.signInUsername = signInUsername;
    this.signInUsernameLayout = signInUsernameLayout;
    this.signUpButton = signUpButton;
    this.signUpEmail = signUpEmail;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpFields = signUpFields;
    this.signUpPassword = signUpPassword;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.signUpUsername = signUpUsername;
    this.signUpUsernameLayout = signUpUsernameLayout;
    this.snackbarAnchorView = snackbarAnchorView;
    this.spacer = spacer;
    this.subtitle = subtitle;
    this.title = title;
    this.twoFaCode = twoFaCode;
    this.twoFaCodeLayout = twoFaCodeLayout;
    this.twoFaFields = twoFaFields;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding and returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static LayoutAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container from which to build LayoutParams, and the root
    // stays detached; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the right type for it.
    // Attaching is always false here and done separately below, so inflate returns the layout root
    // itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_auth, parent, false);
    if (attachToParent) {
      // addView appends root as the last child of parent, keeping the LayoutParams created during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown while root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return inside it, so
    // control reaches the throw below with id still holding the id that was just looked up.
    missingId: {
      id = R.id.change_password_button;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. The result is cast to the local's type, so a view of another class throws
      // ClassCastException here instead of breaking out.
      GeniusButtonV7 changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.change_password_disclaimer;
      TextView changePasswordDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDisclaimer == null) {
        break missingId;
      }

      id = R.id.change_password_fields;
      LinearLayout changePasswordFields = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordFields == null) {
        break missingId;
      }

      id = R.id.complete_sign_up_button;
      GeniusButtonV7 completeSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (completeSignUpButton == null) {
        break missingId;
      }

      id = R.id.complete_sign_up_fields;
      LinearLayout completeSignUpFields = ViewBindings.findChildViewById(rootView, id);
      if (completeSignUpFields == null) {
        break missingId;
      }

      id = R.id.complete_sign_up_legalese;
      TextView completeSignUpLegalese = ViewBindings.findChildViewById(rootView, id);
      if (completeSignUpLegalese == null) {
        break missingId;
      }

      id = R.id.complete_sign_up_username;
      TextInputEditText completeSignUpUsername = ViewBindings.findChildViewById(rootView, id);
      if (completeSignUpUsername == null) {
        break missingId;
      }

      id = R.id.complete_sign_up_username_layout;
      TextInputLayout completeSignUpUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeSignUpUsernameLayout == null) {
        break missingId;
      }

      id = R.id.confirm_new_password;
      TextInputEditText confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_layout;
      TextInputLayout confirmNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.enter_new_password;
      TextInputEditText enterNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterNewPassword == null) {
        break missingId;
      }

      id = R.id.enter_new_password_layout;
      TextInputLayout enterNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterNewPasswordLayout == null) {
        break missingId;
      }

      // Checks stop at the first miss: if both facebook and google were absent, the exception
      // would name facebook, because it is looked up first.
      id = R.id.facebook;
      GeniusImageButtonV7 facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.footer_option;
      TextView footerOption = ViewBindings.findChildViewById(rootView, id);
      if (footerOption == null) {
        break missingId;
      }

      id = R.id.google;
      GeniusImageButtonV7 google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.legalese;
      TextView legalese = ViewBindings.findChildViewById(rootView, id);
      if (legalese == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // Local typed as ConstraintLayout to match the field, so the progress_bar view must be one.
      id = R.id.progress_bar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      GeniusButtonV7 resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.reset_password_fields;
      LinearLayout resetPasswordFields = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordFields == null) {
        break missingId;
      }

      id = R.id.reset_password_from_sign_in;
      GeniusButtonV7 resetPasswordFromSignIn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordFromSignIn == null) {
        break missingId;
      }

      id = R.id.reset_password_username;
      TextInputEditText resetPasswordUsername = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordUsername == null) {
        break missingId;
      }

      id = R.id.reset_password_username_layout;
      TextInputLayout resetPasswordUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordUsernameLayout == null) {
        break missingId;
      }

      // The view under scroll_content must be a ScrollView or a subclass for this assignment to
      // succeed.
      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // Resource ids use underscores, so separator_1 here maps to the field separator1; the same
      // holds for separator_2 and separator2.
      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      GeniusButtonV7 signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_fields;
      LinearLayout signInFields = ViewBindings.findChildViewById(rootView, id);
      if (signInFields == null) {
        break missingId;
      }

      id = R.id.sign_in_password;
      TextInputEditText signInPassword = ViewBindings.findChildViewById(rootView, id);
      if (signInPassword == null) {
        break missingId;
      }

      id = R.id.sign_in_password_layout;
      TextInputLayout signInPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_username;
      TextInputEditText signInUsername = ViewBindings.findChildViewById(rootView, id);
      if (signInUsername == null) {
        break missingId;
      }

      id = R.id.sign_in_username_layout;
      TextInputLayout signInUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInUsernameLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      GeniusButtonV7 signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sign_up_email;
      TextInputEditText signUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmail == null) {
        break missingId;
      }

      id = R.id.sign_up_email_layout;
      TextInputLayout signUpEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_fields;
      LinearLayout signUpFields = ViewBindings.findChildViewById(rootView, id);
      if (signUpFields == null) {
        break missingId;
      }

      id = R.id.sign_up_password;
      TextInputEditText signUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpPassword == null) {
        break missingId;
      }

      id = R.id.sign_up_password_layout;
      TextInputLayout signUpPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_username;
      TextInputEditText signUpUsername = ViewBindings.findChildViewById(rootView, id);
      if (signUpUsername == null) {
        break missingId;
      }

      id = R.id.sign_up_username_layout;
      TextInputLayout signUpUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpUsernameLayout == null) {
        break missingId;
      }

      id = R.id.snackbar_anchor_view;
      View snackbarAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchorView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // two_fa_code maps to the field twoFaCode, and two_fa_code_layout to twoFaCodeLayout.
      id = R.id.two_fa_code;
      TextInputEditText twoFaCode = ViewBindings.findChildViewById(rootView, id);
      if (twoFaCode == null) {
        break missingId;
      }

      id = R.id.two_fa_code_layout;
      TextInputLayout twoFaCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoFaCodeLayout == null) {
        break missingId;
      }

      id = R.id.two_fa_fields;
      LinearLayout twoFaFields = ViewBindings.findChildViewById(rootView, id);
      if (twoFaFields == null) {
        break missingId;
      }

      // Last of the 49 lookups; adding a view means adding a lookup of the same shape before the
      // return, plus a field and a constructor parameter in matching order.
      id = R.id.verify_button;
      GeniusButtonV7 verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; this cast is the one that requires the root
      // to be a ConstraintLayout.
      return new LayoutAuthBinding((ConstraintLayout) rootView, changePasswordButton,
          changePasswordDisclaimer, changePasswordFields, completeSignUpButton,
          completeSignUpFields, completeSignUpLegalese, completeSignUpUsername,
          completeSignUpUsernameLayout, confirmNewPassword, confirmNewPasswordLayout,
          enterNewPassword, enterNewPasswordLayout, facebook, footerOption, google, gradient,
          legalese, options, progressBar, resetPasswordButton, resetPasswordFields,
          resetPasswordFromSignIn, resetPasswordUsername, resetPasswordUsernameLayout, scrollContent,
          separator1, separator2, signInButton, signInFields, signInPassword,
          signInPasswordLayout, signInUsername, signInUsernameLayout, signUpButton, signUpEmail,
          signUpEmailLayout, signUpFields, signUpPassword, signUpPasswordLayout, signUpUsername,
          signUpUsernameLayout, snackbarAnchorView, spacer, subtitle, title, twoFaCode,
          twoFaCodeLayout, twoFaFields, verifyButton);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example one ending in id/verify_button; it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it; a layout lacking one required view fails here at
    // bind time rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
