/*
 * Turns a layout resource id plus its inflated root view into the matching generated binding
 * object for eleven layouts, and answers the reverse questions of tag to layout id and numeric id
 * to property name. getDataBinder first maps the resource id through layoutResourceIndex to a
 * local index from 1 to 11. It then checks the root view's tag against the fixed string for that
 * layout before constructing the binding. getLayoutId uses LayoutTagIds for the opposite
 * direction, and collectDependencies lists three further mappers. The constants, both tables and
 * the switch must all be updated together when a layout is added.
 */
package ai.brireno.medialabads2;

import ai.brireno.medialabads2.databinding.ActivityAssemblyDebugBindingImpl;
import ai.brireno.medialabads2.databinding.AssemblyEnvLayoutBindingImpl;
import ai.brireno.medialabads2.databinding.AssemblyEnvViewBindingImpl;
import ai.brireno.medialabads2.databinding.AssemblyOptionsLayoutBindingImpl;
import ai.brireno.medialabads2.databinding.AssemblyOptionsViewBindingImpl;
import ai.brireno.medialabads2.databinding.ControllerEventsItemLayoutBindingImpl;
import ai.brireno.medialabads2.databinding.ControllerEventsViewBindingImpl;
import ai.brireno.medialabads2.databinding.DefaultToolbarBindingImpl;
import ai.brireno.medialabads2.databinding.FragmentAssemblyDebugBindingImpl;
import ai.brireno.medialabads2.databinding.PiiDataItemLayoutBindingImpl;
import ai.brireno.medialabads2.databinding.ThirdPartyOptionsLayoutBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYASSEMBLYDEBUG = 1;

  private static final int LAYOUT_ASSEMBLYENVLAYOUT = 2;

  private static final int LAYOUT_ASSEMBLYENVVIEW = 3;

  private static final int LAYOUT_ASSEMBLYOPTIONSLAYOUT = 4;

  private static final int LAYOUT_ASSEMBLYOPTIONSVIEW = 5;

  private static final int LAYOUT_CONTROLLEREVENTSITEMLAYOUT = 6;

  private static final int LAYOUT_CONTROLLEREVENTSVIEW = 7;

  private static final int LAYOUT_DEFAULTTOOLBAR = 8;

  private static final int LAYOUT_FRAGMENTASSEMBLYDEBUG = 9;

  private static final int LAYOUT_PIIDATAITEMLAYOUT = 10;

  private static final int LAYOUT_THIRDPARTYOPTIONSLAYOUT = 11;

  /**
   * Keyed by R.layout resource id and valued by the local index above; it is filled in the static
   * block below, and nothing in this class writes to it afterwards.
   */
  public static final SparseIntArray layoutResourceIndex = new SparseIntArray(11);;

  static {
    layoutResourceIndex.put(R.layout.activity_assembly_debug, LAYOUT_ACTIVITYASSEMBLYDEBUG);
    layoutResourceIndex.put(R.layout.assembly_env_layout, LAYOUT_ASSEMBLYENVLAYOUT);
    layoutResourceIndex.put(R.layout.assembly_env_view, LAYOUT_ASSEMBLYENVVIEW);
    layoutResourceIndex.put(R.layout.assembly_options_layout, LAYOUT_ASSEMBLYOPTIONSLAYOUT);
    layoutResourceIndex.put(R.layout.assembly_options_view, LAYOUT_ASSEMBLYOPTIONSVIEW);
    layoutResourceIndex.put(R.layout.controller_events_item_layout, LAYOUT_CONTROLLEREVENTSITEMLAYOUT);
    layoutResourceIndex.put(R.layout.controller_events_view, LAYOUT_CONTROLLEREVENTSVIEW);
    layoutResourceIndex.put(R.layout.default_toolbar, LAYOUT_DEFAULTTOOLBAR);
    layoutResourceIndex.put(R.layout.fragment_assembly_debug, LAYOUT_FRAGMENTASSEMBLYDEBUG);
    layoutResourceIndex.put(R.layout.pii_data_item_layout, LAYOUT_PIIDATAITEMLAYOUT);
    layoutResourceIndex.put(R.layout.third_party_options_layout, LAYOUT_THIRDPARTYOPTIONSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.default_toolbar gives 8, and a root tagged "layout/default_toolbar_0"
    // then yields a DefaultToolbarBindingImpl; any resource id not in the table gives 0 and falls
    // through to the null return.
    int localizedLayoutId = layoutResourceIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag on a layout from this table cannot be matched to a binding, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSEMBLYDEBUG: {
          // Each case accepts only the exact tag string ending in _0; a root of a known layout
          // tagged with any other value throws IllegalArgumentException naming the layout and the
          // tag received.
          if ("layout/activity_assembly_debug_0".equals(tag)) {
            return new ActivityAssemblyDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assembly_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSEMBLYENVLAYOUT: {
          if ("layout/assembly_env_layout_0".equals(tag)) {
            return new AssemblyEnvLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assembly_env_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSEMBLYENVVIEW: {
          if ("layout/assembly_env_view_0".equals(tag)) {
            return new AssemblyEnvViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assembly_env_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSEMBLYOPTIONSLAYOUT: {
          if ("layout/assembly_options_layout_0".equals(tag)) {
            return new AssemblyOptionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assembly_options_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSEMBLYOPTIONSVIEW: {
          if ("layout/assembly_options_view_0".equals(tag)) {
            return new AssemblyOptionsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assembly_options_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLEREVENTSITEMLAYOUT: {
          if ("layout/controller_events_item_layout_0".equals(tag)) {
            return new ControllerEventsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_events_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLEREVENTSVIEW: {
          if ("layout/controller_events_view_0".equals(tag)) {
            return new ControllerEventsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_events_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTTOOLBAR: {
          if ("layout/default_toolbar_0".equals(tag)) {
            return new DefaultToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSEMBLYDEBUG: {
          if ("layout/fragment_assembly_debug_0".equals(tag)) {
            return new FragmentAssemblyDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assembly_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_PIIDATAITEMLAYOUT: {
          if ("layout/pii_data_item_layout_0".equals(tag)) {
            return new PiiDataItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pii_data_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDPARTYOPTIONSLAYOUT: {
          if ("layout/third_party_options_layout_0".equals(tag)) {
            return new ThirdPartyOptionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_party_options_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout, leaving it to other
    // mappers such as those returned by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutResourceIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so for a known layout with a tagged first view this method
      // returns null, while an untagged first view still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used for a missing layout; for example
    // "layout/pii_data_item_layout_0" gives R.layout.pii_data_item_layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and BrNames holds only ids 0 and 1, so every
    // other id yields null.
    return BrNames.brIdToName.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with fresh mapper instances is built on every call; the capacity 3 matches the
    // three entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brireno.core.DataBinderMapperImpl());
    result.add(new com.brireno.dynamic.DataBinderMapperImpl());
    return result;
  }

  public abstract static class LayoutTagIds {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * resource ids that layoutResourceIndex maps from. Both tables and the switch must list the
     * same eleven layouts for a tag to lead to a layout id and back to a binding.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);
    static {
      tagToLayoutId.put("layout/activity_assembly_debug_0", R.layout.activity_assembly_debug);
      tagToLayoutId.put("layout/assembly_env_layout_0", R.layout.assembly_env_layout);
      tagToLayoutId.put("layout/assembly_env_view_0", R.layout.assembly_env_view);
      tagToLayoutId.put("layout/assembly_options_layout_0", R.layout.assembly_options_layout);
      tagToLayoutId.put("layout/assembly_options_view_0", R.layout.assembly_options_view);
      tagToLayoutId.put("layout/controller_events_item_layout_0", R.layout.controller_events_item_layout);
      tagToLayoutId.put("layout/controller_events_view_0", R.layout.controller_events_view);
      tagToLayoutId.put("layout/default_toolbar_0", R.layout.default_toolbar);
      tagToLayoutId.put("layout/fragment_assembly_debug_0", R.layout.fragment_assembly_debug);
      tagToLayoutId.put("layout/pii_data_item_layout_0", R.layout.pii_data_item_layout);
      tagToLayoutId.put("layout/third_party_options_layout_0", R.layout.third_party_options_layout);
    }
  }

  public abstract static class BrNames {
    /**
     * Only two ids are named, 0 as "_all" and 1 as "obj", and the initial capacity of 2 matches
     * these two entries.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(2);
    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "obj");
    }
  }
}
