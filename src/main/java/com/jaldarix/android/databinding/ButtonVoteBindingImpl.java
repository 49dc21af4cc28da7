/*
 * Implements the vote button binding: it tracks pending work in the mDirtyFlags mask and, when
 * bindings run, turns the Voteable's vote total into a content description for the count view and
 * sets the thumb icons. setVoteable marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings takes and clears the mask under the object lock. It then derives bit 0x8 or 0x4
 * locally to choose which string resource to format. The description is refreshed for either
 * incoming bit, while the icons are set only on a full invalidation.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Voteable;
import com.jaldarix.android.view.Bindings;

public class ButtonVoteBindingImpl extends ButtonVoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views by their tags: slot 0 the root row, 1
        // upvote, 2 count and 3 downvote, as the constructor casts them.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ButtonVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            );
        this.count.setTag(null);
        this.downvote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upvote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (90 == variableId) {
            setVoteable((Voteable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoteable(@Nullable Voteable Voteable) {
        this.mVoteable = Voteable;
        synchronized(this) {
            // Bit 0x1 refreshes only the description; the icons keep what the last full
            // invalidation set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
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
        com.jaldarix.android.core.model.Voteable voteable = mVoteable;
        // Stays 0 when voteable is null, so a null item is described with the negative string and
        // a total of 0.
        long votesTotal = 0L;
        boolean voteableVotesTotalInt0 = false;
        java.lang.String countJavaLangStringR0 = null;
        java.lang.String countJavaLangStringR1 = null;
        java.lang.String countJavaLangStringR2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (voteable != null) {
                    votesTotal = voteable.getVotesTotal();
                }
                voteableVotesTotalInt0 = votesTotal > 0L;
            // 0x8 selects the positive description, 0x4 the negative one
            if((dirtyFlags & 0x3L) != 0) {
                if(voteableVotesTotalInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a total of 5 sets 0x8 and formats positives_votes_number with 5; a total of 0
        // or -3 sets 0x4 and formats negative_votes_number with that value.
        if ((dirtyFlags & 0x8L) != 0) {
                countJavaLangStringR0 = count.getResources().getString(R.string.positives_votes_number, Long.valueOf(votesTotal));
        }
        if ((dirtyFlags & 0x4L) != 0) {
                countJavaLangStringR1 = count.getResources().getString(R.string.negative_votes_number, Long.valueOf(votesTotal));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Only one of the two strings was formatted, and the same comparison picks it
                // here, so the other null local is never chosen.
                countJavaLangStringR2 = voteableVotesTotalInt0 ? countJavaLangStringR0 : countJavaLangStringR1;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.count.setContentDescription(countJavaLangStringR2);
            }
        }
        // Only invalidateAll sets 0x2, so the icons are applied once after construction and again
        // on each later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            Bindings.setSrcCompat(this.downvote, R.drawable.ic_thumbs_down);
            Bindings.setSrcCompat(this.upvote, R.drawable.ic_thumbs_up);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
