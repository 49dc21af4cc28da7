/*
 * Concrete binding for the new-conversation layout. The constructor takes a twelve-slot array from
 * mapBindings and passes seven typed views to the base class. It clears the container and root
 * tags and registers four included content bindings that share the container slot. Invalidation,
 * pending checks, lifecycle owner changes and executeBindings are forwarded to the included
 * bindings, and executeBindings itself writes no view of this layout.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class FragmentConversationNewBindingImpl extends FragmentConversationNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the container, 2 to 5 the included bindings, and 6 to 11
        // the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Includes live under slot 1, the container FrameLayout, in the order list, error, empty,
        // loading.
        sIncludes.setIncludes(1,
            new String[] {"content_list_home", "content_error", "content_empty", "content_loading"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.content_list_home, R.layout.content_error, R.layout.content_empty,
                R.layout.content_loading});
        // The header views, including header_text and edit_text_header, are reached by id only, so
        // no binding expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.header_text, 9);
        sViewsWithIds.put(R.id.edit_text_header, 10);
        sViewsWithIds.put(R.id.header_divider, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.jaldarix.android.databinding.ContentListHomeBinding mboundView1;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView11;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView12;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView13;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentConversationNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is the only source of views, so the private constructor's
        // indices must match the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConversationNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // Only the container and the root carry binding tags, so only those two are cleared.
        this.container.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaldarix.android.databinding.ContentListHomeBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        // setRootTag lets a later bind on this root find this instance instead of building a new
        // one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set here; executeBindings does not read the value and just
                // clears it.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A clean state needs mDirtyFlags at zero and all four included bindings reporting no
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Unknown ids return false so the caller can try another binding; a value that is not a
        // String fails at the cast.
        if (32 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
    }
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps lifecycle-aware values in the included layouts tied to the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock invalidateAll uses, so an invalidation that lands
        // after this point sets a new bit and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included bindings then run their own pending work in order.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
}
