/*
 * Abstract base that exposes the views of R.layout.assembly_options_view as typed final fields;
 * the generated subclass maps the views and passes them to the constructor. The static inflate and
 * bind methods go through ViewDataBinding with this layout id. The overloads without a component
 * parameter pass DataBindingUtil's default component to the deprecated ones, which take it as an
 * Object.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.assembly_options_view: the debug option fields and toggles, found by id.
 */
public abstract class AssemblyOptionsViewBinding extends ViewDataBinding {

  public final com.google.android.material.button.MaterialButton btnDevMode;

  public final com.google.android.material.button.MaterialButton btnProgress;

  public final com.google.android.material.button.MaterialButton btnResetCmp;

  public final com.google.android.material.button.MaterialButton buttonAmazon;

  public final com.google.android.material.button.MaterialButton buttonUid;

  public final com.google.android.material.button.MaterialButtonToggleGroup dynamicAdOptions;

  public final com.google.android.material.button.MaterialButtonToggleGroup dynamicOptions;

  public final android.widget.EditText editTextCohort;

  /**
   * Typed as the project's MLTestHeaderEditText, not a plain EditText, so its own members are
   * reachable through the binding.
   */
  public final ai.brireno.medialabads2.ui.sdk.options.MLTestHeaderEditText editTextHeader;

  public final com.google.android.material.button.MaterialButton toggleFcap;

  public final com.google.android.material.button.MaterialButton toggleLogging;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass passes its mapped
   * views in exactly this order; a mismatch would assign views to the wrong fields or fail the
   * casts.
   */
  public AssemblyOptionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnDevMode, com.google.android.material.button.MaterialButton btnProgress, com.google.android.material.button.MaterialButton btnResetCmp, com.google.android.material.button.MaterialButton buttonAmazon, com.google.android.material.button.MaterialButton buttonUid, com.google.android.material.button.MaterialButtonToggleGroup dynamicAdOptions, com.google.android.material.button.MaterialButtonToggleGroup dynamicOptions, android.widget.EditText editTextCohort, ai.brireno.medialabads2.ui.sdk.options.MLTestHeaderEditText editTextHeader, com.google.android.material.button.MaterialButton toggleFcap, com.google.android.material.button.MaterialButton toggleLogging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevMode = btnDevMode;
    this.btnProgress = btnProgress;
    this.btnResetCmp = btnResetCmp;
    this.buttonAmazon = buttonAmazon;
    this.buttonUid = buttonUid;
    this.dynamicAdOptions = dynamicAdOptions;
    this.dynamicOptions = dynamicOptions;
    this.editTextCohort = editTextCohort;
    this.editTextHeader = editTextHeader;
    this.toggleFcap = toggleFcap;
    this.toggleLogging = toggleLogging;
  }

  public static AssemblyOptionsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root may still
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyOptionsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates by layout id and returns the binding for the inflated root.
    return ViewDataBinding.<AssemblyOptionsViewBinding>inflateInternal(inflater, R.layout.assembly_options_view, root, attachToRoot, component);
  }

  public static AssemblyOptionsViewBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and no parent layout parameters
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyOptionsViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AssemblyOptionsViewBinding>inflateInternal(inflater, R.layout.assembly_options_view, null, false, component);
  }

  public static AssemblyOptionsViewBinding bind(View view) {
    // Expects a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AssemblyOptionsViewBinding bind(View view, Object component) {
    // The cast relies on the lookup being keyed by R.layout.assembly_options_view, so the result
    // is this binding type.
    return (AssemblyOptionsViewBinding)bind(component, view, R.layout.assembly_options_view);
  }
}
