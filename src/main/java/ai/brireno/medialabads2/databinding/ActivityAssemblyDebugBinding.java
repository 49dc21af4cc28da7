package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.activity_assembly_debug: the drawer root and the included toolbar's binding.
 */
public abstract class ActivityAssemblyDebugBinding extends ViewDataBinding {

  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  public final ai.brireno.medialabads2.databinding.DefaultToolbarBinding toolbarContainer;

  public ActivityAssemblyDebugBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, ai.brireno.medialabads2.databinding.DefaultToolbarBinding toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.toolbarContainer = toolbarContainer;
  }

  public static ActivityAssemblyDebugBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAssemblyDebugBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAssemblyDebugBinding>inflateInternal(inflater, R.layout.activity_assembly_debug, root, attachToRoot, component);
  }

  public static ActivityAssemblyDebugBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAssemblyDebugBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAssemblyDebugBinding>inflateInternal(inflater, R.layout.activity_assembly_debug, null, false, component);
  }

  public static ActivityAssemblyDebugBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAssemblyDebugBinding bind(View view, Object component) {
    return (ActivityAssemblyDebugBinding)bind(component, view, R.layout.activity_assembly_debug);
  }
}
