/*
 * Declares the view handles and the ranking and song variables for the item_feature_song layout,
 * plus static entry points that build the binding. A subclass implements setRanking and setSong,
 * which store the values in mRanking and mSong, and the getters return them. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, while bind wraps a view that is
 * already inflated. The component-free variants pass DataBindingUtil's default component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.view.widget.CheckyTextView;
import com.jaldarix.android.view.widget.ContentSizeAwareImageView;

public abstract class ItemFeatureSongBinding extends ViewDataBinding {
  @NonNull
  public final CheckyTextView artist;

  @NonNull
  public final TextView concurrents;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ContentSizeAwareImageView image;

  @NonNull
  public final TextView pageViews;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView triangle;

  /**
   * A boxed, nullable rank. When it is null, the implementation hides the ranking text and the
   * triangle image.
   */
  @Bindable
  protected Integer mRanking;

  /**
   * Song shown by the item. When it is null, the title, artist and stats fall back to null or zero
   * values.
   */
  @Bindable
  protected TinySong mSong;

  /**
   * Stores the views that the subclass has already looked up. The parameter order must match the
   * subclass's casts, or handles receive the wrong views.
   */
  protected ItemFeatureSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckyTextView artist, TextView concurrents, LinearLayout container,
      ContentSizeAwareImageView image, TextView pageViews, TextView title, ImageView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.concurrents = concurrents;
    this.container = container;
    this.image = image;
    this.pageViews = pageViews;
    this.title = title;
    this.triangle = triangle;
  }

  /**
   * The implementation stores the value, sets its own dirty bit and schedules a rebind, so the
   * views change on the next binding pass.
   */
  public abstract void setRanking(@Nullable Integer ranking);

  public abstract void setSong(@Nullable TinySong song);

  @Nullable
  public TinySong getSong() {
    return mSong;
  }

  @Nullable
  public Integer getRanking() {
    return mRanking;
  }

  @NonNull
  public static ItemFeatureSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters, following
    // LayoutInflater.
    return ViewDataBinding.<ItemFeatureSongBinding>inflateInternal(inflater, R.layout.item_feature_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view comes back detached and must be added by the
    // caller.
    return ViewDataBinding.<ItemFeatureSongBinding>inflateInternal(inflater, R.layout.item_feature_song, null, false, component);
  }

  @NonNull
  public static ItemFeatureSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the result is cast to
    // this type.
    return (ItemFeatureSongBinding)bind(component, view, R.layout.item_feature_song);
  }
}
