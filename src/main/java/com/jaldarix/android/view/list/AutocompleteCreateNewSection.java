/*
 * Autocomplete section with a header and a single create row that appears once search text is
 * typed. Hide-when-empty hides the whole section, header included, while that row is absent.
 */
package com.jaldarix.android.view.list;

import com.jaldarix.android.view.list.item.AutocompleteCreateItem;
import com.jaldarix.android.view.list.item.SongCreditsSectionHeaderItem;
import com.xwray.groupie.Section;

public class AutocompleteCreateNewSection extends Section {
    private final SongCreditsSectionHeaderItem headerItem;
    private final AutocompleteCreateItem createItem;
    private boolean showingCreateItem = false;

    public AutocompleteCreateNewSection(String title) {
        headerItem = new SongCreditsSectionHeaderItem(title);
        createItem = new AutocompleteCreateItem();
        setHeader(headerItem);
        setHideWhenEmpty(true);
    }

    /**
     * showingCreateItem tracks whether the row is in the section, so it is never added twice or
     * removed when absent. Non-empty text adds the row, an empty string removes it, and the row's
     * text is updated in every case.
     */
    public void setSearchText(String searchText) {
        if (showingCreateItem && searchText.isEmpty()) {
            showingCreateItem = false;
            remove(createItem);
        } else if (!showingCreateItem && (searchText == null || !searchText.isEmpty())) {
            showingCreateItem = true;
            add(createItem);
        }
        createItem.setText(searchText);
    }
}
