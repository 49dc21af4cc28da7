/*
 * Holds the two view references and the background value. Storing and applying that value is left
 * to a subclass through the abstract setter, and every inflate and bind overload is routed to the
 * library with R.layout.item_embed.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for item_embed: a frame holding the embed web view, on a bound background colour.
 */
public abstract class ItemEmbedBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from views already found in the inflated layout.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final WebView webview;

  /**
   * Written through the subclass's setBackground; getBackground returns it as stored.
   */
  @Bindable
  protected int mBackground;

  protected ItemEmbedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout
      frame, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.webview = webview;
  }

  public abstract void setBackground(int background);

  public int getBackground() {
    return mBackground;
  }

  @NonNull
  public static ItemEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmbedBinding>inflateInternal(inflater, R.layout.item_embed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemEmbedBinding>inflateInternal(inflater, R.layout.item_embed, null, false, component);
  }

  public static ItemEmbedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmbedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from item_embed instead of inflating a new one.
    return (ItemEmbedBinding)bind(component, view, R.layout.item_embed);
  }
}
