package ai.brireno.medialabads2.databinding;

import ai.brireno.medialabads2.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.fragment_assembly_debug: the list of debug panels.
 */
public abstract class FragmentAssemblyDebugBinding extends ViewDataBinding {

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public FragmentAssemblyDebugBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentAssemblyDebugBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAssemblyDebugBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAssemblyDebugBinding>inflateInternal(inflater, R.layout.fragment_assembly_debug, root, attachToRoot, component);
  }

  public static FragmentAssemblyDebugBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAssemblyDebugBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAssemblyDebugBinding>inflateInternal(inflater, R.layout.fragment_assembly_debug, null, false, component);
  }

  public static FragmentAssemblyDebugBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAssemblyDebugBinding bind(View view, Object component) {
    return (FragmentAssemblyDebugBinding)bind(component, view, R.layout.fragment_assembly_debug);
  }
}
