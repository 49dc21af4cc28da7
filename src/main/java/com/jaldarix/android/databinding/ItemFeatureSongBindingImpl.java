/*
 * Fills item_feature_song from a nullable Integer ranking and a TinySong. Each setter raises its
 * own dirty bit (ranking 0x1, song 0x2) and schedules a rebind, while construction and
 * invalidateAll set 0x4. executeBindings snapshots and clears the flags, derives display values
 * only for the groups whose mask matches, and then updates those views. The ranking drives the
 * rank text and the triangle's visibility. The song drives the title, artist name and verified
 * mark, the cover image, a transition name, and the page-view and concurrent counts with their
 * visibility. Bit 0x4 alone applies fonts and drawables.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinySong;

public class ItemFeatureSongBindingImpl extends ItemFeatureSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView rankingView;

    public ItemFeatureSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views. Index 3 is the ranking TextView, which is kept privately
        // because the base class has no handle for it, and index 0 is the container LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFeatureSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldarix.android.view.widget.CheckyTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jaldarix.android.view.widget.ContentSizeAwareImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.artist.setTag(null);
        this.concurrents.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        // The ranking view is assigned here because it is not passed to the superclass
        // constructor.
        this.rankingView = (android.widget.TextView) bindings[3];
        this.rankingView.setTag(null);
        this.pageViews.setTag(null);
        this.title.setTag(null);
        this.triangle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every group dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x5 and 0x6 masks both include it, so a full
                // invalidation reruns the ranking group, the song group and the one-time setup.
                mDirtyFlags = 0x4L;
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
        // 113 is the ranking id and 136 is the song id. A value of the wrong type fails the cast,
        // and an unknown id returns false.
        if (113 == variableId) {
            setRanking((java.lang.Integer) variable);
        }
        else if (136 == variableId) {
            setSong((com.jaldarix.android.core.model.TinySong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRanking(@Nullable Integer Ranking) {
        this.mRanking = Ranking;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags,
            // so a concurrent pass cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setSong(@Nullable TinySong Song) {
        this.mSong = Song;
        synchronized(this) {
            // This bit is separate from ranking's, so changing the song leaves the rank views
            // untouched on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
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
            // The flags are cleared inside the lock, so a setter that runs during the pass keeps
            // its bit for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer ranking = mRanking;
        com.jaldarix.android.core.model.TinySong song = mSong;
        boolean rankingNotNull = false;
        java.lang.String rankingText = null;
        java.lang.String songTitle = null;
        java.lang.String songArtImageUrl = null;
        java.lang.String songPrimaryArtistName = null;
        boolean songPrimaryArtistVerified = false;
        java.lang.String songTransitionName = null;
        boolean songStatsHot = false;
        boolean songStatsHasPageviews = false;
        java.lang.String songStatsPageviewsText = null;
        java.lang.String songStatsConcurrentsText = null;

        // safeUnbox turns null into 0, so a null ranking still produces the text "0", but
        // rankingNotNull is false and hides it. For example, a ranking of 3 yields the text "3"
        // with both views visible.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ranking != null
                rankingNotNull = ranking != null;
                // read String.valueOf(safeUnbox(ranking))
                rankingText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ranking));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                com.jaldarix.android.core.model.TinyArtist songPrimaryArtist = null;
                com.jaldarix.android.core.model.Stats songStats = null;
                // These stay null or zero when song is null, and the views then get null text and
                // hidden counts.
                long songId = 0;

                if (song != null) {
                    songPrimaryArtist = song.getPrimaryArtist();
                    songTitle = song.getTitle();
                    songId = song.getId();
                    songStats = song.getStats();
                    songArtImageUrl = song.getSongArtImageUrl();
                }

                if (songPrimaryArtist != null) {
                    songPrimaryArtistName = songPrimaryArtist.getName();
                    songPrimaryArtistVerified = songPrimaryArtist.isVerified();
                }

            // Built from the id even without a song. For example, id 42 gives LargeSongItem42, and
            // a null song gives LargeSongItem0.
            songTransitionName = ("LargeSongItem" + songId);

                int songStatsPageviews = 0;
                int songStatsConcurrents = 0;
                if (songStats != null) {
                    songStatsPageviews = songStats.getPageviews();
                    songStatsHot = songStats.getHot();
                    songStatsConcurrents = songStats.getConcurrents();
                }

                // The page-view label shows only for counts above zero, so missing stats or a
                // count of 0 hide it.
                songStatsHasPageviews = songStatsPageviews > 0;
                songStatsPageviewsText = com.jaldarix.android.util.TextUtil.formatLargeNumber(songStatsPageviews);
                songStatsConcurrentsText = com.jaldarix.android.util.TextUtil.formatLargeNumber(songStatsConcurrents);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.artist.setShowChecky(songPrimaryArtistVerified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, songPrimaryArtistName);
            // The concurrents label's visibility follows the hot flag rather than the count, so a
            // hot song with 0 concurrents still shows it.
            com.jaldarix.android.view.Bindings.setVisible(this.concurrents, songStatsHot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concurrents, songStatsConcurrentsText);
            com.jaldarix.android.view.Bindings.loadContentSizeAwareImage(this.image, songArtImageUrl);
            com.jaldarix.android.view.Bindings.setVisible(this.pageViews, songStatsHasPageviews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageViews, songStatsPageviewsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, songTitle);
            // setTransitionName exists only from API 21 onward, so on older builds the image gets
            // no transition name.
            if (getBuildSdkInt() >= 21) {

                this.image.setTransitionName(songTransitionName);
            }
        }
        // Runs only for bit 0x4, so fonts, icons and the triangle background are set on the first
        // pass and after invalidateAll, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jaldarix.android.view.Bindings.setFont(this.artist, "programme");
            com.jaldarix.android.view.Bindings.setFont(this.concurrents, "programme");
            com.jaldarix.android.view.Bindings.setDrawableStart(this.concurrents, R.drawable.ic_fire);
            com.jaldarix.android.view.Bindings.setFont(this.rankingView, "programme");
            com.jaldarix.android.view.Bindings.setFont(this.pageViews, "programme");
            com.jaldarix.android.view.Bindings.setDrawableStart(this.pageViews, R.drawable.ic_eye);
            com.jaldarix.android.view.Bindings.setFont(this.title, "programme");
            com.jaldarix.android.view.Bindings.setSrcCompat(this.triangle, R.drawable.ic_ranking_background);
        }
        // The ranking text and the triangle share rankingNotNull, so they show and hide together.
        if ((dirtyFlags & 0x5L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.rankingView, rankingNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankingView, rankingText);
            com.jaldarix.android.view.Bindings.setVisible(this.triangle, rankingNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ranking
        flag 1 (0x2L): song
        flag 2 (0x4L): null
    flag mapping end*/
}
