/*
 * Keeps the auth screen's views in step with one AuthFragmentBindable. setBindable and property
 * change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits, re-reads just the properties whose bits are set, and pushes them to the
 * views. Bit 0x1 stands for the whole bindable, bit 0x400 for a full refresh, and the others for
 * one property each, so a single property change touches only its own views. Reads and writes of
 * mDirtyFlags inside methods are guarded by synchronized(this).
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public class FragmentAuthBindingImpl extends FragmentAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression: mapBindings finds password at slot 16 and error
     * at slot 17 by id, which is why those two get no setTag(null) in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.password, 16);
        sViewsWithIds.put(R.id.error, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Like mboundView1, which is dimmed while loading, these unnamed containers are reachable only
     * here: mboundView10 follows passwordVisible, mboundView3 socialButtonsVisible and mboundView8
     * emailVisible.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;

    /**
     * Allocates 18 slots: 0 to 15 for views carrying a binding tag, 16 and 17 for the id-only
     * views in sViewsWithIds.
     */
    public FragmentAuthBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the bindable is observed, as local field 0. The slot indices
        // here decide which view each public field receives, so they must match the layout's
        // numbering.
        super(bindingComponent, root, 1
            , (com.jaldarix.android.view.widget.GeniusBorderlessButton) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (com.jaldarix.android.view.widget.GeniusImageButton) bindings[6]
            , (com.jaldarix.android.view.widget.GeniusImageButton) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jaldarix.android.view.widget.GeniusButton) bindings[11]
            , (com.jaldarix.android.view.widget.GeniusBorderlessButton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.jaldarix.android.view.widget.GeniusImageButton) bindings[4]
            , (android.widget.EditText) bindings[7]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.createAccount.setTag(null);
        this.email.setTag(null);
        this.facebook.setTag(null);
        this.google.setTag(null);
        this.legalese.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.root.setTag(null);
        this.submit.setTag(null);
        this.switchState.setTag(null);
        this.title.setTag(null);
        this.twitter.setTag(null);
        this.username.setTag(null);
        // Marks root with this binding so a later bind or lookup on it returns this instance
        // instead of building another.
        setRootTag(root);
        // Queues the first full pass; until executeBindings runs, the views show only what the
        // layout itself declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x400 is part of every mask in executeBindings, so it
                // alone forces every block, including the constant image block that runs on no
                // other bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any change until the next
            // one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 19 (bindable) is accepted; a value of another type throws
        // ClassCastException, and any other id returns false without storing anything.
        boolean variableSet = true;
        // 19: bindable
        if (19 == variableId) {
            setBindable((com.jaldarix.android.flow.auth.AuthFragmentBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindable(@Nullable com.jaldarix.android.flow.auth.AuthFragmentBindable Bindable) {
        // Starts observing the new bindable as local field 0 and stops observing the previous one,
        // so the new object's property changes reach onFieldChange.
        updateRegistration(0, Bindable);
        this.mBindable = Bindable;
        synchronized(this) {
            // Bit 0x1 is part of every per-property mask, so all values get re-read from the new
            // object.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bindable variable changed; 19 is the same id
        // setVariable tests.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed object; any other id means no change and no
            // rebind.
            case 0 :
                return onChangeBindable((com.jaldarix.android.flow.auth.AuthFragmentBindable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindable(com.jaldarix.android.flow.auth.AuthFragmentBindable Bindable, int fieldId) {
        // Returning true makes the base class schedule a rebind. Field id 0 means every property
        // changed, so it sets the whole-bindable bit; each other handled id sets the one property
        // bit listed in the flag mapping, e.g. 80 sets 0x2 for loading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Any other property id, including those for email and name, returns false, so those two
        // are refreshed only when 0x1 or 0x400 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when bindable is null: strings stay null, visibility flags false
        // and resource ids 0, and they are still written to the views.
        java.lang.String emailEmail = null;
        boolean socialButtonsVisible = false;
        boolean passwordVisible = false;
        int submitButtonText = 0;
        boolean createAccountButtonVisible = false;
        boolean emailVisible = false;
        int usernameNextFocusDownId = 0;
        int switchStateButtonText = 0;
        java.lang.String bindableName = null;
        boolean legaleseVisible = false;
        int titleTitle = 0;
        boolean loading = false;
        com.jaldarix.android.flow.auth.AuthFragmentBindable bindable = mBindable;

        // 0x7ff covers bits 0 to 10. Each inner mask is 0x400 plus 0x1 plus one property bit; for
        // example a loading change sets only 0x2, which matches 0x403 alone, so just isLoading is
        // read and only the alpha and progress bar are updated.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x409L) != 0) {
                    if (bindable != null) {
                        // read bindable.socialButtonsVisible
                        socialButtonsVisible = bindable.getSocialButtonsVisible();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (bindable != null) {
                        // read bindable.passwordVisible
                        passwordVisible = bindable.getPasswordVisible();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (bindable != null) {
                        // read bindable.submitButtonText
                        submitButtonText = bindable.getSubmitButtonText();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (bindable != null) {
                        // read bindable.createAccountButtonVisible
                        createAccountButtonVisible = bindable.getCreateAccountButtonVisible();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    if (bindable != null) {
                        // read bindable.emailVisible
                        emailVisible = bindable.getEmailVisible();
                    }
                    // the username field's next focus target depends on whether email is shown
                    usernameNextFocusDownId = emailVisible ? R.id.email : R.id.password;
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (bindable != null) {
                        // read bindable.switchStateButtonText
                        switchStateButtonText = bindable.getSwitchStateButtonText();
                    }
            }
            // Email and name have no bit of their own, so they are read only with the whole
            // bindable or on a full refresh.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (bindable != null) {
                        // read bindable.email
                        emailEmail = bindable.getEmail();
                        // read bindable.name
                        bindableName = bindable.getName();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    if (bindable != null) {
                        // read bindable.legaleseVisible
                        legaleseVisible = bindable.getLegaleseVisible();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (bindable != null) {
                        // read bindable.title
                        titleTitle = bindable.getTitle();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                    if (bindable != null) {
                        // read bindable.loading
                        loading = bindable.isLoading();
                    }
            }
        }
        float bindableIsLoadingMboundView1Alpha = 0.0f;

        if ((dirtyFlags & 0x401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, bindableName);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.createAccount, createAccountButtonVisible);
        }
        // While loading, mboundView1 is dimmed to alpha 0.2 and the progress bar shown; otherwise
        // alpha is 1.0.
        if ((dirtyFlags & 0x403L) != 0) {
            bindableIsLoadingMboundView1Alpha = ((boolean)(loading) ? 0.2f : 1.0f);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.legalese, legaleseVisible);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // View.setAlpha exists only from API 11, so older builds skip the dimming but still
            // toggle the progress bar.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(bindableIsLoadingMboundView1Alpha);
            }
            com.jaldarix.android.view.Bindings.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.mboundView10, passwordVisible);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.mboundView3, socialButtonsVisible);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.mboundView8, emailVisible);
            this.username.setNextFocusDownId(usernameNextFocusDownId);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            com.jaldarix.android.view.Bindings.setText(this.submit, submitButtonText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            com.jaldarix.android.view.Bindings.setText(this.switchState, switchStateButtonText);
        }
        // Constant image resources, applied only on a full refresh since no property bit can
        // change them.
        if ((dirtyFlags & 0x400L) != 0) {
            com.jaldarix.android.view.Bindings.setSrcCompat(this.facebook, R.drawable.ic_identify);
            com.jaldarix.android.view.Bindings.setSrcCompat(this.google, R.drawable.ic_instagram);
            com.jaldarix.android.view.Bindings.setSrcCompat(this.twitter, R.drawable.mask_circle);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            com.jaldarix.android.view.Bindings.setText(this.title, titleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindable
        flag 1 (0x2L): bindable.loading
        flag 2 (0x4L): bindable.title
        flag 3 (0x8L): bindable.socialButtonsVisible
        flag 4 (0x10L): bindable.emailVisible
        flag 5 (0x20L): bindable.passwordVisible
        flag 6 (0x40L): bindable.submitButtonText
        flag 7 (0x80L): bindable.switchStateButtonText
        flag 8 (0x100L): bindable.createAccountButtonVisible
        flag 9 (0x200L): bindable.legaleseVisible
        flag 10 (0x400L): null
    flag mapping end*/
}
