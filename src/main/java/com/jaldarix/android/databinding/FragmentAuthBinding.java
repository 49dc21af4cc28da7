/*
 * Exposes each view of the auth screen layout as a typed field and offers static ways to inflate
 * that layout or bind an existing view of it. Every path ends in ViewDataBinding, which builds the
 * concrete subclass for R.layout.fragment_auth; that subclass fills the fields through the
 * protected constructor and implements setBindable. The overloads without a component argument use
 * DataBindingUtil's default component, and the ones that take a component are marked deprecated.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.auth.AuthFragmentBindable;
import com.jaldarix.android.view.widget.GeniusBorderlessButton;
import com.jaldarix.android.view.widget.GeniusButton;
import com.jaldarix.android.view.widget.GeniusImageButton;

/**
 * Typed view holder for R.layout.fragment_auth. Each public field is one view from that
 * layout, and mBindable is the only variable the layout's expressions read.
 */
public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final GeniusBorderlessButton createAccount;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView error;

  @NonNull
  public final GeniusImageButton facebook;

  @NonNull
  public final GeniusImageButton google;

  @NonNull
  public final TextView legalese;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final GeniusButton submit;

  @NonNull
  public final GeniusBorderlessButton switchState;

  @NonNull
  public final TextView title;

  @NonNull
  public final GeniusImageButton twitter;

  @NonNull
  public final EditText username;

  /**
   * Read by the concrete subclass during binding; stays null until setBindable is called.
   */
  @Bindable
  protected AuthFragmentBindable mBindable;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can watch; the
   * views arrive already located, in parameter order.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeniusBorderlessButton createAccount, EditText email, TextView error, GeniusImageButton facebook,
      GeniusImageButton google, TextView legalese, EditText password, ProgressBar progressBar,
      FrameLayout root, GeniusButton submit, GeniusBorderlessButton switchState, TextView title,
      GeniusImageButton twitter, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccount = createAccount;
    this.email = email;
    this.error = error;
    this.facebook = facebook;
    this.google = google;
    this.legalese = legalese;
    this.password = password;
    this.progressBar = progressBar;
    this.root = root;
    this.submit = submit;
    this.switchState = switchState;
    this.title = title;
    this.twitter = twitter;
    this.username = username;
  }

  /**
   * Implemented by the concrete subclass, which stores the value, starts observing it and
   * schedules a rebind.
   */
  public abstract void setBindable(@Nullable AuthFragmentBindable bindable);

  @Nullable
  public AuthFragmentBindable getBindable() {
    return mBindable;
  }

  /**
   * As with LayoutInflater, root only lends layout parameters when attachToRoot is false.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
