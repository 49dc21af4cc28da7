/*
 * Wires the artist layout's views into FragmentArtistBinding and keeps the four included content
 * bindings in step with it. mapBindings fills a 14-slot array using the static include and id
 * tables, and the private constructor casts each slot into a field. The dirty flag only records a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the four included bindings.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class FragmentArtistBindingImpl extends FragmentArtistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the coordinator root, 1 the container, 2 to 5 the included bindings and 6 to
        // 13 the views found by id; the count must match the 14 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The four layouts sit inside the view at slot 1, and their bindings take slots 2 to 5 in
        // list order, so content_loading ends up at slot 5.
        sIncludes.setIncludes(1,
            new String[] {"content_list", "content_error", "content_empty", "content_loading"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.content_list, R.layout.content_error, R.layout.content_empty, R.layout.content_loading});
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id appbar_artist lands in slot 6, which the constructor casts to
        // AppBarLayout for appbarArtist.
        sViewsWithIds.put(R.id.appbar_artist, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.header_background, 8);
        sViewsWithIds.put(R.id.header_overlay, 9);
        sViewsWithIds.put(R.id.avatar_image_view_border, 10);
        sViewsWithIds.put(R.id.avatar_image_view, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.jaldarix.android.databinding.ContentListBinding mboundView1;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView11;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView12;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView13;

    public FragmentArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 11 (avatar) is
        // passed before slot 10 (its border).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaldarix.android.databinding.ContentListBinding) bindings[2];
        // Marking each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // A full invalidation at the end of construction queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single invalidate-all bit; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // The included bindings are marked before requestRebind so the scheduled pass finds their
        // work pending.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding makes the whole binding pending, even when this one's own
        // flag is zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is read and cleared under the lock, so an invalidateAll arriving after this
            // point sets it again for the next pass.
            mDirtyFlags = 0;
        }
        // No view of this layout has its own bound value; the pass only runs the included
        // bindings' pending work.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidate all
    flag mapping end*/
}
