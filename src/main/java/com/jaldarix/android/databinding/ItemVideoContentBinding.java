/*
 * Declares the typed binding for the item_video_content layout. It holds four view references
 * (author label, image, series logo and small title label) and eight bindable values for texts,
 * image URL and colors. Each value has a getter that reads a protected field and an abstract
 * setter implemented by a subclass. The inflate overloads build the view tree from
 * R.layout.item_video_content, and bind attaches to an existing view; both use the default
 * component when none is given.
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
import com.jaldarix.android.view.widget.ContentSizeAwareImageView;

public abstract class ItemVideoContentBinding extends ViewDataBinding {

  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final ContentSizeAwareImageView imageView;

  /**
   * Found by id only; the shown subclass writes no bindable value to it.
   */
  @NonNull
  public final ImageView seriesLogo;

  @NonNull
  public final TextView titleLabelSmall;

  /**
   * These fields keep the last value set, and the next binding pass reads them; setting a value
   * does not change a view at once.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mType;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mAuthor;

  @Bindable
  protected String mDate;

  /**
   * Colors are boxed Integers so they can be null; the subclass unboxes null to 0 when it applies
   * them.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected Integer mTextColorSecondary;

  /**
   * The view arguments come from the subclass's mapBindings array in this order: author label,
   * image, logo, title.
   */
  protected ItemVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorLabel, ContentSizeAwareImageView imageView, ImageView seriesLogo,
      TextView titleLabelSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLabel = authorLabel;
    this.imageView = imageView;
    this.seriesLogo = seriesLogo;
    this.titleLabelSmall = titleLabelSmall;
  }

  /**
   * In the shown subclass, each setter stores its field, sets its own dirty bit and requests a
   * rebind, except setType, which only stores.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setAuthor(@Nullable String author);

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setTextColorSecondary(@Nullable Integer textColorSecondary);

  @Nullable
  public Integer getTextColorSecondary() {
    return mTextColorSecondary;
  }

  @NonNull
  public static ItemVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemVideoContentBinding>inflateInternal(inflater, R.layout.item_video_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemVideoContentBinding>inflateInternal(inflater, R.layout.item_video_content, null, false, component);
  }

  public static ItemVideoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's lookup for this layout id is cast to this type.
    return (ItemVideoContentBinding)bind(component, view, R.layout.item_video_content);
  }
}
