/*
 * Binds the submit-annotation screen's layout to typed view references, so callers reach its
 * fifteen child views and its root through final fields instead of repeated lookups. Both inflate
 * overloads produce the layout root and hand it to bind. bind resolves each required child by id
 * in a fixed order and, at the first one absent, throws with that view's resource name. A
 * successful bind yields a holder whose fields cannot change afterward, and getRoot returns the
 * same ConstraintLayout that was bound. No view state is read or written here; callers set any
 * text or listeners through the fields.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.AnnotationTextView;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Every field is final and non-null, so a holder exists only after every lookup in bind has
 * succeeded; there is no partially bound instance.
 */
public final class FragmentSubmitAnnotationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and typed as ConstraintLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText body;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView formattingTips;

  @NonNull
  public final TextView howToAnnotate;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final AnnotationTextView lyrics;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectedLyricsContainer;

  @NonNull
  public final GeniusButtonV7 submitButton;

  @NonNull
  public final TextView textError;

  @NonNull
  public final ConstraintLayout tipsContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the arguments follow the field order.
   */
  private FragmentSubmitAnnotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText body, @NonNull ConstraintLayout errorView,
      @NonNull TextView formattingTips, @NonNull TextView howToAnnotate,
      @NonNull ImageView imageRefresh, @NonNull AnnotationTextView lyrics,
      @NonNull ConstraintLayout progressBar, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout selectedLyricsContainer, @NonNull GeniusButtonV7 submitButton,
      @NonNull TextView textError, @NonNull ConstraintLayout tipsContainer,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.body = body;
    this.errorView = errorView;
    this.formattingTips = formattingTips;
    this.howToAnnotate = howToAnnotate;
    this.imageRefresh = imageRefresh;
    this.lyrics = lyrics;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.selectedLyricsContainer = selectedLyricsContainer;
    this.submitButton = submitButton;
    this.textError = textError;
    this.tipsContainer = tipsContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * attach it.
   */
  @NonNull
  public static FragmentSubmitAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentSubmitAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller asked to attach. parent still lets the inflater
    // build layout params for the root, and attaching separately below means bind receives the
    // layout root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_submit_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout. rootView must be that layout's
   * ConstraintLayout root, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentSubmitAnnotationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so after a break, id still names the view that
    // was not found. For example, if the layout lacks R.id.lyrics, the six earlier lookups
    // succeed, id holds R.id.lyrics, and the exception names that resource.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.body;
      EditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.formatting_tips;
      TextView formattingTips = ViewBindings.findChildViewById(rootView, id);
      if (formattingTips == null) {
        break missingId;
      }

      id = R.id.how_to_annotate;
      TextView howToAnnotate = ViewBindings.findChildViewById(rootView, id);
      if (howToAnnotate == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.lyrics;
      // The result is cast to the declared variable type. A view with this id that is not an
      // AnnotationTextView therefore raises ClassCastException here instead of breaking out.
      AnnotationTextView lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_lyrics_container;
      ConstraintLayout selectedLyricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedLyricsContainer == null) {
        break missingId;
      }

      id = R.id.submit_button;
      GeniusButtonV7 submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.tips_container;
      ConstraintLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast fails only if rootView is not
      // a ConstraintLayout.
      return new FragmentSubmitAnnotationBinding((ConstraintLayout) rootView, appbar, body,
          errorView, formattingTips, howToAnnotate, imageRefresh, lyrics, progressBar, scrollView,
          selectedLyricsContainer, submitButton, textError, tipsContainer, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
