/*
 * Base type for the conversation row binding built from the item_conversation layout. It exposes
 * the layout's six views as final fields and holds four bindable values; a subclass implements the
 * setters. The static inflate and bind factories pass either the default binding component or a
 * given one to ViewDataBinding.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView messagePreviewView;

  @NonNull
  public final View separator;

  @NonNull
  public final BezelImageView userImageView;

  @NonNull
  public final TextView usernameView;

  /**
   * The four fields below are written by the subclass setters. Their getters return them as
   * stored, which may be null.
   */
  @Bindable
  protected String mDisplayName;

  @Bindable
  protected Boolean mUnread;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mMessagePreview;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored in the public fields unchanged.
   */
  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView dateLabel, TextView messagePreviewView, View separator,
      BezelImageView userImageView, TextView usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dateLabel = dateLabel;
    this.messagePreviewView = messagePreviewView;
    this.separator = separator;
    this.userImageView = userImageView;
    this.usernameView = usernameView;
  }

  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return mDisplayName;
  }

  public abstract void setUnread(@Nullable Boolean unread);

  @Nullable
  public Boolean getUnread() {
    return mUnread;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setMessagePreview(@Nullable String messagePreview);

  @Nullable
  public String getMessagePreview() {
    return mMessagePreview;
  }

  /**
   * attachToRoot has the same meaning as in LayoutInflater: when it is true and root is non-null,
   * the inflated row is added to root.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, except that the caller supplies the binding component instead of
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is not attached, and layout parameters that depend on a parent
    // are not applied.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  /**
   * The view must come from the item_conversation layout. The result is cast to this type.
   */
  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
