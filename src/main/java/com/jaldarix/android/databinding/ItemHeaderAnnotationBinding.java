/*
 * Gives typed access to the item_header_annotation layout and its single AnnotationTextView. The
 * inflate and bind factories that take no component argument fetch DataBindingUtil's default
 * component. They forward it to the overloads marked deprecated, which pass
 * R.layout.item_header_annotation to ViewDataBinding. ItemHeaderAnnotationBindingImpl supplies the
 * concrete class and the view lookup.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.widget.AnnotationTextView;

public abstract class ItemHeaderAnnotationBinding extends ViewDataBinding {
  public final AnnotationTextView annotationTitle;

  protected ItemHeaderAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnnotationTextView annotationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the subclass passes slot 1 of its mapped view array, which holds the view
    // with id annotation_title.
    this.annotationTitle = annotationTitle;
  }

  public static ItemHeaderAnnotationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderAnnotationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHeaderAnnotationBinding>inflateInternal(inflater, R.layout.item_header_annotation, root, attachToRoot, component);
  }

  public static ItemHeaderAnnotationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderAnnotationBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.<ItemHeaderAnnotationBinding>inflateInternal(inflater, R.layout.item_header_annotation, null, false, component);
  }

  public static ItemHeaderAnnotationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderAnnotationBinding bind(View view, Object component) {
    // Passes the layout id along with the view; the cast holds only when the view came from
    // item_header_annotation.
    return (ItemHeaderAnnotationBinding)bind(component, view, R.layout.item_header_annotation);
  }
}
