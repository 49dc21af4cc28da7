/*
 * Abstract data-binding holder for R.layout.item_edit_inlinetext: it exposes the editText field
 * and keeps one bindable variable, an InlineEditableItemBindable, whose setter is left to a
 * subclass. The inflate overloads inflate this layout through ViewDataBinding.inflateInternal and
 * substitute DataBindingUtil.getDefaultComponent() where no component is given. bind wraps a view
 * already inflated from this layout. getBindable returns whatever object was last passed to
 * setBindable, or null before any call.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.editing.InlineEditableItemBindable;

public abstract class ItemEditInlinetextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Read by the subclass while binding, and by its text listener, which writes edits back into it.
   */
  @Bindable
  protected InlineEditableItemBindable mBindable;

  protected ItemEditInlinetextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  /**
   * The subclass also registers the object so that its property changes trigger rebinding; passing
   * null leaves the views at their default values.
   */
  public abstract void setBindable(@Nullable InlineEditableItemBindable bindable);

  @Nullable
  public InlineEditableItemBindable getBindable() {
    return mBindable;
  }

  @NonNull
  public static ItemEditInlinetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditInlinetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditInlinetextBinding>inflateInternal(inflater, R.layout.item_edit_inlinetext, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditInlinetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditInlinetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditInlinetextBinding>inflateInternal(inflater, R.layout.item_edit_inlinetext, null, false, component);
  }

  public static ItemEditInlinetextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditInlinetextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditInlinetextBinding)bind(component, view, R.layout.item_edit_inlinetext);
  }
}
