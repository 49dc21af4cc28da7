/*
 * Declares the binding for one reason row: a LinearLayout container and a GeniusButtonV7, plus two
 * bindable values. These are the Reason shown and a CommentReplyGroup.ReplyViewBindable that the
 * implementation consults for the selected reason. The static inflate and bind methods create or
 * attach the binding for item_reason, passing DataBindingUtil's default component when none is
 * given.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Reason;
import com.jaldarix.android.view.list.item.CommentReplyGroup;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

public abstract class ItemReasonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final GeniusButtonV7 reasonButton;

  /**
   * Set through setReason; the getter returns the last value, or null before any set.
   */
  @Bindable
  protected Reason mReason;

  /**
   * The implementation registers a change listener on this value, so unlike mReason it can trigger
   * a rebind through its own property changes.
   */
  @Bindable
  protected CommentReplyGroup.ReplyViewBindable mBindable;

  /**
   * The implementation passes 1 as the local field count, which reserves one observed slot for the
   * bindable.
   */
  protected ItemReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cont, GeniusButtonV7 reasonButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.reasonButton = reasonButton;
  }

  public abstract void setReason(@Nullable Reason reason);

  @Nullable
  public Reason getReason() {
    return mReason;
  }

  public abstract void setBindable(@Nullable CommentReplyGroup.ReplyViewBindable bindable);

  @Nullable
  public CommentReplyGroup.ReplyViewBindable getBindable() {
    return mBindable;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, null, false, bindingComponent);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_reason.
    return (ItemReasonBinding)bind(bindingComponent, view, R.layout.item_reason);
  }
}
