/*
 * Gives typed access to the count text and the upvote and downvote buttons of the button_vote
 * layout, and holds the Voteable the layout is bound to. setVoteable is left abstract;
 * ButtonVoteBindingImpl stores the value and triggers a rebind. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.button_vote, the shorter ones first supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Voteable;

@SuppressWarnings("deprecation")
public abstract class ButtonVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageButton downvote;

  @NonNull
  public final ImageButton upvote;

  /**
   * Item whose vote total drives the count's description; getVoteable returns it as last set,
   * possibly null.
   */
  @Bindable
  protected Voteable mVoteable;

  protected ButtonVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ImageButton downvote, ImageButton upvote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.downvote = downvote;
    this.upvote = upvote;
  }

  public abstract void setVoteable(@Nullable Voteable voteable);

  @Nullable
  public Voteable getVoteable() {
    return mVoteable;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root; false only lets root supply layout
   * parameters.
   */
  @NonNull
  public static ButtonVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonVoteBinding>inflateInternal(inflater, R.layout.button_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonVoteBinding>inflateInternal(inflater, R.layout.button_vote, null, false, component);
  }

  /**
   * The layout id given to the base bind tells it which binding class to build for the view, and
   * the result is cast to this type.
   */
  public static ButtonVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonVoteBinding)bind(component, view, R.layout.button_vote);
  }
}
