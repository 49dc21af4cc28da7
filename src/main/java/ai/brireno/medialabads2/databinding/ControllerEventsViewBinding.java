package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.controller_events_view: the event-tag spinner and the events text.
 */
public abstract class ControllerEventsViewBinding extends ViewDataBinding {

  public final android.widget.Spinner controllerSpinners;

  public final android.widget.TextView tvDesc;

  public ControllerEventsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Spinner controllerSpinners, android.widget.TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerSpinners = controllerSpinners;
    this.tvDesc = tvDesc;
  }

  public static ControllerEventsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ControllerEventsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ControllerEventsViewBinding>inflateInternal(inflater, R.layout.controller_events_view, root, attachToRoot, component);
  }

  public static ControllerEventsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ControllerEventsViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ControllerEventsViewBinding>inflateInternal(inflater, R.layout.controller_events_view, null, false, component);
  }

  public static ControllerEventsViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ControllerEventsViewBinding bind(View view, Object component) {
    return (ControllerEventsViewBinding)bind(component, view, R.layout.controller_events_view);
  }
}
