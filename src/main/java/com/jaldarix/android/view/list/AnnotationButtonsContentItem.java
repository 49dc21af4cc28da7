/*
 * A row of upvote, downvote and share buttons with a vote count for one annotation. The
 * constructor seeds voteState from the current user's interactions. The click listener built in
 * bind works out the new state, backs the old state's share out of the annotation's total, adds
 * the new share, sends the matching API call and repaints the buttons and the count. The total is
 * changed on the Annotation object itself. Network replies are ignored, so the local change stands
 * even if the request fails.
 */
package com.jaldarix.android.view.list;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jaldarix.android.NavigationListener;
import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Interactions;
import com.jaldarix.android.network.GeniusAPI;
import com.jaldarix.android.network.Retrofit;
import com.jaldarix.android.core.reporting.Analytics;
import com.jaldarix.android.util.Prefs;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AnnotationButtonsContentItem implements ContentItem {
    private Annotation annotation;
    /**
     * The user's vote as last applied locally. Every change to votesTotal in this class equals
     * some state's voteChange, so the total always includes exactly the current state's share.
     */
    private VOTE_STATE voteState = VOTE_STATE.NO_VOTE;
    @ColorRes
    private int colorNormal = R.color.light_grey_highlight;
    private final NavigationListener navigationListener;

    public AnnotationButtonsContentItem(Annotation annotation, NavigationListener navigationListener) {
        this.annotation = annotation;
        this.navigationListener = navigationListener;

        Interactions interactions = annotation.getCurrentUserMetadata().getInteractions();
        // With no recorded vote the state stays NO_VOTE.
        if (interactions.hasVote()) {
            voteState = interactions.isUpVote() ? VOTE_STATE.UPVOTE : VOTE_STATE.DOWNVOTE;
        }
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // drawables loaded from the same resource.
        Drawable drawable = holder.shareButton.getDrawable().mutate();
        drawable.setColorFilter(holder.shareButton.getContext().getResources().getColor(colorNormal), PorterDuff.Mode.SRC_IN);
        holder.shareButton.setImageDrawable(drawable);

        // The listener is rebuilt on each bind so that it captures the holder it is bound to, and
        // its repaints always target that row.
        View.OnClickListener onVoteButtonClicked = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Prefs prefs = Prefs.getInstance();

                // Logged-out users get the sign-up navigation instead, and neither the state nor
                // the total changes.
                if (prefs.isLoggedIn()) {
                    // The new state must be read before the revert, because getNewVoteState
                    // compares against the current voteState. Trace: UPVOTE with total 5, tap
                    // downvote: new state is DOWNVOTE, the revert gives 4, then adding -1 gives 3.
                    // Tapping upvote while in UPVOTE gives NO_VOTE: the revert gives 4, then
                    // adding 0 leaves 4.
                    VOTE_STATE newState = getNewVoteState(view);
                    revertVoteStateToMiddle();
                    voteState = newState;
                    annotation.setVotesTotal(annotation.getVotesTotal() + voteState.getVoteChange());
                    sendVoteToNetwork();
                    refreshVoteButtons(holder);
                    refreshVoteCount(holder);
                } else {
                    navigationListener.onSignUpClicked();
                }
            }
        };

        holder.shareButton.setOnClickListener(shareListener);
        holder.upvoteButton.setOnClickListener(onVoteButtonClicked);
        holder.downvoteButton.setOnClickListener(onVoteButtonClicked);

        refreshVoteButtons(holder);
        refreshVoteCount(holder);
    }

    /**
     * Tapping the button that matches the current vote toggles it off. Otherwise the tapped
     * button's vote is chosen, and any id other than upvote counts as a downvote.
     */
    private VOTE_STATE getNewVoteState(View view) {
        return (view.getId() == R.id.upvote && voteState == VOTE_STATE.UPVOTE) ||
                (view.getId() == R.id.downvote && voteState == VOTE_STATE.DOWNVOTE)
                ? VOTE_STATE.NO_VOTE
                : view.getId() == R.id.upvote ? VOTE_STATE.UPVOTE : VOTE_STATE.DOWNVOTE;
    }

    /**
     * Reverts our current state to the middle for when someone has notched an up or downvote
     */
    private void revertVoteStateToMiddle() {
        // NO_VOTE adds nothing to the total, so there is nothing to subtract.
        if (voteState != VOTE_STATE.NO_VOTE) {
            annotation.setVotesTotal(annotation.getVotesTotal() - voteState.getVoteChange());
            voteState = VOTE_STATE.NO_VOTE;
        }
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.ANNOTATION_BUTTONS.ordinal();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageButton upvoteButton;
        private ImageButton downvoteButton;
        private ImageButton shareButton;
        private TextView voteCountTextView;

        public ViewHolder(View view) {
            super(view);
            upvoteButton = (ImageButton) view.findViewById(R.id.upvote);
            downvoteButton = (ImageButton) view.findViewById(R.id.downvote);
            shareButton = (ImageButton) view.findViewById(R.id.share);
            voteCountTextView = (TextView) view.findViewById(R.id.count);
        }
    }

    private String getVoteCountString(long voteCount) {
        // Positive counts get a leading "+". Zero and negative counts use the plain long form, so
        // -3 becomes "-3".
        return (voteCount > 0 ? "+" : "") + voteCount;
    }

    private void refreshVoteCount(ViewHolder holder) {
        long votesTotal = annotation.getVotesTotal();
        // A zero total hides the count view, but its text is still set.
        holder.voteCountTextView.setVisibility(votesTotal == 0 ? View.GONE : View.VISIBLE);
        holder.voteCountTextView.setText(getVoteCountString(votesTotal));
    }

    private void sendVoteToNetwork() {
        GeniusAPI geniusAPI = Retrofit.getInstance().getGeniusAPI();
        long annotationId = annotation.getId();

        // Each state, NO_VOTE included, sends a request, so toggling a vote off is reported as an
        // unvote rather than skipped.
        switch (voteState) {
            case UPVOTE:
                geniusAPI.upvote(annotationId, doNothingCallback);
                break;
            case DOWNVOTE:
                geniusAPI.downvote(annotationId, doNothingCallback);
                break;
            case NO_VOTE:
            default:
                geniusAPI.unvote(annotationId, doNothingCallback);
        }
    }

    /**
     * Each state carries a tint colour and the amount it adds to votesTotal: +1, -1 or 0.
     */
    public enum VOTE_STATE {
        UPVOTE(R.color.annotation_upvote, +1),
        DOWNVOTE(R.color.annotation_downvote, -1),
        NO_VOTE(R.color.light_grey_highlight, 0);

        @ColorRes
        private final int color;
        private final int voteChange;

        VOTE_STATE(@ColorRes int color, int voteChange) {
            this.color = color;
            this.voteChange = voteChange;
        }

        @ColorRes
        int getColor() {
            return color;
        }

        public int getVoteChange() {
            return voteChange;
        }
    }

    private void refreshVoteButtons(ViewHolder holder) {
        // The default label sits before NO_VOTE and falls through to it, so any unlisted state
        // clears both buttons.
        switch (voteState) {
            case UPVOTE:
                setUpvoteButtonSelected(holder, true);
                setDownVoteButtonSelected(holder, false);
                break;
            case DOWNVOTE:
                setUpvoteButtonSelected(holder, false);
                setDownVoteButtonSelected(holder, true);
                break;
            default:
            case NO_VOTE:
                setUpvoteButtonSelected(holder, false);
                setDownVoteButtonSelected(holder, false);
                break;
        }
    }

    private void setUpvoteButtonSelected(ViewHolder holder, boolean isSelected) {
        // A selected button is tinted with the upvote colour and an unselected one with
        // colorNormal. setSelected also updates the button's selected drawable state.
        int color = holder.upvoteButton.getResources().getColor(isSelected ? R.color.annotation_upvote : colorNormal);
        holder.upvoteButton.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        holder.upvoteButton.setSelected(isSelected);
    }

    private void setDownVoteButtonSelected(ViewHolder holder, boolean isSelected) {
        int color = holder.upvoteButton.getResources().getColor(isSelected ? R.color.annotation_downvote : colorNormal);
        // Colours are looked up from the upvote button's resources, and the tint is applied to the
        // downvote drawable.
        holder.downvoteButton.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        holder.downvoteButton.setSelected(isSelected);
    }

    /**
     * One listener per item, kept in a field and reused across binds. It offers the share URL
     * through a text/plain ACTION_SEND intent, so the user picks the target app, and then reports
     * the share to Analytics.
     */
    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, annotation.getShareUrl());
            sendIntent.setType("text/plain");
            view.getContext().startActivity(sendIntent);
            Analytics.getInstance().reportAnnotationShare(annotation.getId());
        }
    };

    /**
     * Both outcomes are ignored. The local vote state and total were already updated before the
     * request was sent.
     */
    Callback<Annotation> doNothingCallback = new Callback<Annotation>() {
        @Override
        public void success(Annotation annotation, Response response) {
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            // We already changed the state, and this is a background task. Nothing to really do here.
        }
    };


}
