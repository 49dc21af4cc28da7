/*
 * Declares the data-binding class for the square button layout, exposing its frame, title text and
 * chart icon along with a bindable title. setTitle is abstract, so the concrete binding decides
 * how a new title reaches the views. getTitle returns the stored mTitle. The inflate and bind
 * factories all delegate to ViewDataBinding with the button_square layout id, using the default
 * component when none is given.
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

/**
 * Binding for button_square: the square button's frame, its title and the top-chart icon.
 */
public abstract class ButtonSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chartTypeTop;

  @NonNull
  public final LinearLayout normal;

  @NonNull
  public final TextView textView;

  /**
   * Marked Bindable so that changes to the title can be reported as property changes; getTitle
   * reads the field directly.
   */
  @Bindable
  protected String mTitle;

  /**
   * Receives the views already found by the subclass in this order: chart icon, frame, then text.
   * It passes the local field count on to ViewDataBinding.
   */
  protected ButtonSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chartTypeTop, LinearLayout normal, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartTypeTop = chartTypeTop;
    this.normal = normal;
    this.textView = textView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ButtonSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonSquareBinding>inflateInternal(inflater, R.layout.button_square, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the binding's root is returned detached.
    return ViewDataBinding.<ButtonSquareBinding>inflateInternal(inflater, R.layout.button_square, null, false, component);
  }

  public static ButtonSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonSquareBinding)bind(component, view, R.layout.button_square);
  }
}
