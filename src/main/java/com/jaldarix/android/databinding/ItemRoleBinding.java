/*
 * Declares the typed shape of the role row binding: one badge image view plus two bindable values,
 * a display-role string and a verified flag. Subclasses supply the setters that record a change
 * and schedule a rebind, while the getters here only read the stored fields. The static factories
 * inflate or bind the item_role layout, and the overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class ItemRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  /**
   * Written by the subclass setter and returned as-is by getDisplayRole; null is allowed.
   */
  @Bindable
  protected String mDisplayRole;

  @Bindable
  protected boolean mVerified;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; ItemRoleBindingImpl
   * passes 0.
   */
  protected ItemRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
  }

  public abstract void setDisplayRole(@Nullable String displayRole);

  @Nullable
  public String getDisplayRole() {
    return mDisplayRole;
  }

  public abstract void setVerified(boolean verified);

  public boolean getVerified() {
    return mVerified;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for R.layout.item_role, cast to this type.
    return ViewDataBinding.<ItemRoleBinding>inflateInternal(inflater, R.layout.item_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleBinding>inflateInternal(inflater, R.layout.item_role, null, false, component);
  }

  public static ItemRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_role view instead of inflating a new one.
    return (ItemRoleBinding)bind(component, view, R.layout.item_role);
  }
}
