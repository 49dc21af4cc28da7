/*
 * List row that credits a user as verifier, drawn by the VerifiedAnnotationTitleBinding layout.
 * The holder keeps a binding created elsewhere and uses its root as the row view. bind sets this
 * item's user on that binding.
 */
package com.jaldarix.android.view.list;

import android.support.v7.widget.RecyclerView;

import com.jaldarix.android.databinding.VerifiedAnnotationTitleBinding;
import com.jaldarix.android.core.model.User;

public class VerifiedByContentItem implements ContentItem {
    private final User user;

    public VerifiedByContentItem(User user) {
        this.user = user;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.binding.setUser(user);
    }

    @Override
    public int getItemViewType() {
        return ContentItem.VIEW_TYPE.VERIFIED_ARTIST_ATTRIBUTION.ordinal();
    }

    /**
     * Lets callers read which user the row credits without going through a holder.
     */
    public User getUser() {
        return user;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        VerifiedAnnotationTitleBinding binding;

        public ViewHolder(VerifiedAnnotationTitleBinding binding) {
            // The binding's root becomes the item view, so the binding must be inflated before the
            // holder is built.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
