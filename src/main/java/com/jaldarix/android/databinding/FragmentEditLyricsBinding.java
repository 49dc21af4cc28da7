/*
 * Typed handle for the lyrics editing layout: the button, loading frame, editable lyrics field and
 * toolbar, each set once through the protected constructor. Static factories inflate
 * R.layout.fragment_edit_lyrics or wrap an existing view of it, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

/**
 * Binding for fragment_edit_lyrics: the lyrics editor, its loading frame and the submit button.
 */
public abstract class FragmentEditLyricsBinding extends ViewDataBinding {
  @NonNull
  public final GeniusButtonV7 correctLyrics;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * This is an EditText, so the user can change the lyrics shown here.
   */
  @NonNull
  public final EditText lyricsTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the field order, so a subclass must pass its views in this sequence.
   */
  protected FragmentEditLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeniusButtonV7 correctLyrics, FrameLayout layoutLoading, EditText lyricsTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctLyrics = correctLyrics;
    this.layoutLoading = layoutLoading;
    this.lyricsTextView = lyricsTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentEditLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes component as a plain Object and forwards it unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentEditLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditLyricsBinding>inflateInternal(inflater, R.layout.fragment_edit_lyrics, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached; the caller places the returned root view.
   */
  @NonNull
  public static FragmentEditLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditLyricsBinding>inflateInternal(inflater, R.layout.fragment_edit_lyrics, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_edit_lyrics layout.
   */
  public static FragmentEditLyricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static FragmentEditLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditLyricsBinding)bind(component, view, R.layout.fragment_edit_lyrics);
  }
}
