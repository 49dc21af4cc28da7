/*
 * Binds the conversation screen's layout to two string inputs, an avatar URL and a header text,
 * and drives four included content layouts that share one FrameLayout slot. The private
 * constructor receives the view array built by mapBindings, hands typed views to the base class,
 * attaches the included bindings and marks everything dirty. Setters record a dirty bit and
 * schedule a rebind. executeBindings then reads and clears the bits under the object's lock,
 * pushes only the changed values into the header TextView and avatar image, and finally runs the
 * included bindings.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.R;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: index 0 is the root, 1 and 2 the avatar and header text views, 3 the
        // container, 4 to 7 the included layouts and 8 to 14 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The four layouts are included under slot 3, and their bindings land in slots 4 to 7 in
        // the order listed, which is the order the constructor casts them back.
        sIncludes.setIncludes(3,
            new String[] {"content_list_home", "content_error", "content_empty", "content_loading"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.content_list_home, R.layout.content_error, R.layout.content_empty,
                R.layout.content_loading});
        // Views that have an id but no binding expression are found by id and stored at these
        // indices so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.input_container, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.button_send, 13);
        sViewsWithIds.put(R.id.edit_text_message, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.jaldarix.android.databinding.ContentListHomeBinding mboundView3;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView31;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView32;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView33;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentConversationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array described above;
        // the private constructor only casts from it, so the indices in both places must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[1]
            , (com.jaldarix.android.view.widget.button.GeniusButtonV7) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, leaving
        // the tags free for other code.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.jaldarix.android.databinding.ContentListHomeBinding) bindings[4];
        // setContainedBinding registers each included binding as a child of this one so its
        // rebinds follow this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[7];
        setContainedBinding(this.mboundView33);
        // setRootTag links the root view to this binding so a later bind on the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes both strings even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and executeBindings tests it through masks 0x6
                // and 0x5, so both the header text and the avatar are rewritten.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has any dirty bit or any included binding still has
            // work; the first true answer stops the checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here return false so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails at the cast.
        if (11 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to copy and clear the flags,
            // so a change that arrives during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules a later pass instead of touching views now, so several setter
        // calls in a row share one executeBindings run.
        super.requestRebind();
    }
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step; anything set after this point lands in a fresh
        // mDirtyFlags and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mAvatarUrl = this.mAvatarUrl;
        java.lang.String mHeaderText = this.mHeaderText;
        // Mask 0x6 covers the header-text bit and the invalidate-all bit. Example: after only
        // setHeaderText the flags are 0x2; 0x2 & 0x6 is 2, so the text is set, while 0x2 & 0x5 is
        // 0, so the avatar is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, mHeaderText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers the avatar bit and the invalidate-all bit; the two extra arguments
            // are drawables built from color resources resolved against the avatar view.
            com.jaldarix.android.view.Bindings.loadImage(this.avatar, mAvatarUrl, Converters.convertColorToDrawable(getColorFromResource(avatar, R.color.transparent)), Converters.convertColorToDrawable(getColorFromResource(avatar, R.color.image_placeholder_light)));
        }
        // Included layouts run after this layout's own views, each applying only its own pending
        // changes.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): headerText
        flag 2 (0x4L): null
    flag mapping end*/
}
