/*
 * Holds the title and subtitle TextViews of the item_settings_subtitle layout, along with the two
 * strings bound to them. It creates instances by inflating that layout or by attaching to a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking forms, which give
 * R.layout.item_settings_subtitle to ViewDataBinding. ItemSettingsSubtitleBindingImpl implements
 * both setters and copies the strings into the views.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

/**
 * Binding for item_settings_subtitle: a settings row with a title and a subtitle.
 */
public abstract class ItemSettingsSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Last value passed to setTitle and read back by getTitle; it is null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Last value passed to setSubtitle and read back by getSubtitle; it is null until set, and each
   * setter changes only its own field.
   */
  @Bindable
  protected String mSubtitle;

  protected ItemSettingsSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ItemSettingsSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params; the row is not added to
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsSubtitleBinding>inflateInternal(inflater, R.layout.item_settings_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsSubtitleBinding>inflateInternal(inflater, R.layout.item_settings_subtitle, null, false, component);
  }

  public static ItemSettingsSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an inflated item_settings_subtitle layout.
    return (ItemSettingsSubtitleBinding)bind(component, view, R.layout.item_settings_subtitle);
  }
}
