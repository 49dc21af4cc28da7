/*
 * A half-width cell for one voter in the upvote or downvote column of a VoteableGroup. The user
 * may be null: VoteableGroup creates such items to pad the shorter column so the rows stay paired,
 * and bind passes the null user on to the binding.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemVoterBinding;
import com.jaldarix.android.core.model.TinyUser;
import com.xwray.groupie.databinding.BindableItem;

public class VoterItem extends BindableItem<ItemVoterBinding> {
    private final TinyUser user;
    private final boolean upvote;

    VoterItem(TinyUser user, boolean upvote) {
        this.user = user;
        this.upvote = upvote;
    }

    public TinyUser getUser() {
        return user;
    }

    @Override
    public void bind(ItemVoterBinding binding, int position) {
        binding.setUser(user);
        binding.setUpvote(upvote);
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount / 2;
    }

    public boolean isUpvote() {
        return upvote;
    }

    @Override
    public int getLayout() {
        return R.layout.item_voter;
    }
}
