/*
 * Exposes the skip button and two text views of the onboarding1 layout as final fields set once by
 * the constructor. Instances come from inflating that layout or binding an already inflated view.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward, and the component overloads pass the layout id to ViewDataBinding. There is no bindable
 * variable, so callers work with the fields directly.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class Onboarding1Binding extends ViewDataBinding {
  @NonNull
  public final Button onboardingSkip;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding and gives the number of observable fields the
   * concrete binding tracks.
   */
  protected Onboarding1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button onboardingSkip, TextView text1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingSkip = onboardingSkip;
    this.text1 = text1;
    this.title = title;
  }

  @NonNull
  public static Onboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Onboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null when nothing is attached.
    return ViewDataBinding.<Onboarding1Binding>inflateInternal(inflater, R.layout.onboarding1, root, attachToRoot, component);
  }

  @NonNull
  public static Onboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Onboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<Onboarding1Binding>inflateInternal(inflater, R.layout.onboarding1, null, false, component);
  }

  public static Onboarding1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Onboarding1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the onboarding1 layout id and casts, so the view must come from that layout.
    return (Onboarding1Binding)bind(component, view, R.layout.onboarding1);
  }
}
