/*
 * Binds the main page layout: a CoordinatorLayout root with an app bar, a toolbar, a title image,
 * a search text view, two icon images and a floating action button, plus four included child
 * layouts. Unlike the plain list and contents bindings, it applies its own fixed styling in
 * executeBindings, a "programme" font on the search text and fixed ints through
 * Bindings.setSrcCompat on the four image-bearing views, before running each child's bindings. The
 * constructor maps twelve slots, registers the children, marks everything dirty and requests one
 * rebind, so the first pass does both the styling and the children's work.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;

public final class FragmentMainPageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 5 the styled views, 6 to 9 the includes, and 10 and 11
        // the id-only app bar and toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first include is recycler_view_cl, so slot 6 holds a RecyclerViewClBinding rather
        // than the RecyclerViewBinding used by the list layouts.
        sIncludes.setIncludes(0,
            new String[] {"recycler_view_cl", "error_view", "empty_view", "loading_view"},
            new int[] {6, 7, 8, 9},
            new int[] {2131427562, 2131427409, 2131427407, 2131427506});
        sViewsWithIds = new SparseIntArray();
        // The app bar and toolbar carry no expressions, so they are matched by id and take the
        // last two slots.
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    private RecyclerViewClBinding recyclerViewClBinding;

    private ErrorViewBinding errorViewBinding;

    private EmptyViewBinding emptyViewBinding;

    private LoadingViewBinding loadingViewBinding;

    public final AppBarLayout appbar;

    public final ImageView icSearch;

    public final FloatingActionButton identify;

    public final ImageView microphone;

    public final TextView search;

    public final Toolbar toolbar;

    public final ImageView toolbarTitle;

    private final CoordinatorLayout coordinatorLayout;

    private long mDirtyFlags = -1;

    private FragmentMainPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Fields are filled out of slot order; each cast must match the type that mapBindings put
        // in that slot.
        this.appbar = (AppBarLayout) bindings[10];
        this.icSearch = (ImageView) bindings[3];
        this.icSearch.setTag(null);
        this.identify = (FloatingActionButton) bindings[5];
        this.identify.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerViewClBinding = (RecyclerViewClBinding) bindings[6];
        setContainedBinding(this.recyclerViewClBinding);
        this.errorViewBinding = (ErrorViewBinding) bindings[7];
        setContainedBinding(this.errorViewBinding);
        this.emptyViewBinding = (EmptyViewBinding) bindings[8];
        setContainedBinding(this.emptyViewBinding);
        this.loadingViewBinding = (LoadingViewBinding) bindings[9];
        setContainedBinding(this.loadingViewBinding);
        this.microphone = (ImageView) bindings[4];
        this.microphone.setTag(null);
        this.search = (TextView) bindings[2];
        this.search.setTag(null);
        this.toolbar = (Toolbar) bindings[11];
        // The toolbar title is an ImageView in slot 1 and is styled through Bindings.setSrcCompat,
        // not given text.
        this.toolbarTitle = (ImageView) bindings[1];
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks all four children dirty alongside this binding's own bit 0x1, so the first pass
        // styles both.
        recyclerViewClBinding.invalidateAll();
        errorViewBinding.invalidateAll();
        emptyViewBinding.invalidateAll();
        loadingViewBinding.invalidateAll();
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerViewClBinding.hasPendingBindings()) {
            return true;
        }
        if (errorViewBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock so that a bit set during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Styling runs only while bit 0x1 is set, which the constructor does; the children are run
        // on every pass, and ErrorViewBinding, for one, does nothing unless its own bit is set.
        if ((dirtyFlags & 0x1L) != 0) {
            Bindings.setSrcCompat(this.icSearch, 2131231004);
            Bindings.setSrcCompat(this.identify, 2131230984);
            Bindings.setSrcCompat(this.microphone, 2131230988);
            Bindings.setFont(this.search, "programme");
            Bindings.setSrcCompat(this.toolbarTitle, 2131231023);
        }
        // The styling above touches only this binding's own views; the included layouts style
        // themselves through these calls.
        executeBindingsOn(recyclerViewClBinding);
        executeBindingsOn(errorViewBinding);
        executeBindingsOn(emptyViewBinding);
        executeBindingsOn(loadingViewBinding);
    }
    /**
     * The root must be tagged "layout/fragment_main_page_0"; anything else, null included, throws.
     */
    public static FragmentMainPageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_main_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.FragmentMainPageBinding(bindingComponent, view);
    }
}
