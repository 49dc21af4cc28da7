/*
 * Defines the typed view fields and bindable values for one scholar list row: an image URL, a
 * name, an iq value and a rank, each stored as a nullable string. A subclass implements the
 * abstract setters, recording each change and refreshing the views, while the getters here return
 * the stored values directly. Static inflate and bind helpers create the binding for the
 * item_scholar layout, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;

public abstract class ItemScholarBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView artistImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView iqEarnedView;

  @NonNull
  public final TextView iqRankView;

  @NonNull
  public final ImageView role;

  @NonNull
  public final View scholarDivider;

  @NonNull
  public final TextView user;

  /**
   * All four values are strings, rank and iq included, so any formatting must happen before they
   * are set.
   */
  @Bindable
  protected String mRank;

  @Bindable
  protected String mName;

  @Bindable
  protected String mIq;

  @Bindable
  protected String mImageUrl;

  /**
   * Seven views are passed in. role and scholarDivider are held here, but the subclass's
   * executeBindings never writes to them.
   */
  protected ItemScholarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView artistImageView, ConstraintLayout container, TextView iqEarnedView,
      TextView iqRankView, ImageView role, View scholarDivider, TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistImageView = artistImageView;
    this.container = container;
    this.iqEarnedView = iqEarnedView;
    this.iqRankView = iqRankView;
    this.role = role;
    this.scholarDivider = scholarDivider;
    this.user = user;
  }

  public abstract void setRank(@Nullable String rank);

  @Nullable
  public String getRank() {
    return mRank;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIq(@Nullable String iq);

  @Nullable
  public String getIq() {
    return mIq;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemScholarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScholarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for R.layout.item_scholar, cast to this
    // type.
    return ViewDataBinding.<ItemScholarBinding>inflateInternal(inflater, R.layout.item_scholar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScholarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScholarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemScholarBinding>inflateInternal(inflater, R.layout.item_scholar, null, false, component);
  }

  public static ItemScholarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScholarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_scholar view rather than inflating a new one.
    return (ItemScholarBinding)bind(component, view, R.layout.item_scholar);
  }
}
