/*
 * Abstract data-binding class for the youtube_item layout: it exposes the player view, progress
 * bar, overlay and the error views, plus one bindable Integer, background, whose setter a subclass
 * implements. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the youtube_item layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. The view fields are assigned once in the constructor and
 * never reassigned.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class YoutubeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOpenExternallyError;

  @NonNull
  public final LinearLayout contentLayoutError;

  @NonNull
  public final TextView descriptionError;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleError;

  @NonNull
  public final ConstraintLayout wrapperError;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Holds the last value given to setBackground, and getBackground returns it. It is null until a
   * value is stored.
   */
  @Bindable
  protected Integer mBackground;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected YoutubeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnOpenExternallyError, LinearLayout contentLayoutError, TextView descriptionError,
      ConstraintLayout frame, ImageView imageError, View overlayView, ProgressBar progressBar,
      TextView titleError, ConstraintLayout wrapperError, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenExternallyError = btnOpenExternallyError;
    this.contentLayoutError = contentLayoutError;
    this.descriptionError = descriptionError;
    this.frame = frame;
    this.imageError = imageError;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.titleError = titleError;
    this.wrapperError = wrapperError;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * The subclass stores the value, marks the background dirty and requests a rebind, so the frame
   * updates on the next binding pass rather than inside this call.
   */
  public abstract void setBackground(@Nullable Integer background);

  @Nullable
  public Integer getBackground() {
    return mBackground;
  }

  @NonNull
  public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overload delegates to the deprecated one, filling in the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates youtube_item and creates its binding in one step, honouring
    // attachToRoot with the given root.
    return ViewDataBinding.<YoutubeItemBinding>inflateInternal(inflater, R.layout.youtube_item, root, attachToRoot, component);
  }

  @NonNull
  public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no root and no attaching, so the caller must add
    // the view to a parent itself.
    return ViewDataBinding.<YoutubeItemBinding>inflateInternal(inflater, R.layout.youtube_item, null, false, component);
  }

  public static YoutubeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoutubeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a youtube_item tree; bind picks the binding class from
    // the layout id passed here.
    return (YoutubeItemBinding)bind(component, view, R.layout.youtube_item);
  }
}
