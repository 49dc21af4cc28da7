/*
 * Declares the data-binding class for the identify layout. It keeps the close button, the logo and
 * the source and status texts, plus a bindable sourceText whose setter is left abstract. Every
 * inflate and bind factory routes to ViewDataBinding's internal inflate or bind with the identify
 * layout id. When the caller gives no component, the factories use the default one from
 * DataBindingUtil.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for activity_identify: the identify screen's logo, status and source texts and its close button.
 */
public abstract class ActivityIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageIdentifyLogo;

  @NonNull
  public final TextView textIdentifySource;

  @NonNull
  public final TextView textIdentifyStatus;

  /**
   * getSourceText returns this field as is, so it reads null until something assigns it.
   */
  @Bindable
  protected String mSourceText;

  protected ActivityIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView imageIdentifyLogo, TextView textIdentifySource, TextView
      textIdentifyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageIdentifyLogo = imageIdentifyLogo;
    this.textIdentifySource = textIdentifySource;
    this.textIdentifyStatus = textIdentifyStatus;
  }

  public abstract void setSourceText(@Nullable String sourceText);

  @Nullable
  public String getSourceText() {
    return mSourceText;
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyBinding>inflateInternal(inflater, R.layout.activity_identify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the binding's root comes back detached.
    return ViewDataBinding.<ActivityIdentifyBinding>inflateInternal(inflater, R.layout.activity_identify, null, false, component);
  }

  public static ActivityIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the identify layout id, and the result is cast to this type.
    return (ActivityIdentifyBinding)bind(component, view, R.layout.activity_identify);
  }
}
