/*
 * Pushes a TinyUser into the annotation title views: the user's name goes into the verifiedArtist
 * text, the medium avatar URL goes to the nested profile-image binding, and verifiedArtist is
 * underlined once. Changes are tracked in the mDirtyFlags bitmask. setUser and invalidateAll set
 * bits and request a rebind, then executeBindings takes and clears the mask under the lock and
 * applies only the parts whose bits were set. The nested profile-image binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemAnnotationTitlePersonalBindingImpl extends ItemAnnotationTitlePersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped; index 1, the ConstraintLayout, includes item_profile_image_view,
        // whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_profile_image_view"},
            new int[] {3},
            new int[] {R.layout.item_profile_image_view});
        // Views that carry ids but no expressions get the fixed slots 4 to 6, so the constructor
        // can fetch them from the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picture_border, 4);
        sViewsWithIds.put(R.id.verified_title, 5);
        sViewsWithIds.put(R.id.date, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the
     * full-pass bit alone.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        this.itemProfileImageView.setLifecycleOwner(lifecycleOwner);
    }
    public ItemAnnotationTitlePersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAnnotationTitlePersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats field 0 as the nested
        // profile-image binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (ItemProfileImageViewBinding) bindings[3]
            , (View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the nested binding as contained by this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.itemProfileImageView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.verifiedArtist.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty so the first pass shows current values even if setUser is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 alone is enough: every update block in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x4L;
        }
        // Also resets the nested binding; otherwise its views could keep stale values.
        itemProfileImageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding counts as pending here too.
        if (itemProfileImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 86 is the id that setUser also passes to notifyPropertyChanged; any other id is rejected
        // by returning false.
        if (86 == variableId) {
            setUser((com.jaldarix.android.core.model.TinyUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.jaldarix.android.core.model.TinyUser User) {
        this.mUser = User;
        synchronized(this) {
            // ORs in bit 0x2 so that earlier pending bits survive until the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified now, but the views only change later, when executeBindings runs.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unknown local field ids return false, so they trigger no rebind.
                return onChangeItemProfileImageView((ItemProfileImageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProfileImageView(ItemProfileImageViewBinding ItemProfileImageView, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x1, which drives no view update here; it keeps hasPendingBindings true
            // until the next pass runs executeBindingsOn for the nested binding.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask together under the lock, so a setUser made during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldarix.android.core.model.TinyUser user = mUser;
        com.jaldarix.android.core.model.Avatar userAvatar = null;
        java.lang.String stringImageMediumUrl = null;
        java.lang.String stringUserName = null;
        com.jaldarix.android.core.model.Image imageMedium = null;

        // 0x6 is the user bit 0x2 plus the full-pass bit 0x4. For example, after setUser alone the
        // mask is 0x2, and 0x2 & 0x6 = 2, so the values are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null user, avatar or medium image leaves the URL and name null, and those
                // nulls are still pushed to the views below.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.name
                    stringUserName = user.getName();
                }


                if (userAvatar != null) {
                    // read user.avatar.medium
                    imageMedium = userAvatar.getMedium();
                }
                if (imageMedium != null) {
                    // read user.avatar.medium.url
                    stringImageMediumUrl = imageMedium.getUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemProfileImageView.setImageUrl(stringImageMediumUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifiedArtist, stringUserName);
        }
        // The underline never changes, so it is applied only on a full pass (0x4) and not on each
        // user change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jaldarix.android.view.Bindings.setUnderlined(this.verifiedArtist, true);
        }
        // Runs the nested binding's pending work after it has received the image URL above.
        executeBindingsOn(itemProfileImageView);
    }

    /* flag mapping
        flag 0 (0x1L): itemProfileImageView
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
