/*
 * Implements the home call-to-action binding. It caches the layout's root LinearLayout and three
 * text views, records what changed as bits in mDirtyFlags, and applies those changes in
 * executeBindings. invalidateAll sets bit 0x2, which makes the next pass apply the fonts, and
 * setHomePage sets bit 0x1. The 0x3 mask covers both bits and drives the third text view's text.
 * Setters only mark bits and request a rebind; executeBindings then snapshots and clears the flags
 * under the lock before touching any view.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.core.model.Homepage;
import com.jaldarix.android.view.Bindings;

public class ItemHomeCtaBindingImpl extends ItemHomeCtaBinding {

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
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starting at -1L sets every bit, so the binding reports pending work even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public ItemHomeCtaBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots mapBindings fills, which matches indices 0 to 3 read
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared after mapping, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1 bit. The next pass still
                // updates the text because the 0x3 mask also matches 0x2.
                mDirtyFlags = 0x2L;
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
        // Any other variable ID returns false, which tells the caller this layout has no such
        // variable.
        if (62 == variableId) {
            setHomePage((Homepage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomePage(@Nullable Homepage HomePage) {
        this.mHomePage = HomePage;
        synchronized(this) {
            // For example, flags are 0x2 after construction, and setting a page makes them 0x3, so
            // the next pass applies both fonts and text. A later setHomePage on its own yields
            // 0x1, so only the text is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the base was given zero observable local fields, so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setter that runs during this pass
            // sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String homePageSongStoriesIntroHeadline = null;
        Homepage homePage = mHomePage;

        if ((dirtyFlags & 0x3L) != 0) {
                // Homepage no longer holds the song-stories headline (dropped with song stories in
                // schema 54), so the headline stays null, which clears the text view.
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These calls run only on a pass that includes bit 0x2, so fonts are applied after
            // invalidateAll, not on every data change.
            Bindings.setFont(this.mboundView1, "programme");
            Bindings.setFont(this.mboundView2, "programme");
            Bindings.setFont(this.mboundView3, "programme_light");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, homePageSongStoriesIntroHeadline);
        }
    }
}
