/*
 * Exposes the preview layout's lyrics text view and toolbar as final fields that a subclass
 * constructor sets once. It also offers static entry points that inflate or bind that layout. Each
 * non-deprecated overload fills in DataBindingUtil's default component and delegates to its
 * deprecated twin, which hands the layout id to the ViewDataBinding base.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for fragment_edit_lyrics_preview: toolbar and the previewed lyrics text.
 */
public abstract class FragmentEditLyricsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView lyricsTextView;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentEditLyricsPreviewBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView lyricsTextView, Toolbar toolbar) {
    // _localFieldCount tells the base how many observable fields the subclass tracks; the preview
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyricsTextView = lyricsTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentEditLyricsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLyricsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_edit_lyrics_preview, attaching it to root only
    // when attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<FragmentEditLyricsPreviewBinding>inflateInternal(inflater, R.layout.fragment_edit_lyrics_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditLyricsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLyricsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<FragmentEditLyricsPreviewBinding>inflateInternal(inflater, R.layout.fragment_edit_lyrics_preview, null, false, component);
  }

  public static FragmentEditLyricsPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditLyricsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the base class's bind with the component first and the layout id last, and
    // casts the result to this type.
    return (FragmentEditLyricsPreviewBinding)bind(component, view, R.layout.fragment_edit_lyrics_preview);
  }
}
