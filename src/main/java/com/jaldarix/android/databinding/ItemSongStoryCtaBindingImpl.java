/*
 * Binds a TinySongStory to a call-to-action card of eight views. The title, subtitle,
 * featured-placement text and cover image come from the story, and six text views get fonts.
 * Setters and invalidateAll record work as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. Bit 0x1 means the story changed and bit 0x2 means a full refresh; fonts are
 * applied only on a full refresh.
 */
package com.jaldarix.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.model.TinySongStory;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.ImageListener;

public class ItemSongStoryCtaBindingImpl extends ItemSongStoryCtaBinding  {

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
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mOverlineView;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mSubtitleView;
    @NonNull
    private final TextView mFeaturedPlacementView;
    @NonNull
    private final TextView mFooterTextView;
    @NonNull
    private final ImageView mCoverImageView;
    @NonNull
    private final TextView mCaptionView;

    public ItemSongStoryCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's eight views into an array whose order matches the
        // fields assigned in the private constructor. Both static tables are null, so no included
        // layouts or extra id lookups are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSongStoryCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, which is why onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            );
        this.mContainer = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.mContainer.setTag(null);
        this.mOverlineView = (TextView) bindings[1];
        this.mOverlineView.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) bindings[3];
        this.mSubtitleView.setTag(null);
        this.mFeaturedPlacementView = (TextView) bindings[4];
        this.mFeaturedPlacementView.setTag(null);
        this.mFooterTextView = (TextView) bindings[5];
        this.mFooterTextView.setTag(null);
        this.mCoverImageView = (ImageView) bindings[6];
        this.mCoverImageView.setTag(null);
        this.mCaptionView = (TextView) bindings[7];
        this.mCaptionView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the fonts and any story already set reach the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x2 alone still passes both the
                // 0x3 and the 0x2 masks in executeBindings, so every view is refreshed.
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
        // Only variable id 144 is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false so the caller can treat it as unknown.
        if (144 == variableId) {
            setSongStory((TinySongStory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongStory(@Nullable TinySongStory SongStory) {
        this.mSongStory = SongStory;
        synchronized(this) {
            // Marks only the story bit, so the next pass updates the texts and the image but skips
            // the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter that runs during
            // the pass therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String songStorySubtitle = null;
        String songStoryFeaturedPlacementText = null;
        boolean songStorySubtitleNotNull = false;
        String songStoryTitle = null;
        String songStoryGalleryCoverImageUrl = null;
        TinySongStory songStory = mSongStory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null story every value stays null, which clears the texts and the image
                // and hides the subtitle.
                if (songStory != null) {
                    // read songStory.subtitle
                    songStorySubtitle = songStory.getSubtitle();
                    // read songStory.featuredPlacementText
                    songStoryFeaturedPlacementText = songStory.getFeaturedPlacementText();
                    // read songStory.galleryCoverImageUrl
                    songStoryGalleryCoverImageUrl = songStory.getGalleryCoverImageUrl();
                    // read songStory.title
                    songStoryTitle = songStory.getTitle();
                }


                // read songStory.subtitle != null
                songStorySubtitleNotNull = (songStorySubtitle) != (null);
        }
        // Fonts are set only on a full refresh. For example, after setSongStory alone dirtyFlags
        // is 0x1, and 0x1 & 0x2 is zero, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                Bindings.setFont(this.mOverlineView, "programme");
                Bindings.setFont(this.mTitleView, "programme");
                Bindings.setFont(this.mSubtitleView, "programme");
                Bindings.setFont(this.mFeaturedPlacementView, "programme_light");
                Bindings.setFont(this.mFooterTextView, "programme");
                Bindings.setFont(this.mCaptionView, "programme");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, songStoryTitle);
            TextViewBindingAdapter.setText(this.mSubtitleView, songStorySubtitle);
            // Visibility depends only on null-ness: an empty subtitle string keeps the view
            // visible, while a null one hides it.
            Bindings.setVisible(this.mSubtitleView, songStorySubtitleNotNull);
            TextViewBindingAdapter.setText(this.mFeaturedPlacementView, songStoryFeaturedPlacementText);
            Bindings.loadFullBleedImage(this.mCoverImageView, songStoryGalleryCoverImageUrl, (Drawable)null, (ImageListener) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songStory
        flag 1 (0x2L): null
    flag mapping end*/
}
