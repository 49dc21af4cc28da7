/*
 * Binds the sticky ad layout, exposing the ad container, close button and divider by id along with
 * the StickyAdView root; no data is bound. The constructor sets a dirty bit and requests a rebind,
 * and executeBindings only clears the flags, so hasPendingBindings turns false after the first
 * pass.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.jaldarix.android.R;
import com.jaldarix.android.ads.StickyAdView;

public final class StickyAdViewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout adContainer;
    public final ImageButton closeAd;
    public final FrameLayout divider;
    private long mDirtyFlags = -1;
    private final StickyAdView root;

    private StickyAdViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange$3bf9fdbd never asks for a rebind.
        super(bindingComponent, root, 0);
        // Four slots: the root in slot 0 is found by its binding tag, which is then reset, while
        // slots 1 to 3 come from the ids in sViewsWithIds and keep their tags.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adContainer = (RelativeLayout) bindings[2];
        this.closeAd = (ImageButton) bindings[3];
        this.divider = (FrameLayout) bindings[1];
        this.root = (StickyAdView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The value just has to be nonzero, so that hasPendingBindings reports true until the
            // first pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        // No views depend on data, so clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static StickyAdViewBinding bind(View view, DataBindingComponent component) {
        // Any root without this layout's tag throws RuntimeException instead of being bound.
        if ("layout/sticky_ad_view_0".equals(view.getTag())) {
            return new StickyAdViewBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.close_ad, 3);
    }
}
