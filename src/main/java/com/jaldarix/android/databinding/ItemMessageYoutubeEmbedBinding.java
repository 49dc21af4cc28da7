/*
 * Declares the view references and bindable values for a message row with two avatars, a time
 * label and an included video-embed layout, along with static entry points that inflate or bind
 * that layout. The values live in protected fields that the getters read. The setters are
 * abstract, so the subclass decides how a change is recorded and rebound. Every inflate and bind
 * path resolves to R.layout.item_message_youtube_embed, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;

public abstract class ItemMessageYoutubeEmbedBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatarLeft;

  @NonNull
  public final BezelImageView avatarRight;

  @NonNull
  public final TextView time;

  /**
   * This is the included layout's own binding, so its inner views are reached through it and not
   * through fields here.
   */
  @NonNull
  public final YoutubeItemBinding youtubeEmbedLayout;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mEmbedUrl;

  @Bindable
  protected Integer mAvatarLeftVisibility;

  @Bindable
  protected Integer mAvatarRightVisibility;

  @Bindable
  protected CharSequence mTimeText;

  @Bindable
  protected Boolean mShowTime;

  /**
   * The subclass passes the views in slot order. _localFieldCount tells the base class how many
   * fields it observes for changes.
   */
  protected ItemMessageYoutubeEmbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatarLeft, BezelImageView avatarRight, TextView time,
      YoutubeItemBinding youtubeEmbedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.time = time;
    this.youtubeEmbedLayout = youtubeEmbedLayout;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setEmbedUrl(@Nullable String embedUrl);

  @Nullable
  public String getEmbedUrl() {
    return mEmbedUrl;
  }

  public abstract void setAvatarLeftVisibility(@Nullable Integer avatarLeftVisibility);

  @Nullable
  public Integer getAvatarLeftVisibility() {
    return mAvatarLeftVisibility;
  }

  public abstract void setAvatarRightVisibility(@Nullable Integer avatarRightVisibility);

  @Nullable
  public Integer getAvatarRightVisibility() {
    return mAvatarRightVisibility;
  }

  public abstract void setTimeText(@Nullable CharSequence timeText);

  @Nullable
  public CharSequence getTimeText() {
    return mTimeText;
  }

  public abstract void setShowTime(@Nullable Boolean showTime);

  @Nullable
  public Boolean getShowTime() {
    return mShowTime;
  }

  @NonNull
  public static ItemMessageYoutubeEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when true the row is added to root; when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageYoutubeEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageYoutubeEmbedBinding>inflateInternal(inflater, R.layout.item_message_youtube_embed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageYoutubeEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageYoutubeEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemMessageYoutubeEmbedBinding>inflateInternal(inflater, R.layout.item_message_youtube_embed, null, false, component);
  }

  public static ItemMessageYoutubeEmbedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageYoutubeEmbedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of item_message_youtube_embed. The base bind returns a
    // ViewDataBinding, which is cast to this type.
    return (ItemMessageYoutubeEmbedBinding)bind(component, view, R.layout.item_message_youtube_embed);
  }
}
