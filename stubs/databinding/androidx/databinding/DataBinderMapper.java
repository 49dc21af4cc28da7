/*
 * Stand-in for the androidx.databinding runtime's DataBinderMapper: not the real library.
 * One per module: turns a layout id (or a root view's "layout/<name>_0" tag) into the module's
 * generated binding class, and names the mappers of the modules it depends on.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout with several root views (a merge), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/item_song_0", or 0 when it is not known. */
    public abstract int getLayoutId(String tag);

    /** The BR name of a property id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one uses. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
