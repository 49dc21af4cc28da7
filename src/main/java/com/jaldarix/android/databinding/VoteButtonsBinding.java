/*
 * Shows a Voteable's total and the current vote on a row of upvote and downvote controls.
 * setVoteable sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears
 * them, then, when either bit is set, formats the total with a sign prefix, picks its colour,
 * passes its visibility and marks the matching control selected. Fonts, icons and tint lists do
 * not depend on the voteable and are set only when bit 0x2 is present: on the first pass after
 * construction or after any later invalidateAll. With no included layouts, pending work depends on
 * this binding's flags alone.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldarix.android.core.model.Voteable;

public final class VoteButtonsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private Voteable mVoteable;
    private long mDirtyFlags = -1;

    public final TextView count;
    public final ImageButton downvote;
    private final LinearLayout mContainer;
    private final ImageButton mUpvoteIcon;
    private final TextView mVoteLabel;
    public final LinearLayout upvote;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private VoteButtonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 the container, 1 the upvote row, 2 its icon, 3 the label, 4 the count and 5
        // the downvote button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        count = (TextView) bindings[4];
        count.setTag(null);
        downvote = (ImageButton) bindings[5];
        downvote.setTag(null);
        mContainer = (LinearLayout) bindings[0];
        mContainer.setTag(null);
        mUpvoteIcon = (ImageButton) bindings[2];
        mUpvoteIcon.setTag(null);
        mVoteLabel = (TextView) bindings[3];
        mVoteLabel.setTag(null);
        upvote = (LinearLayout) bindings[1];
        upvote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x3 data mask and the 0x2 styling check, so a full pass
                // rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void setVoteable(Voteable Voteable) {
        this.mVoteable = Voteable;
        synchronized(this) {
            // Bit 0x1 matches only the 0x3 mask, so fonts, icons and tints keep their earlier
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together under the lock, so a setVoteable call
        // during this pass schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countTextColor = 0;
        java.lang.String countValue = null;
        boolean voteableVoteEqualsUp = false;
        long voteableGetVotesTotal = 0;
        com.jaldarix.android.core.model.Voteable voteable = mVoteable;
        long voteableVotesTotal = 0;
        java.lang.String voteableVote = null;
        boolean voteableVotesTotalCount0 = false;
        boolean voteableVoteEqualsDown = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null voteable leaves the total at 0 and the vote null, so "0" is set as the
                // text, false is passed for its visibility and neither control is selected.
                if (voteable != null) {
                    // read voteable.votesTotal
                    voteableGetVotesTotal = voteable.getVotesTotal();
                    voteableVotesTotal = voteable.getVotesTotal();
                    // read voteable.vote
                    voteableVote = voteable.getVote();
                }

                // read (voteable.votesTotal) > (0)
                boolean voteableVotesTotalBigger0 = (voteableVotesTotal) > (0L);

                // read (voteable.votesTotal) != (0)
                voteableVotesTotalCount0 = (voteableVotesTotal) != (0L);
            if((dirtyFlags & 0x3L) != 0) {
                if(voteableVotesTotalBigger0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // The vote string is compared exactly with "up" and "down"; any other value,
                // including a different case, selects neither control.
                if (voteableVote != null) {
                    // read voteable.vote.equals("up")
                    voteableVoteEqualsUp = voteableVote.equals("up");
                    // read voteable.vote.equals("down")
                    voteableVoteEqualsDown = voteableVote.equals("down");
                }

            // A positive total takes the first colour resource; zero and negative totals take the
            // second.
            if (voteableVotesTotalBigger0) {
                countTextColor = getColorFromResource(this.count, 2131099857);
            } else {
                countTextColor = getColorFromResource(this.count, 2131099683);
            }

            // read voteable.votesTotal > 0 ? "+" : ""
            java.lang.String countColorJavaLangStringCount0 = (voteableVotesTotalBigger0) ? ("+") : ("");
            // Only positive totals get the prefix, because a negative long already prints its
            // minus sign: 5 gives "+5", -3 gives "-3" and 0 gives "0".
            countValue = countColorJavaLangStringCount0 + voteableGetVotesTotal;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, countValue);
            this.count.setTextColor(countTextColor);
            // Visibility is passed as total != 0, so a zero total still gets "0" as its text but
            // false for visible.
            com.jaldarix.android.view.Bindings.setVisible(this.count, voteableVotesTotalCount0);
            this.downvote.setSelected(voteableVoteEqualsDown);
            // Selection goes to the downvote button itself but to the upvote row rather than its
            // icon.
            this.upvote.setSelected(voteableVoteEqualsUp);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These values do not depend on the voteable, so they are applied only on a full
            // invalidation.
            com.jaldarix.android.view.Bindings.setFont(this.count, "programme");
            com.jaldarix.android.view.Bindings.setSrcCompat(this.downvote, 2131231012);
            com.jaldarix.android.view.Bindings.setTintList(this.downvote, getColorStateListFromResource(this.downvote, 2131099788));
            com.jaldarix.android.view.Bindings.setSrcCompat(this.mUpvoteIcon, 2131231013);
            com.jaldarix.android.view.Bindings.setTintList(this.mUpvoteIcon, getColorStateListFromResource(this.mUpvoteIcon, 2131099892));
            com.jaldarix.android.view.Bindings.setFont(this.mVoteLabel, "programme");
        }
    }
    public static VoteButtonsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string; otherwise the method throws rather than bind
        // a mismatched view.
        if (!"layout/vote_buttons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteButtonsBinding(bindingComponent, view);
    }
    
}
