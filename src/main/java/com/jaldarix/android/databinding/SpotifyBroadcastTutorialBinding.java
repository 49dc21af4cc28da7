/*
 * Binds a tutorial layout that has no variables; its only work is to apply fonts, a tinted start
 * drawable and an image source to the views once. The constructor sets dirty bit 1 and requests a
 * rebind, and executeBindings clears the flags and styles every bound view when that bit was set.
 * onFieldChange$3bf9fdbd returns false because nothing is observed, so no later change asks for
 * another pass.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.GeniusButton;

public final class SpotifyBroadcastTutorialBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final GeniusButton launchSpotify;
    /**
     * Starts with every bit set until the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1;
    private final ImageView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private final FrameLayout root;
    public final TextView title;
    public final TextView title2;
    public final Toolbar toolbar;

    /**
     * The super call declares no observed fields. Slots 0 to 12 are found by binding tags, which
     * are reset to null afterward, and slot 13, the toolbar, is found by its id.
     */
    private SpotifyBroadcastTutorialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.launchSpotify = (GeniusButton) bindings[12];
        this.launchSpotify.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.title2 = (TextView) bindings[3];
        this.title2.setTag(null);
        this.toolbar = (Toolbar) bindings[13];
        setRootTag(root);
        // Bit 1 is the only meaningful bit. It is set under the lock so that hasPendingBindings
        // and executeBindings see it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True only between construction and the first executeBindings, since nothing sets the flags
     * again.
     */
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

    /**
     * Snapshots and clears under the lock. Later calls find the flags at 0 and change nothing.
     */
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All styling hangs on bit 1, so it happens once per binding instance.
        if ((dirtyFlags & 1) != 0) {
            Bindings.setFont(this.launchSpotify, "programme");
            // The launch button gets the named font plus a tinted start drawable; the resource
            // values are taken as given.
            Bindings.tintStartDrawable(this.launchSpotify, 2131231009, getColorFromResource(this.launchSpotify, 2131099854));
            Bindings.setSrcCompat(this.mboundView1, 2131231068);
            Bindings.setFont(this.mboundView10, "programme");
            Bindings.setFont(this.mboundView11, "programme");
            Bindings.setFont(this.mboundView4, "programme");
            Bindings.setFont(this.mboundView5, "programme");
            Bindings.setFont(this.mboundView6, "programme");
            Bindings.setFont(this.mboundView7, "programme");
            Bindings.setFont(this.mboundView8, "programme");
            Bindings.setFont(this.mboundView9, "programme");
            Bindings.setFont(this.title, "programme");
            Bindings.setFont(this.title2, "programme");
        }
    }

    /**
     * Rejects any root without this layout's tag by throwing RuntimeException, with the tag in the
     * message.
     */
    public static SpotifyBroadcastTutorialBinding bind(View view, DataBindingComponent component) {
        if ("layout/spotify_broadcast_tutorial_0".equals(view.getTag())) {
            return new SpotifyBroadcastTutorialBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Only the toolbar lacks a binding tag, so it alone is located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
    }
}
