/*
 * Typed entry point to the item_user_badge layout, holding the three values it can bind: a name,
 * an optional integer score and a dark flag. The getters read the protected fields directly. The
 * setters are abstract, so the concrete subclass decides which values mark the binding dirty and
 * schedule a rebind. Instances come from the static inflate or bind overloads, which route through
 * ViewDataBinding with the layout's resource id.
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

public abstract class ItemUserBadgeBinding extends ViewDataBinding {

  /**
   * The bindable fields are written only by the subclass setters; the getters return whatever was
   * last set, null included.
   */
  @Bindable
  protected String mName;
  @Bindable
  protected Integer mIq;
  @Bindable
  protected boolean mDark;

  protected ItemUserBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and flags the name text for the next rebind.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * The subclass stores the score and flags it, so both the score text and its visibility are
   * recomputed.
   */
  public abstract void setIq(@Nullable Integer iq);

  @Nullable
  public Integer getIq() {
    return mIq;
  }

  /**
   * Takes a primitive boolean, so getDark returns false until a value is set.
   */
  public abstract void setDark(boolean dark);

  public boolean getDark() {
    return mDark;
  }

  @NonNull
  public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factory) {
    // Inflates item_user_badge by its resource id. With attachToRoot true the new view is also
    // added to root.
    return ViewDataBinding.<ItemUserBadgeBinding>inflateInternal(inflater, R.layout.item_user_badge, root, attachToRoot, factory);
  }

  @NonNull
  public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factory) {
    // With no parent, no layout params come from a container and the view stays detached.
    return ViewDataBinding.<ItemUserBadgeBinding>inflateInternal(inflater, R.layout.item_user_badge, null, false, factory);
  }

  public static ItemUserBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemUserBadgeBinding bind(@NonNull View view, @Nullable Object factory) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (ItemUserBadgeBinding)bind(factory, view, R.layout.item_user_badge);
  }
}
