/*
 * Typed entry point to the item_user_badge_checky layout, exposing its badge image view and three
 * bindable values: a name, an optional integer score and an optional integer for the badge's
 * drawable. The getters read the protected fields directly. The abstract setters leave it to the
 * concrete subclass which changes trigger a rebind. Instances come from the static inflate or bind
 * overloads, which pass the layout's resource id to ViewDataBinding's inflation and binding
 * routines.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemUserBadgeCheckyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view array the subclass collects.
   */
  @NonNull
  public final ImageView badge;

  @Bindable
  protected String mName;
  @Bindable
  protected Integer mIq;
  /**
   * Boxed so it can be null; the subclass shown turns null into 0 before handing it to the image
   * view.
   */
  @Bindable
  protected Integer mBadgeDrawable;

  protected ItemUserBadgeCheckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIq(@Nullable Integer iq);

  @Nullable
  public Integer getIq() {
    return mIq;
  }

  /**
   * The subclass stores the value and flags the badge image for the next rebind; getBadgeDrawable
   * returns it unchanged, null included.
   */
  public abstract void setBadgeDrawable(@Nullable Integer drawable);

  @Nullable
  public Integer getBadgeDrawable() {
    return mBadgeDrawable;
  }

  @NonNull
  public static ItemUserBadgeCheckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on every call and then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemUserBadgeCheckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factory) {
    // Inflates item_user_badge_checky by its resource id. With attachToRoot true the new view is
    // also added to root.
    return ViewDataBinding.<ItemUserBadgeCheckyBinding>inflateInternal(inflater, R.layout.item_user_badge_checky, root, attachToRoot, factory);
  }

  @NonNull
  public static ItemUserBadgeCheckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemUserBadgeCheckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factory) {
    // With no parent, no layout params come from a container and the view stays detached.
    return ViewDataBinding.<ItemUserBadgeCheckyBinding>inflateInternal(inflater, R.layout.item_user_badge_checky, null, false, factory);
  }

  public static ItemUserBadgeCheckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemUserBadgeCheckyBinding bind(@NonNull View view, @Nullable Object factory) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (ItemUserBadgeCheckyBinding)bind(factory, view, R.layout.item_user_badge_checky);
  }
}
