/*
 * Declares the view fields of fragment_media_player and a bindable MediaPlayerViewModel slot,
 * while a subclass supplies setViewModel and the logic that pushes model values into the views.
 * Every inflate and bind overload ends in ViewDataBinding, which inflates or wraps the layout and
 * returns the concrete binding registered for this layout id. Overloads without a component
 * argument fill in DataBindingUtil's default component. Callers inflate first and then set a view
 * model.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.media.MediaPlayerViewModel;
import com.jaldarix.android.view.InterceptFrameLayout;
import com.jaldarix.android.view.widget.AudioSeekBar;

/**
 * Binding for fragment_media_player: the audio and video player controls, driven by the player's view model.
 */
public abstract class FragmentMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout audioContainer;

  @NonNull
  public final RelativeLayout audioContainerWrapper;

  @NonNull
  public final ProgressBar audioLoading;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final FrameLayout playPauseContainer;

  @NonNull
  public final TextView progress;

  @NonNull
  public final AudioSeekBar seekBar;

  @NonNull
  public final ImageView seekbarEnd;

  @NonNull
  public final ImageView soundcloud;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoArtist;

  @NonNull
  public final InterceptFrameLayout videoContainerWrapper;

  @NonNull
  public final TextView videoLabel;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final AppCompatSeekBar videoSeekbar;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageView youtubeThumbnail;

  @NonNull
  public final FrameLayout youtubeThumbnailContainer;

  @Bindable
  protected MediaPlayerViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
   * observable fields. Each view argument is stored without checks, so the caller must pass the
   * matching views from the inflated layout.
   */
  protected FragmentMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout audioContainer, RelativeLayout audioContainerWrapper, ProgressBar audioLoading,
      ImageButton close, ImageView fullscreen, ImageButton playPause, FrameLayout playPauseContainer,
      TextView progress, AudioSeekBar seekBar, ImageView seekbarEnd, ImageView soundcloud, TextView title,
      TextView videoArtist, InterceptFrameLayout videoContainerWrapper, TextView videoLabel, ProgressBar
      videoLoading, AppCompatSeekBar videoSeekbar, TextView videoTitle, ImageView youtubeThumbnail,
      FrameLayout youtubeThumbnailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.audioContainerWrapper = audioContainerWrapper;
    this.audioLoading = audioLoading;
    this.close = close;
    this.fullscreen = fullscreen;
    this.playPause = playPause;
    this.playPauseContainer = playPauseContainer;
    this.progress = progress;
    this.seekBar = seekBar;
    this.seekbarEnd = seekbarEnd;
    this.soundcloud = soundcloud;
    this.title = title;
    this.videoArtist = videoArtist;
    this.videoContainerWrapper = videoContainerWrapper;
    this.videoLabel = videoLabel;
    this.videoLoading = videoLoading;
    this.videoSeekbar = videoSeekbar;
    this.videoTitle = videoTitle;
    this.youtubeThumbnail = youtubeThumbnail;
    this.youtubeThumbnailContainer = youtubeThumbnailContainer;
  }

  /**
   * Abstract so the layout-specific subclass can record the model and schedule a rebind;
   * getViewModel below only reads the field that implementation writes. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable MediaPlayerViewModel viewModel);

  @Nullable
  public MediaPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and picks the binding class registered for this layout
    // id, so the result is the concrete subclass; attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<FragmentMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<FragmentMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_media_player, null, false, component);
  }

  public static FragmentMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind is ViewDataBinding's, which wraps an already inflated view. The cast
    // relies on that view having been inflated from fragment_media_player.
    return (FragmentMediaPlayerBinding)bind(component, view, R.layout.fragment_media_player);
  }
}
