/*
 * Gives typed access to the views of the item_unreviewed_annotation layout, with its single image
 * view exposed as a field. Callers get an instance in one of two ways: they inflate the layout
 * through a static inflate overload, or they attach to an already inflated view with bind. The
 * non-deprecated overloads fill in the default binding component. They then delegate to the
 * overloads that take it as an Object, and those reach ViewDataBinding's shared inflation and
 * binding routines with the layout's resource id.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemUnreviewedAnnotationBinding extends ViewDataBinding {
  /**
   * Set once from the view handed to the constructor by the subclass and never reassigned, since
   * the field is final.
   */
  @NonNull
  public final ImageView backgroundImage;

  protected ItemUnreviewedAnnotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage) {
    // The local field count tells the base class how many observable fields it may track; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
  }

  @NonNull
  public static ItemUnreviewedAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any component installed through DataBindingUtil
    // stays in effect without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemUnreviewedAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factory) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it. With attachToRoot true the new view is also added to root.
    return ViewDataBinding.<ItemUnreviewedAnnotationBinding>inflateInternal(inflater, R.layout.item_unreviewed_annotation, root, attachToRoot, factory);
  }

  @NonNull
  public static ItemUnreviewedAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemUnreviewedAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factory) {
    // With no parent, no layout params are taken from a container and the inflated view is left
    // detached.
    return ViewDataBinding.<ItemUnreviewedAnnotationBinding>inflateInternal(inflater, R.layout.item_unreviewed_annotation, null, false, factory);
  }

  public static ItemUnreviewedAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemUnreviewedAnnotationBinding bind(@NonNull View view,
      @Nullable Object factory) {
    // Looks up the binding for this layout id, applies it to the given view and casts the result
    // to this type.
    return (ItemUnreviewedAnnotationBinding)bind(factory, view, R.layout.item_unreviewed_annotation);
  }
}
