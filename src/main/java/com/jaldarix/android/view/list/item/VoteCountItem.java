/*
 * A half-width cell that shows a vote total. VoteableGroup passes the upvote count as is and the
 * downvote count negated, so 3 downvotes arrive as -3.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemVoteCountBinding;
import com.xwray.groupie.databinding.BindableItem;

public class VoteCountItem extends BindableItem<ItemVoteCountBinding> {
    private final int count;

    VoteCountItem(int count) {
        this.count = count;
    }

    @Override
    public void bind(ItemVoteCountBinding binding, int position) {
        binding.setCount(count);
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount / 2;
    }

    @Override
    public int getLayout() {
        return R.layout.item_vote_count;
    }
}
