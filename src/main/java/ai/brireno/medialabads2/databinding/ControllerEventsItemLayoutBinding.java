package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.controller_events_item_layout, with one variable, obj, the events panel's model.
 */
public abstract class ControllerEventsItemLayoutBinding extends ViewDataBinding {

  @Bindable
  protected ai.brireno.medialabads2.ui.sdk.logs.MLEventsViewModel mObj;

  public ControllerEventsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(ai.brireno.medialabads2.ui.sdk.logs.MLEventsViewModel obj);

  public ai.brireno.medialabads2.ui.sdk.logs.MLEventsViewModel getObj() {
    return mObj;
  }

  public static ControllerEventsItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ControllerEventsItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ControllerEventsItemLayoutBinding>inflateInternal(inflater, R.layout.controller_events_item_layout, root, attachToRoot, component);
  }

  public static ControllerEventsItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ControllerEventsItemLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ControllerEventsItemLayoutBinding>inflateInternal(inflater, R.layout.controller_events_item_layout, null, false, component);
  }

  public static ControllerEventsItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ControllerEventsItemLayoutBinding bind(View view, Object component) {
    return (ControllerEventsItemLayoutBinding)bind(component, view, R.layout.controller_events_item_layout);
  }
}
