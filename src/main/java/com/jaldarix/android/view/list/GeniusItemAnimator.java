/*
 * Adds a grow-in effect for author rows. The attribution bar is flattened to zero width when the
 * add animation starts, and after the default add finishes it scales back to full while sliding in
 * from a left offset.
 */
package com.jaldarix.android.view.list;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemAuthorBinding;
import com.xwray.groupie.databinding.GroupieViewHolder;

public class GeniusItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() == R.layout.item_author) {
            // Author rows are recognised by their layout id used as view type, and the holder is
            // assumed to carry an ItemAuthorBinding.
            ItemAuthorBinding binding = (ItemAuthorBinding) ((GroupieViewHolder) holder).binding;
            binding.attribution.setScaleX(0f);
        }
        return super.animateAdd(holder);
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder holder) {
        super.onAddFinished(holder);
        if (holder.getItemViewType() == R.layout.item_author) {
            ItemAuthorBinding binding = (ItemAuthorBinding) ((GroupieViewHolder) holder).binding;
            int authorWidth = binding.getRoot().getWidth();
            // For a 400 px row and attribution 0.25 this gives 100, so the bar starts 50 px to the
            // left.
            int authorAttributionWidth = (int) (authorWidth * binding.getAuthor().getAttribution());

            binding.attribution.setTranslationX((float) -authorAttributionWidth / 2);
            binding.attribution.animate().scaleX(1f).translationX(0f);
        }
    }

}
