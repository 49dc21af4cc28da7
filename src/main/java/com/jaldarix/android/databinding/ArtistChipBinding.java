/*
 * Binds a TinyArtist to a LinearLayout built from two included layouts, a profile image binding
 * and a name binding. It pushes the artist's image URL, name, iq and verified flag into them and
 * hides the row when no artist is set. setArtist and the child's change callback OR bits into
 * mDirtyFlags. executeBindings copies values into the children only for artist or
 * full-invalidation bits, then runs both children's pending bindings in the same pass.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.view.Bindings;

public final class ArtistChipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        String[] includeLayouts = new String[]{"badge_profile_image","badge_name_checky_iq"};
        int[] includeIndexes = new int[]{1,2};
        int[] includeLayoutIds = new int[]{2131427366,2131427364};
        // Three view slots: slot 0, the root, includes one layout at index 1 (profile image) and
        // one at index 2 (name), matching the casts in the constructor.
        ViewDataBinding.IncludedLayouts includes = sIncludes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, includeLayouts, includeIndexes, includeLayoutIds);
    }

    private final LinearLayout mboundView0;
    private final BadgeNameCheckyIqBinding mboundView01;
    public final BadgeProfileImageBinding profilePicture;
    private TinyArtist mArtist;
    /**
     * Bits: 1 means profilePicture reported field 0, 2 means setArtist was called, 4 means a full
     * invalidation, which the constructor sets.
     */
    private long mDirtyFlags = -1L;

    private ArtistChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (BadgeNameCheckyIqBinding)bindings[2];
        this.setContainedBinding(this.mboundView01);
        this.profilePicture = (BadgeProfileImageBinding)bindings[1];
        this.setContainedBinding(this.profilePicture);
        this.setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        // The children are invalidated as well, so their own defaults are bound when this binding
        // runs executeBindingsOn on them in the first pass.
        this.profilePicture.invalidateAll();
        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    public final void setArtist(TinyArtist artist) {
        this.mArtist = artist;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Only bit 2 is added and no observer is registered for the artist here.
        this.requestRebind();
    }

    /**
     * Returns true if this binding or either included child has work pending; the lock covers only
     * this binding's own bits.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.profilePicture.hasPendingBindings()) {
            return true;
        } else if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeProfilePicture(fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Field id 0 from the profile image slot sets bit 1. That bit passes neither mask 6 check, so
     * it only leads to the children's bindings being executed again.
     */
    private boolean onChangeProfilePicture(int fieldId) {
        boolean flag;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    protected final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String artistName = null;
        boolean artistVerified = false;
        boolean artistNotNull = false;
        Integer artistIq = null;
        String artistImageUrl = null;
        TinyArtist artist = this.mArtist;
        // Mask 6 means bit 2 or bit 4. With a null artist every value keeps its default, so the
        // row is hidden and the children receive a null name, a null iq, false and a null URL.
        if ((dirtyFlags & 6L) != 0L) {
            if(artist != null) {
                artistName = artist.getName();
                artistVerified = artist.isVerified();
                artistIq = artist.getIq();
                artistImageUrl = artist.getImageUrl();
            }

            if(artist != null) {
                artistNotNull = true;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            Bindings.setVisible(this.mboundView0, artistNotNull);
            this.mboundView01.setIq(artistIq);
            this.mboundView01.setName(artistName);
            this.mboundView01.setVerified(artistVerified);
            this.profilePicture.setImageUrl(artistImageUrl);
        }

        // The children execute after their setters, so the values pushed above are bound in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.profilePicture);
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }

    public static ArtistChipBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/artist_chip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ArtistChipBinding(bindingComponent, view);
        }
    }
}
