/*
 * Declares the typed binding for item_annotation_title, with its title TextView and one bindable
 * variable, an Annotation. setAnnotation is abstract and left to the implementation, which stores
 * the value, records a dirty bit and rebinds. getAnnotation returns the stored field. The inflate
 * and bind overloads all resolve through ViewDataBinding with R.layout.item_annotation_title,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.jaldarix.android.core.model.Annotation;

/**
 * Binding for item_annotation_title: the title row of an annotation, naming who wrote it.
 */
public abstract class ItemAnnotationTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected Annotation mAnnotation;

  protected ItemAnnotationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setAnnotation(@Nullable Annotation annotation);

  @Nullable
  public Annotation getAnnotation() {
    // Returns the last value set, or null before any setAnnotation call.
    return mAnnotation;
  }

  @NonNull
  public static ItemAnnotationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnotationTitleBinding>inflateInternal(inflater, R.layout.item_annotation_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnotationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view comes back unattached.
    return ViewDataBinding.<ItemAnnotationTitleBinding>inflateInternal(inflater, R.layout.item_annotation_title, null, false, component);
  }

  public static ItemAnnotationTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnotationTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the view under this layout's id.
    return (ItemAnnotationTitleBinding)bind(component, view, R.layout.item_annotation_title);
  }
}
