/*
 * Concrete binding for the iframe layout that maps a root FrameLayout and a WebView, then
 * schedules a full bind. Setters and invalidation set bits in mDirtyFlags under a lock, and
 * executeBindings consumes those bits to repaint the background and, on a full bind, configure the
 * WebView.
 */
package com.jaldarix.android.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemIframeBindingImpl extends ItemIframeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    /**
     * Bit 4 marks a background change and bit 8 a full rebind; the constructor's invalidateAll
     * narrows the initial -1 down to 8.
     */
    public long mDirtyFlags = -1;

    public ItemIframeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Maps the views once and hands them to both the superclass and this class
    private ItemIframeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        webview.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 8 alone passes both checks in executeBindings,
            // since 8 & 12 is nonzero.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter running during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer background = mBackground;

        // Mask 12 covers bits 4 and 8, so with flags 4 only this branch runs, since 4 & 12 = 4 but
        // 4 & 8 = 0.
        if ((dirtyFlags & 12) != 0) {
            mboundView0.setBackground(new ColorDrawable(background));
        }
        // Runs only on a full rebind, so background changes don't reset WebView settings.
        if ((dirtyFlags & 8) != 0) {
            webview.setWebChromeClient(new WebChromeClient());
            WebSettings settings = webview.getSettings();
            webview.setInitialScale(0);
            settings.setLoadWithOverviewMode(true);
            webview.getSettings().setJavaScriptEnabled(true);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBackground(Integer background) {
        this.mBackground = background;
        synchronized (this) {
            // Only bit 4 is set, so the rebind repaints the background alone.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(167);
        super.requestRebind();
    }

}
