/*
 * A saved-search row that shows its term wrapped in double quotes, so the term jazz is shown as
 * "jazz".
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemSavedSearchBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SavedSearchItem extends BindableItem<ItemSavedSearchBinding> {
    private final String searchTerm;

    public SavedSearchItem(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    @Override
    public void bind(ItemSavedSearchBinding binding, int position) {
        binding.setSearchTerm('"' + getSearchTerm() + '"');
    }

    /**
     * The id is the term's int hash widened to long, so equal terms get equal ids and Groupie
     * treats them as the same row.
     */
    @Override
    public long getId() {
        return searchTerm.hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.item_saved_search;
    }
}
