/*
 * Base type for the binding of R.layout.assembly_env_view. It exposes the title TextView,
 * environment Spinner, path EditText and apply Button as public fields, plus the
 * EnvironmentSetupViewModel held as the bindable obj. The subclass locates the views and passes
 * them to the constructor. The inflate and bind helpers go through ViewDataBinding, defaulting the
 * component to DataBindingUtil's.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.R;
import ai.brireno.medialabads2.ui.sdk.environment.EnvironmentSetupViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AssemblyEnvViewBinding extends ViewDataBinding {

  public final Button applyButton;

  public final Spinner envSpinners;

  public final TextView environmentTitle;

  public final EditText pathView;

  @Bindable
  protected EnvironmentSetupViewModel mObj;

  /**
   * Takes the four views in the order button, spinner, title, edit text and stores each as given.
   */
  public AssemblyEnvViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, Spinner envSpinners, TextView environmentTitle, EditText pathView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.envSpinners = envSpinners;
    this.environmentTitle = environmentTitle;
    this.pathView = pathView;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the model leads to a rebind.
   */
  public abstract void setObj(EnvironmentSetupViewModel obj);

  public EnvironmentSetupViewModel getObj() {
    return mObj;
  }

  public static AssemblyEnvViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyEnvViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AssemblyEnvViewBinding>inflateInternal(inflater, R.layout.assembly_env_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is attached
   * nowhere.
   */
  public static AssemblyEnvViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyEnvViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AssemblyEnvViewBinding>inflateInternal(inflater, R.layout.assembly_env_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static AssemblyEnvViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyEnvViewBinding bind(View view, Object component) {
    return (AssemblyEnvViewBinding)bind(component, view, R.layout.assembly_env_view);
  }
}
