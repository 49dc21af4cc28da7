/*
 * Binds an InlineEditableItemBindable to the inline-edit row. One text value fills the EditText
 * and two TextViews, the placeholder becomes the EditText hint, and accessoryImage and
 * accessoryVisible drive the ImageView. Changes arrive in two ways: setBindable swaps the whole
 * object, and onChangeBindable maps each property field id to its own bit in mDirtyFlags; both
 * request a rebind. executeBindings copies and clears the bits, reads only the properties whose
 * masks match, derives three visibility values from editingInline and enabled, and writes them to
 * the views. Typed edits return through editTextandroidTextAttrChanged.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.core.model.editing.InlineEditableItemBindable;
import com.jaldarix.android.view.Bindings;

public class ItemEditInlinetextBindingImpl extends ItemEditInlinetextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;

    public ItemEditInlinetextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 yields slots 0 to 4: the root LinearLayout, the EditText (index 1, passed
        // to super), two TextViews and the accessory ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEditInlinetextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for observing the bindable.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings and is the only bit that installs
                // the text watcher, so it forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: bindable
        if (15 == variableId) {
            // Any other type passed for id 15 throws ClassCastException.
            setBindable((InlineEditableItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindable(@Nullable InlineEditableItemBindable Bindable) {
        // Ties local field 0 to the new object so its property notifications reach onFieldChange,
        // and drops the previous object's registration.
        updateRegistration(0, Bindable);
        this.mBindable = Bindable;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new object causes all properties to be read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindable((InlineEditableItemBindable) object, fieldId);
        }
        return false;
    }
    // field ids: 0 all, 76 text, 59 placeholder, 26 editingInline, 28 enabled,
    // 1 accessoryImage, 2 accessoryVisible
    private boolean onChangeBindable(InlineEditableItemBindable Bindable, int fieldId) {
        // Field id 0 means every property changed; it sets the same bit as replacing the object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids set no bit and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InlineEditableItemBindable bindable = mBindable;
        boolean bindableEnabled = false;
        int bindableAccessoryImage = 0;
        boolean bindableEditingInline = false;
        String bindablePlaceholder = null;
        boolean bindableEnabledGcuVisibleViewGU = false;
        boolean bindableAccessoryVisible = false;
        String bindableText = null;
        boolean bindableEditingInlineGcuVisibleViewVisibleViewGone = false;

        // 0xff matches any of the eight stored bits; the derived bits 0x100 to 0x800 exist only in
        // the local copy and are set inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1: invalidate-all, accessoryImage or a new object.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (bindable != null) {
                        // read bindable.accessoryImage
                        bindableAccessoryImage = bindable.getAccessoryImage();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (bindable != null) {
                        // read bindable.placeholder
                        bindablePlaceholder = bindable.getPlaceholder();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (bindable != null) {
                        // read bindable.accessoryVisible
                        bindableAccessoryVisible = bindable.isAccessoryVisible();
                    }
            }
            // 0x99 also includes the enabled bit, because the visibility results below need
            // editingInline whenever enabled changes.
            if ((dirtyFlags & 0x99L) != 0) {

                    if (bindable != null) {
                        // read bindable.editingInline
                        bindableEditingInline = bindable.isEditingInline();
                    }
                if((dirtyFlags & 0x99L) != 0) {
                    // editingInline true sets 0x200 and 0x800, which later allow enabled to be
                    // read and negated; false leaves enabled at its default of false.
                    if(bindableEditingInline) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !bindable.editingInline

                    bindableEditingInlineGcuVisibleViewVisibleViewGone = !bindableEditingInline;
            }
            // 0x83: text changed, new object or invalidate-all; the same mask gates the setText
            // calls below.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (bindable != null) {
                        // read bindable.text
                        bindableText = bindable.getText();
                    }
            }
        }
        // enabled is only needed while editing inline
        if ((dirtyFlags & 0xa00L) != 0) {

                if (bindable != null) {
                    // read bindable.enabled
                    bindableEnabled = bindable.isEnabled();
                }

            // Example: editingInline true with enabled false gives bindableEnabledGcuVisibleViewGU
            // true.
            if ((dirtyFlags & 0x800L) != 0) {
                // read !bindable.enabled

                bindableEnabledGcuVisibleViewGU = !bindableEnabled;
            }
        }
        boolean gcuVisibleViewGU = false;
        boolean editTextVisible = false;
        // Each case passes true for exactly one of the three text views. editingInline with
        // enabled shows the EditText, editingInline without enabled shows mboundView2, and no
        // editingInline shows mboundView3 (set below). A null bindable counts as not editing.
        if ((dirtyFlags & 0x99L) != 0) {

                // read bindable.editingInline ? bindable.enabled : false
                editTextVisible = ((bindableEditingInline) ? (bindableEnabled) : (false));
                // read bindable.editingInline ? !bindable.enabled : false
                gcuVisibleViewGU = ((bindableEditingInline) ? (bindableEnabledGcuVisibleViewGU) : (false));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // All three views get the same text, and visibility decides which one is seen; a null
            // bindable sets null text.
            TextViewBindingAdapter.setText(this.editText, bindableText);
            TextViewBindingAdapter.setText(this.mboundView2, bindableText);
            TextViewBindingAdapter.setText(this.mboundView3, bindableText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The hint applies only to the EditText.
            this.editText.setHint(bindablePlaceholder);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            Bindings.setVisible(this.editText, editTextVisible);
            Bindings.setVisible(this.mboundView2, gcuVisibleViewGU);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only under the invalidate-all bit, so property changes do not replace the
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // 0x89 omits the enabled bit because this view depends on editingInline alone.
            Bindings.setVisible(this.mboundView3, bindableEditingInlineGcuVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Receives 0 when the bindable is null.
            Bindings.setSrcCompat(this.mboundView4, bindableAccessoryImage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Visibility and image use separate bits, so toggling accessoryVisible does not reset
            // the image.
            Bindings.setVisible(this.mboundView4, bindableAccessoryVisible);
        }
    }
    // writes the edited text back to bindable.text
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs as the EditText text changes and copies the current string into the bindable;
            // if no bindable is set, the edit is not stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            InlineEditableItemBindable bindable = mBindable;

            if (bindable != null) {
                bindable.setText(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindable
        flag 1 (0x2L): bindable.text
        flag 2 (0x4L): bindable.placeholder
        flag 3 (0x8L): bindable.editingInline
        flag 4 (0x10L): bindable.enabled
        flag 5 (0x20L): bindable.accessoryImage
        flag 6 (0x40L): bindable.accessoryVisible
        flag 7 (0x80L): invalidate all
        flags 8, 10 (0x100L, 0x400L): bindable.editingInline is false
        flags 9, 11 (0x200L, 0x800L): bindable.editingInline is true
    flag mapping end*/
}
