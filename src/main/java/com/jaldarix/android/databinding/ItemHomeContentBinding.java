/*
 * Declares typed access to the item_home_content layout, with eight views and twelve bindable
 * variables. Each variable has a protected field, a public getter that returns it unchanged and an
 * abstract setter, so a concrete subclass decides how values reach the views. The factories follow
 * the same pattern as the header bindings. Methods without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.item_home_content.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.interfaces.AnySponsorship;
import com.jaldarix.android.view.list.item.HomeContentItem;
import com.jaldarix.android.view.widget.ContentSizeAwareImageView;

public abstract class ItemHomeContentBinding extends ViewDataBinding {
  public final TextView authorLabel;

  public final TextView contentType;

  public final TextView homeArticleItemDate;

  public final ContentSizeAwareImageView imageView;

  public final LinearLayout itemHomeContent;

  public final ContentSizeAwareImageView squareImageView;

  public final TextView titleLabel;

  public final TextView titleLabelSmall;

  /**
   * Every variable field starts null; the Boolean and Integer ones are boxed, so reading them
   * needs a null check before unboxing.
   */
  @Bindable
  protected String mAuthor;

  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected String mDate;

  /**
   * Null means no style has been chosen; the type is nested in HomeContentItem.
   */
  @Bindable
  protected HomeContentItem.DisplayStyle mDisplayStyle;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Boolean mIsSponsored;

  @Bindable
  protected Boolean mIsVideo;

  @Bindable
  protected AnySponsorship mSponsorshipInfo;

  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected Integer mTextColorSecondary;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mType;

  /**
   * The view arguments arrive in alphabetical order, and both image views share a type, so
   * swapping them in a subclass call would still compile.
   */
  protected ItemHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorLabel, TextView contentType, TextView homeArticleItemDate,
      ContentSizeAwareImageView imageView, LinearLayout itemHomeContent,
      ContentSizeAwareImageView squareImageView, TextView titleLabel, TextView titleLabelSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLabel = authorLabel;
    this.contentType = contentType;
    this.homeArticleItemDate = homeArticleItemDate;
    this.imageView = imageView;
    this.itemHomeContent = itemHomeContent;
    this.squareImageView = squareImageView;
    this.titleLabel = titleLabel;
    this.titleLabelSmall = titleLabelSmall;
  }

  /**
   * Declaring only abstract setters leaves storage, change flags and view updates to the subclass.
   */
  public abstract void setAuthor(@Nullable String author);

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  public abstract void setDate(@Nullable String date);

  public abstract void setDisplayStyle(@Nullable HomeContentItem.DisplayStyle displayStyle);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setIsSponsored(@Nullable Boolean isSponsored);

  public abstract void setIsVideo(@Nullable Boolean isVideo);

  public abstract void setSponsorshipInfo(@Nullable AnySponsorship sponsorshipInfo);

  public abstract void setTextColor(@Nullable Integer textColor);

  public abstract void setTextColorSecondary(@Nullable Integer textColorSecondary);

  public abstract void setTitle(@Nullable String title);

  public abstract void setType(@Nullable String type);

  /**
   * No getter supplies a default: on a fresh binding each returns null until its field is written.
   */
  @Nullable
  public HomeContentItem.DisplayStyle getDisplayStyle() {
    return mDisplayStyle;
  }

  /**
   * Example: if (binding.getIsSponsored()) throws NullPointerException while the field is still
   * null.
   */
  @Nullable
  public Boolean getIsSponsored() {
    return mIsSponsored;
  }

  /**
   * Returns the AnySponsorship object itself, so callers share the same instance with this
   * binding.
   */
  @Nullable
  public AnySponsorship getSponsorshipInfo() {
    return mSponsorshipInfo;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getType() {
    return mType;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  @Nullable
  public String getDate() {
    return mDate;
  }

  @Nullable
  public Boolean getIsVideo() {
    return mIsVideo;
  }

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  @Nullable
  public Integer getTextColorSecondary() {
    return mTextColorSecondary;
  }

  public static ItemHomeContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHomeContentBinding>inflateInternal(inflater, R.layout.item_home_content, root, attachToRoot, component);
  }

  public static ItemHomeContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.<ItemHomeContentBinding>inflateInternal(inflater, R.layout.item_home_content, null, false, component);
  }

  public static ItemHomeContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from item_home_content.
    return (ItemHomeContentBinding)bind(component, view, R.layout.item_home_content);
  }
}
