/*
 * Wires fragment_album: mapBindings fills 24 slots, the parent receives nineteen views from them,
 * and four included bindings (list, error, empty, loading) are held for the container frame.
 * Setting a variable stores it, ORs in its dirty bit, notifies listeners and schedules a rebind.
 * executeBindings then snapshots and clears the bits, updates only the views whose own bit or the
 * invalidate-all bit is set, and runs the included bindings after its own. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to the four included bindings.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the container, 2 to 5 the included bindings and 6 to 23
        // the views with ids below; 24 is the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The four layouts included inside the view at slot 1 get slots 2, 3, 4 and 5, in the
        // order of the names listed.
        sIncludes.setIncludes(1,
            new String[] {"content_list", "content_error", "content_empty", "content_loading"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.content_list, R.layout.content_error, R.layout.content_empty, R.layout.content_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_album, 6);
        sViewsWithIds.put(R.id.toolbar_album_collapsing, 7);
        sViewsWithIds.put(R.id.content_album_toolbar_background, 8);
        sViewsWithIds.put(R.id.background_gradient, 9);
        sViewsWithIds.put(R.id.content_album_toolbar_foreground, 10);
        sViewsWithIds.put(R.id.image_album_toolbar_art, 11);
        sViewsWithIds.put(R.id.album_title, 12);
        sViewsWithIds.put(R.id.text_album_toolbar_artist, 13);
        sViewsWithIds.put(R.id.text_album_toolbar_label, 14);
        sViewsWithIds.put(R.id.album_metadata_row, 15);
        sViewsWithIds.put(R.id.text_album_release_date, 16);
        sViewsWithIds.put(R.id.text_album_views, 17);
        sViewsWithIds.put(R.id.text_album_comments, 18);
        sViewsWithIds.put(R.id.text_album_label, 19);
        sViewsWithIds.put(R.id.album_header_divider, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 22);
        sViewsWithIds.put(R.id.progress_bar_album, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.jaldarix.android.databinding.ContentListBinding mboundView1;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView11;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView12;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView13;

    public FragmentAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot, so each index must match the id map above; for example,
        // albumHeaderDivider comes from slot 20, the slot given to R.id.album_header_divider.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings read on the container and the root before this binding
        // is stored on the root.
        this.container.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field named mboundView1 holds slot 2, the content_list binding; mboundView11,
        // mboundView12 and mboundView13 hold slots 3, 4 and 5.
        this.mboundView1 = (com.jaldarix.android.databinding.ContentListBinding) bindings[2];
        // Registers each included binding as contained in this one before setRootTag and the first
        // invalidateAll run.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so all four view updates run on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated separately because each keeps its own flags.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; otherwise any included binding with pending
        // work makes this one pending too.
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
        // Ids 5, 200, 201 and 202 route to the four setters; any other id returns false without
        // storing anything.
        if (5 == variableId) {
            setArtist((java.lang.String) variable);
        }
        else if (200 == variableId) {
            setCoverArtUrl((java.lang.String) variable);
        }
        else if (201 == variableId) {
            setReleaseDate((java.lang.String) variable);
        }
        else if (202 == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setShowReleaseDate(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArtist(@Nullable java.lang.String Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            // Setting the artist ORs in 0x1 only, leaving any other pending bits as they were.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 5, the id that setVariable maps to the artist, are notified before
        // the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setCoverArtUrl(@Nullable java.lang.String CoverArtUrl) {
        this.mCoverArtUrl = CoverArtUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public void setReleaseDate(@Nullable java.lang.String ReleaseDate) {
        this.mReleaseDate = ReleaseDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    public void setShowReleaseDate(boolean ShowReleaseDate) {
        this.mShowReleaseDate = ShowReleaseDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding receives the same owner as this one.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a setter that runs during this pass
        // either has its value read here or leaves its bit set for another rebind.
        java.lang.String artist = mArtist;
        java.lang.String coverArtUrl = mCoverArtUrl;
        java.lang.String releaseDate = mReleaseDate;
        boolean showReleaseDate = mShowReleaseDate;
        // Worked example: after setArtist alone the flags are 0x1; 0x1 & 0x11 is nonzero, so the
        // artist text is set, while 0x1 & 0x12 is zero, so the cover art is not reloaded.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlbumToolbarArtist, artist);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.jaldarix.android.view.Bindings.loadImage(this.imageAlbumToolbarArt, coverArtUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlbumReleaseDate, releaseDate);
        }
        // Visibility and the date text depend on separate bits, so changing only showReleaseDate
        // (0x8) leaves the date text untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.textAlbumReleaseDate, showReleaseDate);
        }
        // Included bindings run last, after this binding's own views have been updated.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: artist
        0x2L: coverArtUrl
        0x4L: releaseDate
        0x8L: showReleaseDate
        0x10L: invalidate all
    flag mapping end*/
}
