/*
 * Concrete binding for fragment_profile. It maps the inflated tree into 18 slots, keeps the
 * bindings of the included layouts, and loads the header image from headerImageUrl and
 * imageListener. Setters store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, calls Bindings.loadFullBleedImage when
 * any relevant bit is set, and then runs the five included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to those same included bindings, so they
 * stay in step with the outer one.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots. Index 0 is the root and 1 is the FrameLayout holding the includes.
        // Indices 2 to 6 are the included bindings, and 7 to 17 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Declares that the view at index 1 contains five included layouts, each stored at the
        // index paired with it (content_list at 3, for example). mapBindings therefore places
        // their bindings in those slots rather than views.
        sIncludes.setIncludes(1,
            new String[] {"header_user", "content_list", "content_error", "content_empty", "content_loading"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.header_user, R.layout.content_list, R.layout.content_error, R.layout.content_empty, R.layout.content_loading});
        // Maps each view id to the slot its view lands in, so the constructor can read, for
        // example, the toolbar from bindings[14].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_profile, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.header_background, 9);
        sViewsWithIds.put(R.id.header_image, 10);
        sViewsWithIds.put(R.id.header_overlay, 11);
        sViewsWithIds.put(R.id.avatar_image_view_border, 12);
        sViewsWithIds.put(R.id.avatar_image_view, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 15);
        sViewsWithIds.put(R.id.compose_view, 16);
        sViewsWithIds.put(R.id.fab, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.jaldarix.android.databinding.ContentListBinding mboundView11;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView12;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView13;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView14;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.jaldarix.android.databinding.HeaderUserBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.jaldarix.android.view.widget.ParallaxImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings locates views without ids through their tags; once the view is held here,
        // its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jaldarix.android.databinding.ContentListBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        setContainedBinding(this.header);
        // Tags the root with this binding so a later lookup on the same view finds it instead of
        // mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; the 0x4 bit alone is enough to pass the check
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included layouts are invalidated too, so a full refresh reaches their views as well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        header.invalidateAll();
        // Only schedules executeBindings for a later frame, so several setter calls made before
        // then are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock, then each included
            // binding; pending work in any of them counts.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 57 maps to headerImageUrl and 56 to imageListener; any other id returns false to show
        // this layout has no such variable. A value of the wrong type throws ClassCastException
        // from the casts.
        if (57 == variableId) {
            setHeaderImageUrl((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setImageListener((com.jaldarix.android.view.ImageListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderImageUrl(@Nullable java.lang.String HeaderImageUrl) {
        this.mHeaderImageUrl = HeaderImageUrl;
        synchronized(this) {
            // ORing in a bit keeps the marks set by other setters before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setImageListener(@Nullable com.jaldarix.android.view.ImageListener ImageListener) {
        this.mImageListener = ImageListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerImageUrl = mHeaderImageUrl;
        com.jaldarix.android.view.ImageListener imageListener = mImageListener;
        // 0x5 | 0x6 is 0x7, so any of the three bits passes. For example, after setImageListener
        // alone the flags are 0x2, and 0x2 & 0x7 is nonzero, so the image reloads with the current
        // URL and listener.
        if ((dirtyFlags & (0x5L | 0x6L)) != 0) {
            com.jaldarix.android.view.Bindings.loadFullBleedImage(this.headerImage, headerImageUrl, null, imageListener);
        }
        // The included bindings run after the header image, so their pending work finishes in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: headerImageUrl
        0x2L: imageListener
        0x4L: invalidate all
    flag mapping end*/
}
