/*
 * Declares the typed handle for the item_top_scholar layout. Public final fields expose the
 * laid-out views. An image URL property is stored here but written only through the abstract
 * setImageUrl, and static inflate and bind methods produce instances. The inflate overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one, which inflate R.layout.item_top_scholar through inflateInternal, while
 * bind wraps a view already inflated from that layout. A caller then sets the image URL, and the
 * concrete subclass turns it into view updates on its next binding pass.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;

public abstract class ItemTopScholarBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView artistImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView iqEarnedView;

  @NonNull
  public final TextView iqRankView;

  @NonNull
  public final TextView roleForDisplay;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView user;

  /**
   * Holds the last value given to setImageUrl; it is protected so the subclass can write it and
   * read it back while rebinding, and getImageUrl returns it unchanged, null included.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * The views arrive already located in the inflated tree, so this constructor only stores them;
   * the local field count goes straight to the superclass.
   */
  protected ItemTopScholarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView artistImageView, ConstraintLayout container, TextView iqEarnedView,
      TextView iqRankView, TextView roleForDisplay, View separatorLine, TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistImageView = artistImageView;
    this.container = container;
    this.iqEarnedView = iqEarnedView;
    this.iqRankView = iqRankView;
    this.roleForDisplay = roleForDisplay;
    this.separatorLine = separatorLine;
    this.user = user;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemTopScholarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopScholarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopScholarBinding>inflateInternal(inflater, R.layout.item_top_scholar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopScholarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopScholarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned root is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ItemTopScholarBinding>inflateInternal(inflater, R.layout.item_top_scholar, null, false, component);
  }

  public static ItemTopScholarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopScholarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an already inflated view as the item_top_scholar layout; the cast
    // relies on the view having come from that layout.
    return (ItemTopScholarBinding)bind(component, view, R.layout.item_top_scholar);
  }
}
