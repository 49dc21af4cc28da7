/*
 * Declares the typed binding for item_annotation_edit_delete_buttons, giving direct access to its
 * edit and delete buttons, along with the static factories that produce it. The inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;

/**
 * Binding for item_annotation_edit_delete_buttons: edit and delete buttons. No variables.
 */
public abstract class ItemAnnotationEditDeleteButtonsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the implementation fills it from binding slot 2, the
   * delete_button id.
   */
  @NonNull
  public final GeniusButtonV7 deleteButton;

  /**
   * Filled from slot 1, the edit_button id, although the constructor takes it second.
   */
  @NonNull
  public final GeniusButtonV7 editButton;

  /**
   * The parameter order is delete then edit, the reverse of the slot order, so callers must keep
   * the two arguments in this order or the fields swap.
   */
  protected ItemAnnotationEditDeleteButtonsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, GeniusButtonV7 deleteButton, GeniusButtonV7 editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.editButton = editButton;
  }

  @NonNull
  public static ItemAnnotationEditDeleteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. attachToRoot true adds the inflated view to root, while
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotationEditDeleteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnotationEditDeleteButtonsBinding>inflateInternal(inflater, R.layout.item_annotation_edit_delete_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnotationEditDeleteButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotationEditDeleteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the view.
    return ViewDataBinding.<ItemAnnotationEditDeleteButtonsBinding>inflateInternal(inflater, R.layout.item_annotation_edit_delete_buttons, null, false, component);
  }

  public static ItemAnnotationEditDeleteButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnotationEditDeleteButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under this layout's id and casts it.
    return (ItemAnnotationEditDeleteButtonsBinding)bind(component, view, R.layout.item_annotation_edit_delete_buttons);
  }
}
