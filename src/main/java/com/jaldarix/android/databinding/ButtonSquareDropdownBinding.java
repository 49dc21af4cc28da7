/*
 * Exposes the views of the button_square_dropdown layout as typed fields and holds its two
 * bindable values, title and chevron visibility, whose setters are left to
 * ButtonSquareDropdownBindingImpl. Callers obtain an instance through the static inflate or bind
 * methods. The short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take a component, which hand R.layout.button_square_dropdown to ViewDataBinding.
 * The getters only return the stored fields, so they reflect the last value passed to a setter.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

@SuppressWarnings("deprecation")
public abstract class ButtonSquareDropdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout outerContainer;

  /**
   * Last title given to setTitle; null until one is set, and read by the subclass when it rebinds.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mChevronVisible;

  /**
   * Subclasses pass the views they located in the inflated tree; the fields are final, so these
   * handles cannot change after construction.
   */
  protected ButtonSquareDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, LinearLayout container, LinearLayout outerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.container = container;
    this.outerContainer = outerContainer;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setChevronVisible(@Nullable Boolean chevronVisible);

  @Nullable
  public Boolean getChevronVisible() {
    return mChevronVisible;
  }

  /**
   * With attachToRoot false the returned root view is not added to root; LayoutInflater then uses
   * root only for layout parameters.
   */
  @NonNull
  public static ButtonSquareDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSquareDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonSquareDropdownBinding>inflateInternal(inflater, R.layout.button_square_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonSquareDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSquareDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonSquareDropdownBinding>inflateInternal(inflater, R.layout.button_square_dropdown, null, false, component);
  }

  public static ButtonSquareDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonSquareDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonSquareDropdownBinding)bind(component, view, R.layout.button_square_dropdown);
  }
}
