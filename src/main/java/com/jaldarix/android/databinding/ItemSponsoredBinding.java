/*
 * Holds two bindable inputs for the item_sponsored layout, a nullable Boolean dark flag and an
 * AnySponsorship describing the sponsor, with getters that return the stored fields. The static
 * factories inflate or bind R.layout.item_sponsored through ViewDataBinding, defaulting to
 * DataBindingUtil's default component. The subclass produced there maps the layout's views and
 * turns the sponsorship into text, an image and an image height.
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
import com.jaldarix.android.core.model.interfaces.AnySponsorship;

public abstract class ItemSponsoredBinding extends ViewDataBinding {
  /**
   * Stored by setIsDark and returned by getIsDark; no binding expression in the shown subclass
   * reads it.
   */
  @Bindable
  protected Boolean mIsDark;
  /**
   * May be null; the subclass then shows empty text, passes no image address and uses the default
   * image height.
   */
  @Bindable
  protected AnySponsorship mSponsorshipInfo;

  protected ItemSponsoredBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsDark(@Nullable Boolean isDark);

  @Nullable
  public Boolean getIsDark() {
    return mIsDark;
  }

  /**
   * Implementations must store the value and schedule a rebind before the views reflect it.
   */
  public abstract void setSponsorshipInfo(@Nullable AnySponsorship sponsorshipInfo);

  @Nullable
  public AnySponsorship getSponsorshipInfo() {
    return mSponsorshipInfo;
  }

  @NonNull
  public static ItemSponsoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot true only when root is non-null, since the inflated view is then added to
    // it.
    return ViewDataBinding.<ItemSponsoredBinding>inflateInternal(inflater, R.layout.item_sponsored, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSponsoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSponsoredBinding>inflateInternal(inflater, R.layout.item_sponsored, null, false, component);
  }

  public static ItemSponsoredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsoredBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_sponsored layout for the cast to succeed.
    return (ItemSponsoredBinding)bind(component, view, R.layout.item_sponsored);
  }
}
