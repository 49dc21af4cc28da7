/*
 * Base for list items that carry a voteable and show up and down vote buttons. Subclasses bind
 * their own layout and call bindVoteButtons with the vote-button binding. A click by a logged-in
 * user updates the voteable at once (removing the old vote's weight, then applying the new one),
 * refreshes the buttons and sends the matching request. VoteCallback restores the previous vote
 * and total when the request fails or returns an error, and shows a snackbar if a manager was
 * given. Logged-out users are sent to signup instead.
 */
package com.jaldarix.android.view.list.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.coordinator.SessionCoordinator;
import com.jaldarix.android.core.model.Voteable;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.network.service.GeniusAPI;
import com.jaldarix.android.core.reporting.AnalyticsHandler;
import com.jaldarix.android.core.util.ThemeUtil;
import com.jaldarix.android.databinding.ButtonVoteBinding;
import com.jaldarix.android.navigation.NavigatorManager;
import com.jaldarix.android.view.SnackbarManager;
import com.xwray.groupie.databinding.BindableItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class VoteableItem<T extends ViewDataBinding, V extends Voteable> extends BindableItem<T> {

    /**
     * Set by bindVoteButtons and null before that, so updateVoteUI does nothing until the first
     * call.
     */
    private ButtonVoteBinding binding;
    private Runnable onVoteCountClicked;
    private final V voteable;
    private final SnackbarManager snackbarManager;

    VoteableItem(V voteable, SnackbarManager snackbarManager) {
        this.voteable = voteable;
        this.snackbarManager = snackbarManager;
    }

    public Voteable getVoteable() {
        return voteable;
    }

    @Override
    public void bind(T t, int position) {
        // Fill Groupie requirements even if we don't use binding
    }

    @Override
    public boolean isClickable() {
        // The row itself doesn't take clicks; only the vote buttons and count respond.
        return false;
    }

    protected void bindVoteButtons(ButtonVoteBinding binding) {
        this.binding = binding;

        updateVoteUI();

        View.OnClickListener voteButtonClickListener = view -> {
            if (SessionCoordinator.getInstance().getLoggedIn()) {
                // The order matters: oldVote is read before the revert resets the vote to "none".
                // Example: total 5 with "up", then downvote is tapped: newVote is "down", the
                // revert gives 4 and "none", and the new vote gives 3 and "down".
                String newVote = getNewVoteState(view);
                String oldVote = voteable.getVote();
                revertVoteStateToMiddle();
                voteable.setVote(newVote);
                voteable.setVotesTotal(voteable.getVotesTotal() + getVoteInt(newVote));
                // sendVoteToNetwork reads voteable.getVote(), so setVote must already hold the new
                // vote.
                sendVoteToNetwork(newVote, oldVote);
                onVotableChanged();
                updateVoteUI();
            } else {
                AnalyticsHandler.INSTANCE.reportLoggedOutVote(voteable);
                NavigatorManager.showSignup(false, false);
            }
        };

        this.binding.upvote.setOnClickListener(voteButtonClickListener);
        this.binding.downvote.setOnClickListener(voteButtonClickListener);
        this.binding.count.setOnClickListener(view -> {
            if (onVoteCountClicked != null) {
                onVoteCountClicked.run();
            }
        });
    }

    private void updateVoteUI() {
        if (binding != null) {
            String vote = voteable.getVote();
            long total = voteable.getVotesTotal();
            Context context = binding.getRoot().getContext();
            // Vote states are "up", "down" or "none"; any other value leaves both buttons
            // unselected and primary-tinted.
            binding.upvote.setSelected("up".equals(vote));
            binding.downvote.setSelected("down".equals(vote));

            int primaryColor = ThemeUtil.getColor(context, R.attr.textAndIconsPrimary);

            binding.upvote.setImageTintList(ColorStateList.valueOf("up".equals(vote) ?
                    context.getColor(R.color.success_green) : primaryColor));
            binding.downvote.setImageTintList(ColorStateList.valueOf("down".equals(vote) ?
                    context.getColor(R.color.alert_red) : primaryColor));

            // A zero total hides the count; a positive one gets a "+" prefix, so 3 shows "+3" and
            // -2 shows "-2".
            binding.count.setVisibility(total != 0 ? View.VISIBLE : View.GONE);
            binding.count.setText((total > 0 ? "+" : "") + total);
            // Colour is set only for non-zero totals, since the count is hidden at zero.
            if (total != 0) {
                binding.count.setTextColor(total > 0 ? context.getColor(R.color.success_green) :
                        context.getColor(R.color.alert_red));
            }
        }
    }

    private String getNewVoteState(View view) {
        // Tapping the already-active direction clears the vote; any view other than upvote counts
        // as downvote. Calling equals on getVote() means a null current vote throws.
        if ((view.getId() == R.id.upvote && voteable.getVote().equals("up"))
                || view.getId() == R.id.downvote && voteable.getVote().equals("down")) {
            return "none";
        } else if (view.getId() == R.id.upvote) {
            return "up";
        } else {
            return "down";
        }
    }

    /**
     * Weight of a vote state in the total: "none" or any unknown string counts 0.
     */
    private int getVoteInt(String voteState) {
        switch (voteState) {
            case "up":
                return 1;
            case "down":
                return -1;
            default:
                return 0;
        }
    }

    /**
     * Subtracts the current vote's weight, so the total reads as if no vote had been cast.
     */
    private void revertVoteStateToMiddle() {
        voteable.setVotesTotal(voteable.getVotesTotal() - getVoteInt(voteable.getVote()));
        voteable.setVote("none");
    }

    private void sendVoteToNetwork(String newVote, String oldVote) {
        GeniusAPI api = RestApis.geniusAPI;
        long voteableId = voteable.getId();
        String voteableType = voteable.getApiType();
        Call<Void> vote;
        // The endpoint follows the vote just set; "none" or anything else sends unvote.
        switch (voteable.getVote()) {
            case "up":
                vote = api.upvote(voteableType, voteableId);
                break;
            case "down":
                vote = api.downvote(voteableType, voteableId);
                break;
            default:
                vote = api.unvote(voteableType, voteableId);
        }
        // The callback gets the binding and both vote states, so it can undo exactly this change.
        vote.enqueue(new VoteCallback(voteable, binding, newVote, oldVote));
    }

    /**
     * Inner class, so it can use the outer item's getVoteInt, onVotableChanged, updateVoteUI and
     * snackbarManager.
     */
    class VoteCallback implements Callback<Void> {

        private final Voteable voteable;
        private final ButtonVoteBinding binding;
        private final String newVote;
        private final String oldVote;

        VoteCallback(Voteable voteable, ButtonVoteBinding binding, String newVote, String oldVote) {
            this.voteable = voteable;
            this.binding = binding;
            this.newVote = newVote;
            this.oldVote = oldVote;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (response.isSuccessful()) {
                AnalyticsHandler.INSTANCE.reportVote(voteable);
                // Only a successful response reports the vote to analytics and hands the voteable
                // to the vote binding.
                binding.setVoteable(voteable);
            } else {
                //Revert the change that was set before requesting
                voteable.setVotesTotal(voteable.getVotesTotal() - getVoteInt(newVote) + getVoteInt(oldVote));
                voteable.setVote(oldVote);
                onVotableChanged();
                updateVoteUI();
                // Rollback example: with old "up" and new "down", a total of 3 becomes 3 - (-1) +
                // 1 = 5. The server's error text is preferred, with the generic vote-failed string
                // as fallback.
                String message = RestApis.INSTANCE.getErrorResponse(response.errorBody());
                // With no snackbar manager the rollback still happens, but no message is shown.
                if (snackbarManager == null) {
                    return;
                }
                if (message != null) {
                    snackbarManager.makeSnackbar(message);
                } else {
                    snackbarManager.makeSnackbar(binding.getRoot().getContext().getString(R.string.vote_failed));
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            //Revert the change that was set before requesting
            voteable.setVotesTotal(voteable.getVotesTotal() - getVoteInt(newVote) + getVoteInt(oldVote));
            voteable.setVote(oldVote);
            onVotableChanged();
            updateVoteUI();
            // Same rollback as an error response; no response body exists here, so only the
            // generic message can be shown.
            if (snackbarManager == null) {
                return;
            }
            snackbarManager.makeSnackbar(binding.getRoot().getContext().getString(R.string.vote_failed));
        }
    }

    /**
     * Subclass hook run after each local vote change and after each rollback.
     */
    abstract void onVotableChanged();

    /**
     * Runs when the count is tapped; while it is null, taps do nothing.
     */
    public void setOnVoteCountClicked(Runnable onVoteCountClicked) {
        this.onVoteCountClicked = onVoteCountClicked;
    }

}
