/*
 * Base type for the binding of R.layout.assembly_options_layout, holding an
 * AssemblyOptionsViewModel as the bindable obj property. Callers inflate or bind through the
 * static helpers, which use DataBindingUtil's default component unless one is given through the
 * Object-typed overloads. The model is set through the subclass's setObj.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.R;
import ai.brireno.medialabads2.ui.sdk.options.AssemblyOptionsViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AssemblyOptionsLayoutBinding extends ViewDataBinding {

  @Bindable
  protected AssemblyOptionsViewModel mObj;

  public AssemblyOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(AssemblyOptionsViewModel obj);

  public AssemblyOptionsViewModel getObj() {
    return mObj;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; either way, a non-null root
   * supplies the layout params.
   */
  public static AssemblyOptionsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyOptionsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AssemblyOptionsLayoutBinding>inflateInternal(inflater, R.layout.assembly_options_layout, root, attachToRoot, component);
  }

  public static AssemblyOptionsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyOptionsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AssemblyOptionsLayoutBinding>inflateInternal(inflater, R.layout.assembly_options_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static AssemblyOptionsLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyOptionsLayoutBinding bind(View view, Object component) {
    return (AssemblyOptionsLayoutBinding)bind(component, view, R.layout.assembly_options_layout);
  }
}
