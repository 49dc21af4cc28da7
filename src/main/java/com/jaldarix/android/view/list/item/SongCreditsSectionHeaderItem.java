/*
 * Displays a section title in the credits list. It keeps the most recently bound binding so that
 * setText can change the visible title in place after binding.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemCreditsSectionheaderBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SongCreditsSectionHeaderItem extends BindableItem<ItemCreditsSectionheaderBinding> {
    private String text;
    private boolean locked;
    private ItemCreditsSectionheaderBinding binding;

    public SongCreditsSectionHeaderItem(String sectionHeader) {
        // Only this constructor upper-cases the header; the two-argument constructor stores the
        // text exactly as given.
        text = sectionHeader.toUpperCase();
        locked = false;
    }

    public SongCreditsSectionHeaderItem(String sectionHeader, boolean locked) {
        text = sectionHeader;
        this.locked = locked;
    }

    @Override
    public void bind(ItemCreditsSectionheaderBinding binding, int position) {
        this.binding = binding;
        binding.setText(text);
    }

    @Override
    public int getLayout() {
        return R.layout.item_credits_sectionheader;
    }

    public void setText(String title) {
        text = title;

        // Before the first bind there is no binding, so the new text is only stored and appears
        // when bind runs.
        if (binding != null)
            binding.setText(text);
    }
}
