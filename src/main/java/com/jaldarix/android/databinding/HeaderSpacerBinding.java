/*
 * Base binding for the header spacer layout. It holds the spacer view and the bound
 * addParagraphBreak flag, whose setter the concrete class supplies. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.header_spacer. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class HeaderSpacerBinding extends ViewDataBinding {
  @NonNull
  public final View spacer;
  /**
   * This is false until the setter runs. getAddParagraphBreak returns this stored value, not
   * anything read back from the view.
   */
  @Bindable
  protected boolean mAddParagraphBreak;

  protected HeaderSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
  }

  public abstract void setAddParagraphBreak(boolean AddParagraphBreak);

  public boolean getAddParagraphBreak() {
    return mAddParagraphBreak;
  }

  @NonNull
  public static HeaderSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HeaderSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HeaderSpacerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_spacer, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HeaderSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HeaderSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (HeaderSpacerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_spacer, null, false, bindingComponent);
  }
  @NonNull
  public static HeaderSpacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HeaderSpacerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (HeaderSpacerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.header_spacer);
  }

}
