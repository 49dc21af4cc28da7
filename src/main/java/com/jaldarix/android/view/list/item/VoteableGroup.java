/*
 * An expandable group that fetches the voters of a Voteable on its first expand and shows them
 * under the header as two interleaved columns. Upvote cells take the odd positions and downvote
 * cells the even ones, so half-width cells pair up row by row. A first expand waits for the
 * request, with a loading row at the end meanwhile. The columns are built once and kept, so later
 * toggles need no new request. Subclasses supply reportExpanded, which runs on every voters
 * response and whenever a toggle leaves the group expanded.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.Voteable;
import com.jaldarix.android.core.model.Voters;
import com.jaldarix.android.core.network.RestApis;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Item;
import com.xwray.groupie.databinding.BindableItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class VoteableGroup extends ExpandableGroup {
    private static final String TAG = "VoteableGroup";

    private final Voteable voteable;

    /**
     * isLoading blocks a second request while one is running. loaded turns true only on a
     * successful response, so after a failure or a server error the next tap tries again.
     */
    private boolean isLoading = false;
    private LoadingItem loadingItem = new LoadingItem();
    private boolean loaded = false;

    /**
     * Each column holds a count cell if it has any voters, then at most ten voter cells, then a
     * "+N" cell for the remaining voters.
     */
    private final List<BindableItem> upvoteColumn = new ArrayList<>();
    private final List<BindableItem> downvoteColumn = new ArrayList<>();

    public VoteableGroup(VoteableItem expandableItem, Voteable voteable) {
        super(expandableItem);
        this.voteable = voteable;
    }

    public Voteable getVoteable() {
        return voteable;
    }

    public void setLoadingItem(LoadingItem loadingItem) {
        this.loadingItem = loadingItem;
    }

    protected abstract void reportExpanded();

    /**
     * Until voters have loaded, a tap on a collapsed group does not open it. The tap only starts
     * the request, and the success callback does the expanding. Taps while that request runs
     * change nothing. Once loaded, taps toggle normally.
     */
    @Override
    public void onToggleExpanded() {
        if (isExpanded() || loaded) {
            super.onToggleExpanded();
        }
        if (!isExpanded() && !isLoading && !loaded) {
            setLoading(true);
            Map params = new HashMap<>();
            // The query key is the API type followed by "_id", so a type value of x sends
            // parameter x_id with the voteable's id.
            params.put(voteable.getApiType() + "_id", voteable.getId());
            RestApis.geniusAPI.getVoters(params).enqueue(new Callback<Voters>() {
                @Override
                public void onResponse(Call<Voters> call, Response<Voters> response) {
                    try {
                        setLoading(false);
                        reportExpanded();

                        if (response.isSuccessful()) {
                            Voters voters = response.body();
                            loaded = true;

                            if (!voters.getUp().isEmpty()) {
                                upvoteColumn.add(new VoteCountItem(voters.getUp().size()));
                            }
                            // Example: 13 upvoters give a count cell of 13, the first ten voters
                            // and a "+3" cell, 12 entries in all.
                            if (voters.getUp().size() > 10) {
                                for (int i = 0; i < 10; i++) {
                                    TinyUser voter = voters.getUp().get(i);
                                    upvoteColumn.add(new VoterItem(voter, true));

                                }
                                int moreUsers = voters.getUp().size() - 10;
                                upvoteColumn.add(new SimpleTextItem("+" + moreUsers));
                            } else {
                                for (final TinyUser voter : voters.getUp()) {
                                    upvoteColumn.add(new VoterItem(voter, true));
                                }
                            }
                            if (!voters.getDown().isEmpty()) {
                                downvoteColumn.add(new VoteCountItem(-voters.getDown().size()));
                            }
                            if (voters.getDown().size() > 10) {
                                for (int i = 0; i < 10; i++) {
                                    TinyUser voter = voters.getDown().get(i);
                                    downvoteColumn.add(new VoterItem(voter, false));
                                }
                                int moreUsers = voters.getDown().size() - 10;
                                downvoteColumn.add(new SimpleTextItem("+" + moreUsers));
                            } else {
                                for (final TinyUser voter : voters.getDown()) {
                                    downvoteColumn.add(new VoterItem(voter, false));
                                }
                            }
                            // The columns are filled before expanding, so the expanded item count
                            // already includes them.
                            VoteableGroup.super.onToggleExpanded();
                        } else {
                            RestApis.INSTANCE.logUnexpectedServerError(response);
                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<Voters> call, Throwable t) {
                    try {
                        setLoading(false);
                    } catch (Exception e) {
                    }
                }
            });
        }
        if (isExpanded()) {
            reportExpanded();
        }
    }

    /**
     * Switching the flag changes getItemCount by exactly one, the loading row at the end. The
     * adapter is told of an insertion or removal at that last position. For example, while
     * collapsed, 1 becomes 2 and position 1 is inserted. Passing the current value returns early.
     */
    public void setLoading(boolean loading) {
        if (loading == isLoading) {
            return;
        }
        int sizeBeforeUpdate = getItemCount();
        isLoading = loading;
        int sizeAfterUpdate = getItemCount();
        if (sizeAfterUpdate > sizeBeforeUpdate) {
            notifyItemInserted(sizeAfterUpdate - 1);
        } else {
            notifyItemRemoved(sizeBeforeUpdate - 1);
        }
    }

    /**
     * Example: columns of 12 and 3 entries, expanded, give 1 + 12 * 2 = 25 rows, or 26 while
     * loading.
     */
    @Override
    public int getItemCount() {
        int count = 1;
        if (isExpanded()) {
            int largerColumn = Math.max(upvoteColumn.size(), downvoteColumn.size());
            count += largerColumn * 2;
        }
        return isLoading ? count + 1 : count;
    }

    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return super.getItem(0);
        }
        if (isLoading && position == getItemCount() - 1) {
            return loadingItem;
        }

        // Even positions after the header are upvoters, odd ones downvoters
        int itemIndex = position - 1;
        Item item;
        if (itemIndex % 2 == 0) {
            int upvoteIndex = itemIndex / 2;
            if (upvoteIndex < upvoteColumn.size()) {
                item = upvoteColumn.get(upvoteIndex);
            } else {
                // The shorter column is padded with new empty VoterItems on each call. With 12
                // upvote and 3 downvote entries, positions 8, 10 and later even positions get
                // blank downvote cells.
                item = new VoterItem(null, true);
            }
        } else {
            int downvoteIndex = itemIndex / 2;
            if (downvoteIndex < downvoteColumn.size()) {
                item = downvoteColumn.get(downvoteIndex);
            } else {
                item = new VoterItem(null, false);
            }
        }
        return item;
    }

    public List<BindableItem> getDownvoteColumn() {
        return downvoteColumn;
    }

    public List<BindableItem> getUpvoteColumn() {
        return upvoteColumn;
    }
}
