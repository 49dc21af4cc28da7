/*
 * Declares the binding for the item_comment_buttons layout, exposing the included vote-button
 * binding and a bindable Comment whose setter is left to a subclass. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_comment_buttons. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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
import com.jaldarix.android.core.model.Comment;

public abstract class ItemCommentButtonsBinding extends ViewDataBinding {
  /**
   * voteButtons is the child binding for the included vote layout, supplied by the subclass
   * constructor.
   */
  @NonNull
  public final ButtonVoteBinding voteButtons;

  /**
   * Only the subclass's setComment writes this field; getComment just returns it, which is null
   * until it is set.
   */
  @Bindable
  protected Comment mComment;

  protected ItemCommentButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonVoteBinding voteButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voteButtons = voteButtons;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentButtonsBinding>inflateInternal(inflater, R.layout.item_comment_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemCommentButtonsBinding>inflateInternal(inflater, R.layout.item_comment_buttons, null, false, component);
  }

  @NonNull
  public static ItemCommentButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup build the matching binding for an already inflated
    // view; the result is cast to this type.
    return (ItemCommentButtonsBinding)bind(component, view, R.layout.item_comment_buttons);
  }
}
