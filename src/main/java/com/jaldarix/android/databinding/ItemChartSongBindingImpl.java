/*
 * Binds one chart song row to its ten nullable inputs. Each setter stores its value in the base
 * class field, sets its own bit in mDirtyFlags under the object's lock, notifies property
 * listeners and asks for a rebind. executeBindings later takes and clears all bits in one locked
 * step, then touches only the views whose masks match. invalidateAll sets bit 0x400, which every
 * mask includes, so the first pass and any full invalidation refresh every view. The views come
 * from one array filled by mapBindings, indexed by slot.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemChartSongBindingImpl extends ItemChartSongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by resource ID get fixed slots past the tagged ones:
     * title_and_artist_container at 10 and page_views_icon at 11. That is why the array below has
     * 12 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_and_artist_container, 10);
        sViewsWithIds.put(R.id.page_views_icon, 11);
    }
    /**
     * The views kept here as private fields are not among the base class's public fields.
     * mboundView7's visibility follows hot, and mboundView8 shows concurrents.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Holds one bit per variable, as listed in the flag mapping at the end, plus 0x400 for a full
     * rebind. It starts with every bit set, but the constructor replaces that value through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemChartSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type in the order the base constructor declares its
     * parameters. The 0 means no observable fields are tracked, which is why onFieldChange always
     * returns false.
     */
    private ItemChartSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.jaldarix.android.view.widget.ContentSizeAwareImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The views were located through their tags during mapBindings. Once they are held in
        // fields, the tags are cleared.
        this.chartsArtistSong.setTag(null);
        this.chartsIndex.setTag(null);
        this.chartsTitleSong.setTag(null);
        this.image.setTag(null);
        this.indexContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pageViews.setTag(null);
        this.statsContainer.setTag(null);
        setRootTag(root);
        // This call comes last because the rebind it requests reads the view fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (67 == variableId) {
            setShowIndex((Boolean) variable);
        }
        else if (34 == variableId) {
            setHot((Boolean) variable);
        }
        else if (72 == variableId) {
            setSongId((Long) variable);
        }
        else if (69 == variableId) {
            setShowStats((Boolean) variable);
        }
        else if (5 == variableId) {
            setArtist((String) variable);
        }
        else if (18 == variableId) {
            setConcurrents((String) variable);
        }
        else if (41 == variableId) {
            setIndex((String) variable);
        }
        else if (81 == variableId) {
            setTitle((String) variable);
        }
        else if (58 == variableId) {
            setPageviews((String) variable);
        }
        else if (7 == variableId) {
            setArtworkImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIndex(@Nullable Boolean ShowIndex) {
        this.mShowIndex = ShowIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setHot(@Nullable Boolean Hot) {
        this.mHot = Hot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSongId(@Nullable Long SongId) {
        this.mSongId = SongId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setShowStats(@Nullable Boolean ShowStats) {
        this.mShowStats = ShowStats;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setArtist(@Nullable String Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setConcurrents(@Nullable String Concurrents) {
        this.mConcurrents = Concurrents;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setPageviews(@Nullable String Pageviews) {
        this.mPageviews = Pageviews;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setArtworkImageUrl(@Nullable String ArtworkImageUrl) {
        this.mArtworkImageUrl = ArtworkImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showIndex = mShowIndex;
        java.lang.Boolean hot = mHot;
        java.lang.Long songId = mSongId;
        java.lang.Boolean showStats = mShowStats;
        java.lang.String artist = mArtist;
        java.lang.String concurrents = mConcurrents;
        java.lang.String index = mIndex;
        java.lang.String title = mTitle;
        java.lang.String pageviews = mPageviews;
        java.lang.String artworkImageUrl = mArtworkImageUrl;
        boolean javaLangBooleanShowIndex = false;
        boolean javaLangBooleanHot = false;
        java.lang.String transitionName = null;
        boolean javaLangBooleanShowStats = false;

        // safeUnbox turns a null Boolean into false, so a null showIndex hides the index views.
        if ((dirtyFlags & 0x401L) != 0) {
            javaLangBooleanShowIndex = androidx.databinding.ViewDataBinding.safeUnbox(showIndex);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            javaLangBooleanHot = androidx.databinding.ViewDataBinding.safeUnbox(hot);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // String concatenation gives "LargeSongItem42" for songId 42, and "LargeSongItemnull"
            // when the ID is null.
            transitionName = "LargeSongItem" + songId;
            // setTransitionName exists only from API level 21, so older devices skip it.
            if(getBuildSdkInt() >= 21) {
                this.image.setTransitionName(transitionName);
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {
            javaLangBooleanShowStats = androidx.databinding.ViewDataBinding.safeUnbox(showStats);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chartsArtistSong, artist);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chartsIndex, index);
        }
        // chartsIndex and indexContainer both take their visibility from the same showIndex value.
        if ((dirtyFlags & 0x401L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.chartsIndex, javaLangBooleanShowIndex);
            com.jaldarix.android.view.Bindings.setVisible(this.indexContainer, javaLangBooleanShowIndex);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chartsTitleSong, title);
        }
        // 0x600 combines the artworkImageUrl bit 0x200 with the full-rebind bit 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
            com.jaldarix.android.view.Bindings.loadContentSizeAwareImage(this.image, artworkImageUrl);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.mboundView7, javaLangBooleanHot);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // mboundView8 shows the concurrents text. Its visibility is not set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, concurrents);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageViews, pageviews);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.statsContainer, javaLangBooleanShowStats);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): showIndex
        flag 1 (0x2L): hot
        flag 2 (0x4L): songId
        flag 3 (0x8L): showStats
        flag 4 (0x10L): artist
        flag 5 (0x20L): concurrents
        flag 6 (0x40L): index
        flag 7 (0x80L): title
        flag 8 (0x100L): pageviews
        flag 9 (0x200L): artworkImageUrl
        flag 10 (0x400L): null
    flag mapping end*/
}
