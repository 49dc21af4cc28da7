/*
 * Abstract binding for third_party_options_layout. It exposes a single button and an
 * AppLovinOptionsEventsViewModel variable named obj. Callers inflate or bind the layout and then
 * call setObj. The implementation keeps the model in mObj and, on the next rebind, points the
 * button's click at it.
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
 * Base binding for R.layout.third_party_options_layout: the button that opens the AppLovin debugger, with the obj variable.
 */
public abstract class ThirdPartyOptionsLayoutBinding extends ViewDataBinding {

  /**
   * Bound to slot 1 by the implementation. Before obj is bound, or when it is null, the button has
   * no click listener from this binding.
   */
  public final android.widget.Button buttonAppLovin;

  @Bindable
  protected ai.brireno.medialabads2.ui.sdk.options.applovin.AppLovinOptionsEventsViewModel mObj;

  /**
   * The local field count is passed through to the base, which the implementation sets to 0.
   */
  public ThirdPartyOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonAppLovin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAppLovin = buttonAppLovin;
  }

  /**
   * The implementation stores the model, sets dirty flag 0x1, notifies BR.obj and requests a
   * rebind.
   */
  public abstract void setObj(ai.brireno.medialabads2.ui.sdk.options.applovin.AppLovinOptionsEventsViewModel obj);

  /**
   * This returns the model from the last setObj, or null if none was set yet.
   */
  public ai.brireno.medialabads2.ui.sdk.options.applovin.AppLovinOptionsEventsViewModel getObj() {
    return mObj;
  }

  public static ThirdPartyOptionsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component, so it behaves like the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ThirdPartyOptionsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ThirdPartyOptionsLayoutBinding>inflateInternal(inflater, R.layout.third_party_options_layout, root, attachToRoot, component);
  }

  public static ThirdPartyOptionsLayoutBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ThirdPartyOptionsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ThirdPartyOptionsLayoutBinding>inflateInternal(inflater, R.layout.third_party_options_layout, null, false, component);
  }

  public static ThirdPartyOptionsLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ThirdPartyOptionsLayoutBinding bind(View view, Object component) {
    // The view passed in should be the root of a third_party_options_layout, because the lookup is
    // made against that layout id.
    return (ThirdPartyOptionsLayoutBinding)bind(component, view, R.layout.third_party_options_layout);
  }
}
