/*
 * Abstract binding for pii_data_item_layout. It exposes two text fields and two buttons, plus the
 * obj view model that the implementation wires them to. Callers get an instance from inflate or
 * bind, then pass a PiiDataViewModel to setObj. The subclass stores it in mObj and schedules a
 * rebind that fills the fields and attaches the listeners.
 */
package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.pii_data_item_layout: the user's email and phone fields and their update buttons, with the obj variable.
 */
public abstract class PiiDataItemLayoutBinding extends ViewDataBinding {

  /**
   * Bound to slot 2 by the implementation. After obj is bound, a click calls obj.updateMail().
   */
  public final android.widget.Button buttonEmail;

  public final android.widget.Button buttonPhone;

  /**
   * Bound to slot 1. It shows the model's email value and passes each text change to
   * obj.mailTextChange.
   */
  public final android.widget.EditText editEmail;

  public final android.widget.EditText editPhone;

  @Bindable
  protected ai.brireno.medialabads2.ui.sdk.lr.PiiDataViewModel mObj;

  /**
   * The local field count is passed through to the base. The views arrive already cast, in the
   * order the subclass maps them.
   */
  public PiiDataItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonEmail, android.widget.Button buttonPhone, android.widget.EditText editEmail, android.widget.EditText editPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEmail = buttonEmail;
    this.buttonPhone = buttonPhone;
    this.editEmail = editEmail;
    this.editPhone = editPhone;
  }

  /**
   * The implementation stores obj, marks it dirty, notifies BR.obj and requests a rebind.
   */
  public abstract void setObj(ai.brireno.medialabads2.ui.sdk.lr.PiiDataViewModel obj);

  /**
   * This returns the model last given to setObj, or null if none was given yet.
   */
  public ai.brireno.medialabads2.ui.sdk.lr.PiiDataViewModel getObj() {
    return mObj;
  }

  public static PiiDataItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PiiDataItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PiiDataItemLayoutBinding>inflateInternal(inflater, R.layout.pii_data_item_layout, root, attachToRoot, component);
  }

  public static PiiDataItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PiiDataItemLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PiiDataItemLayoutBinding>inflateInternal(inflater, R.layout.pii_data_item_layout, null, false, component);
  }

  /**
   * The view passed in should be the root of a pii_data_item_layout, because the lookup is made
   * against that layout id.
   */
  public static PiiDataItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PiiDataItemLayoutBinding bind(View view, Object component) {
    return (PiiDataItemLayoutBinding)bind(component, view, R.layout.pii_data_item_layout);
  }
}
