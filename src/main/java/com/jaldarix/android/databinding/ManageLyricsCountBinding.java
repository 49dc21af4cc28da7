/*
 * Exposes four views of the manage_lyrics_count layout: the container, the edits count text, the
 * icon and the separator. They are final fields set once by the constructor. Instances come from
 * inflating the layout or binding an existing view. The overloads without a component supply
 * DataBindingUtil's default component and forward to the ones that take one, and those pass the
 * layout id to ViewDataBinding. There is no bindable variable, so callers set text and images on
 * the fields directly.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ManageLyricsCountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView editsCount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View separator;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked here.
   */
  protected ManageLyricsCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView editsCount, ImageView icon, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editsCount = editsCount;
    this.icon = icon;
    this.separator = separator;
  }

  @NonNull
  public static ManageLyricsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageLyricsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null when nothing is attached.
    return ViewDataBinding.<ManageLyricsCountBinding>inflateInternal(inflater, R.layout.manage_lyrics_count, root, attachToRoot, component);
  }

  @NonNull
  public static ManageLyricsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageLyricsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ManageLyricsCountBinding>inflateInternal(inflater, R.layout.manage_lyrics_count, null, false, component);
  }

  public static ManageLyricsCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageLyricsCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the manage_lyrics_count layout id and casts the result, so a view from any other
    // layout does not yield this type.
    return (ManageLyricsCountBinding)bind(component, view, R.layout.manage_lyrics_count);
  }
}
