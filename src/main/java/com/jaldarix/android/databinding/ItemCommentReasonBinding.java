/*
 * Declares the binding for item_comment_reason, which only exposes the layout's text TextView and
 * defines no bindable variables. Inflation and binding go through ViewDataBinding with
 * R.layout.item_comment_reason. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemCommentReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ItemCommentReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // text is the only exposed view, filled in by the subclass constructor.
    this.text = text;
  }

  @NonNull
  public static ItemCommentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentReasonBinding>inflateInternal(inflater, R.layout.item_comment_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemCommentReasonBinding>inflateInternal(inflater, R.layout.item_comment_reason, null, false, component);
  }

  @NonNull
  public static ItemCommentReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build around an already inflated view.
    return (ItemCommentReasonBinding)bind(component, view, R.layout.item_comment_reason);
  }
}
