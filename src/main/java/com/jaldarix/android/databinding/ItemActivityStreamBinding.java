/*
 * Declares the data-binding holder for an activity stream item: eight final view fields plus seven
 * @Bindable values for avatar, icon, IQ, warning, body text and time. Setters are abstract, so a
 * concrete subclass decides how each value reaches the views; getters only read the protected
 * fields. The inflate and bind overloads resolve R.layout.item_activity_stream through the
 * ViewDataBinding library, use the default component when none is given, and cast the result to
 * this type.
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
import com.jaldarix.android.view.widget.BezelImageView;

public abstract class ItemActivityStreamBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final TextView iq;

  /**
   * Typed as a plain View, so a view of any class may carry this id in the layout.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView warning;

  @Bindable
  protected String mAvatarUrl;

  /**
   * A boxed Integer, so null is a value distinct from every color int and getIconColor can return
   * it.
   */
  @Bindable
  protected Integer mIconColor;

  @Bindable
  protected String mIconUrl;

  @Bindable
  protected String mIqText;

  /**
   * CharSequence rather than String, so styled text such as spans can be kept.
   */
  @Bindable
  protected CharSequence mText;

  @Bindable
  protected CharSequence mTimeText;

  @Bindable
  protected String mWarningText;

  /**
   * The view arguments are stored unchanged, and _localFieldCount goes to the base class.
   */
  protected ItemActivityStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar, TextView body, ImageView icon, LinearLayout iconContainer, TextView iq,
      View separator, TextView time, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.body = body;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.iq = iq;
    this.separator = separator;
    this.time = time;
    this.warning = warning;
  }

  /**
   * getAvatarUrl returns the new value only if the implementing setter writes mAvatarUrl; the same
   * holds for each setter and getter pair below.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  public abstract void setIconColor(@Nullable Integer iconColor);

  @Nullable
  public Integer getIconColor() {
    return mIconColor;
  }

  public abstract void setIqText(@Nullable String iqText);

  @Nullable
  public String getIqText() {
    return mIqText;
  }

  public abstract void setWarningText(@Nullable String warningText);

  @Nullable
  public String getWarningText() {
    return mWarningText;
  }

  public abstract void setText(@Nullable CharSequence text);

  @Nullable
  public CharSequence getText() {
    return mText;
  }

  public abstract void setTimeText(@Nullable CharSequence timeText);

  @Nullable
  public CharSequence getTimeText() {
    return mTimeText;
  }

  @NonNull
  public static ItemActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Whether the root is attached to parent is decided inside inflateInternal from
    // attachToParent.
    return ViewDataBinding.<ItemActivityStreamBinding>inflateInternal(inflater, R.layout.item_activity_stream, parent, attachToParent, component);
  }

  @NonNull
  public static ItemActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemActivityStreamBinding>inflateInternal(inflater, R.layout.item_activity_stream, null, false, component);
  }

  @NonNull
  public static ItemActivityStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding for this layout is an ItemActivityStreamBinding.
    return (ItemActivityStreamBinding)bind(component, view, R.layout.item_activity_stream);
  }
}
