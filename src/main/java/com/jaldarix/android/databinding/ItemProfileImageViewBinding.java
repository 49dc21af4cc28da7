/*
 * Declares a profile-picture view and one bindable image URL, plus static helpers that inflate
 * R.layout.item_profile_image_view or bind an existing view of it. The setter is abstract so the
 * subclass decides how a change is recorded and rebound, and getImageUrl returns the protected
 * mImageUrl field.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;

public abstract class ItemProfileImageViewBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView profilePicture;

  @Bindable
  protected String mImageUrl;

  /**
   * The subclass supplies the profile view from its slot array along with the number of observed
   * fields.
   */
  protected ItemProfileImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView profilePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePicture = profilePicture;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemProfileImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileImageViewBinding>inflateInternal(inflater, R.layout.item_profile_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<ItemProfileImageViewBinding>inflateInternal(inflater, R.layout.item_profile_image_view, null, false, component);
  }

  public static ItemProfileImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_profile_image_view; the base result is cast to this type.
    return (ItemProfileImageViewBinding)bind(component, view, R.layout.item_profile_image_view);
  }
}
