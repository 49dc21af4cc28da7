/*
 * Declares the typed view holder for the item_annotation_title_personal layout. It exposes the
 * date, verified title and verified artist text views, the picture border view and the nested
 * profile-image binding as final fields. It also holds a bindable TinyUser that a subclass pushes
 * into those views. Callers get an instance either through a static inflate overload or through
 * bind on a view that is already inflated. Every overload resolves to the same layout resource,
 * and the overloads without a component argument fill in DataBindingUtil's default component.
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
import com.jaldarix.android.core.model.TinyUser;

public abstract class ItemAnnotationTitlePersonalBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ItemProfileImageViewBinding itemProfileImageView;

  @NonNull
  public final View pictureBorder;

  @NonNull
  public final TextView verifiedArtist;

  @NonNull
  public final TextView verifiedTitle;

  /**
   * Written by the subclass's setUser, which also marks the value dirty and schedules a rebind;
   * assigning the field directly would not refresh the views.
   */
  @Bindable
  protected TinyUser mUser;

  /**
   * Receives views that the subclass has already looked up and only stores them; _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ItemAnnotationTitlePersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ItemProfileImageViewBinding itemProfileImageView, View pictureBorder,
      TextView verifiedArtist, TextView verifiedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemProfileImageView = itemProfileImageView;
    this.pictureBorder = pictureBorder;
    this.verifiedArtist = verifiedArtist;
    this.verifiedTitle = verifiedTitle;
  }

  public abstract void setUser(@Nullable TinyUser user);

  @Nullable
  public TinyUser getUser() {
    return mUser;
  }

  @NonNull
  public static ItemAnnotationTitlePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotationTitlePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honors attachToRoot, so when it is true the inflated hierarchy is added to root.
    return ViewDataBinding.<ItemAnnotationTitlePersonalBinding>inflateInternal(inflater, R.layout.item_annotation_title_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnotationTitlePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotationTitlePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout params are not generated from a
    // parent.
    return ViewDataBinding.<ItemAnnotationTitlePersonalBinding>inflateInternal(inflater, R.layout.item_annotation_title_personal, null, false, component);
  }

  public static ItemAnnotationTitlePersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnotationTitlePersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_annotation_title_personal, because the binding found or created
    // for it is cast to this type.
    return (ItemAnnotationTitlePersonalBinding)bind(component, view, R.layout.item_annotation_title_personal);
  }
}
