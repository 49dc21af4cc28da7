/*
 * Binds the song item layout with the dirty-flag scheme. Five setters each store a value, OR a
 * distinct bit into mDirtyFlags under the lock, report the change and request a rebind.
 * executeBindings snapshots and clears the flags, then updates only the affected views. Besides
 * plain text, it gives the image a fresh transition name built from the id, loads the song art URL
 * into the image, and passes whether the lyrics are non-null to Bindings.setVisible. Two container
 * views are found by id and receive no values.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemSongBindingImpl extends ItemSongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two containers carry ids but no bound values, so they take slots 5 and 6 after the
        // tagged views at 0 to 4; this is why mapBindings is given seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 5);
        sViewsWithIds.put(R.id.song_info_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: artist is slot 2, image
        // 1, imageContainer 5, lyrics 3, songInfoContainer 6 and title 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tag-found views have their tags cleared; imageContainer and songInfoContainer,
        // located through sViewsWithIds, are left as they are.
        this.artist.setTag(null);
        this.image.setTag(null);
        this.lyrics.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so one invalidate refreshes every
                // bound view.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter reports through notifyPropertyChanged. Unknown ids
        // return false, and a value of the wrong type makes the cast throw.
        if (51 == variableId) {
            setLyrics((java.lang.CharSequence) variable);
        }
        else if (81 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setId((java.lang.Long) variable);
        }
        else if (71 == variableId) {
            setSongArtImageUrl((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setPrimaryArtist((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLyrics(@Nullable java.lang.CharSequence Lyrics) {
        this.mLyrics = Lyrics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setId(@Nullable java.lang.Long Id) {
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSongArtImageUrl(@Nullable java.lang.String SongArtImageUrl) {
        this.mSongArtImageUrl = SongArtImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPrimaryArtist(@Nullable java.lang.String PrimaryArtist) {
        this.mPrimaryArtist = PrimaryArtist;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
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
        // Reading each field once gives every view update in this pass the same values, even if a
        // setter runs meanwhile.
        java.lang.CharSequence lyrics = mLyrics;
        java.lang.String title = mTitle;
        java.lang.Long id = mId;
        java.lang.String songArtImageUrl = mSongArtImageUrl;
        java.lang.String primaryArtist = mPrimaryArtist;

        boolean lyricsIsNotNull = false;
        java.lang.String songItemId = null;
        boolean androidOsBuildVERSIONSDK_INTint21 = false;
        int androidOsBuildVERSIONSDK_INT = 0;
        java.lang.String songItemTransitionName = null;

        if ((dirtyFlags & 0x21L) != 0) {



                // read lyrics != null
                lyricsIsNotNull = (lyrics) != (null);
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // read ("SongItem") + (id)
                songItemId = ("SongItem") + (id);


                // read (("SongItem") + (id)) + (java.util.UUID.randomUUID())
                songItemTransitionName = (songItemId) + (java.util.UUID.randomUUID());


                // read getBuildSdkInt()
                androidOsBuildVERSIONSDK_INT = getBuildSdkInt();


                // read (getBuildSdkInt()) >= (21)
                androidOsBuildVERSIONSDK_INTint21 = (androidOsBuildVERSIONSDK_INT) >= (21);
        }
        // Same 0x24 mask as the block above, so the boolean is read only in a pass that computed
        // it.
        if ((dirtyFlags & 0x24L) != 0) {

                if (androidOsBuildVERSIONSDK_INTint21) {
                    // api target 21

                    this.image.setTransitionName(songItemTransitionName);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is primaryArtist 0x10 plus invalidate-all 0x20. After setTitle alone the flags
            // are 0x2, and 0x2 & 0x30 is 0, so the artist text is left unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, primaryArtist);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The placeholder is the image_placeholder_light color converted to a drawable; the
            // last argument is null.
            com.jaldarix.android.view.Bindings.loadFullBleedImage(this.image, songArtImageUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(image, R.color.image_placeholder_light)), null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lyrics, lyrics);
            // Text and the visibility flag are applied in the same block from the same lyrics
            // value, so they cannot disagree after a pass.
            com.jaldarix.android.view.Bindings.setVisible(this.lyrics, lyricsIsNotNull);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: lyrics
        0x2L: title
        0x4L: id
        0x8L: songArtImageUrl
        0x10L: primaryArtist
        0x20L: invalidate all
    flag mapping end*/
}
