/*
 * Base binding for an accomplishment list item. It holds five final view references
 * (artistImageView, iqEarnedView, iqRankView, role and user) and four bound string values. The
 * setters are abstract, so the concrete binding decides how each value reaches the views, while
 * the getters only return the stored field. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_accomplishment.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.BezelImageView;

public abstract class ItemAccomplishmentBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView artistImageView;
  @NonNull
  public final TextView iqEarnedView;
  @NonNull
  public final TextView iqRankView;
  @NonNull
  public final ImageView role;
  @NonNull
  public final TextView user;
  /**
   * Each of these four fields stays null until its setter is called, and the getters read them
   * directly.
   */
  @Bindable
  protected String mArtistImageUrl;
  @Bindable
  protected String mIqEarned;
  @Bindable
  protected String mIqRank;
  @Bindable
  protected String mName;

  /**
   * The five views are assigned once and stay fixed for the life of the binding.
   */
  protected ItemAccomplishmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull BezelImageView artistImageView, @NonNull TextView iqEarnedView,
      @NonNull TextView iqRankView, @NonNull ImageView role, @NonNull TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistImageView = artistImageView;
    this.iqEarnedView = iqEarnedView;
    this.iqRankView = iqRankView;
    this.role = role;
    this.user = user;
  }

  public abstract void setArtistImageUrl(String ArtistImageUrl);

  public String getArtistImageUrl() {
    return mArtistImageUrl;
  }

  public abstract void setIqEarned(String IqEarned);

  public String getIqEarned() {
    return mIqEarned;
  }

  public abstract void setIqRank(String IqRank);

  public String getIqRank() {
    return mIqRank;
  }

  public abstract void setName(String Name);

  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemAccomplishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the item is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAccomplishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAccomplishmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_accomplishment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemAccomplishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAccomplishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return (ItemAccomplishmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_accomplishment, null, false, bindingComponent);
  }
  @NonNull
  public static ItemAccomplishmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAccomplishmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (ItemAccomplishmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_accomplishment);
  }

}
