/*
 * Base type for the binding of R.layout.assembly_env_layout, holding the EnvironmentSetupViewModel
 * it displays as the bindable obj property. The inflate and bind helpers without a component
 * argument pass DataBindingUtil's default component on to the Object-typed overloads. Those
 * overloads do the actual inflation or lookup through ViewDataBinding. Subclasses implement
 * setObj, which decides whether assigning obj triggers a rebind.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.R;
import ai.brireno.medialabads2.ui.sdk.environment.EnvironmentSetupViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AssemblyEnvLayoutBinding extends ViewDataBinding {

  @Bindable
  protected EnvironmentSetupViewModel mObj;

  public AssemblyEnvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(EnvironmentSetupViewModel obj);

  public EnvironmentSetupViewModel getObj() {
    return mObj;
  }

  public static AssemblyEnvLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyEnvLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AssemblyEnvLayoutBinding>inflateInternal(inflater, R.layout.assembly_env_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  public static AssemblyEnvLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyEnvLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AssemblyEnvLayoutBinding>inflateInternal(inflater, R.layout.assembly_env_layout, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from this layout, using the
   * default component.
   */
  public static AssemblyEnvLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyEnvLayoutBinding bind(View view, Object component) {
    return (AssemblyEnvLayoutBinding)bind(component, view, R.layout.assembly_env_layout);
  }
}
