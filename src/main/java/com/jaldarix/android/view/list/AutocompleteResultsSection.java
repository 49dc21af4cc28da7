/*
 * A list section of autocomplete suggestions under an optional header, with an optional "create"
 * item that always comes first. Each setContent call rebuilds the whole list: getBaseItems
 * supplies the create item when it is wanted, one result item is added per name, and
 * contentGroup.update replaces what was shown before. setCreateNewText needs
 * setCreateNewVisible(true) to have run first, because it writes to the create item.
 */
package com.jaldarix.android.view.list;

import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinyArtistList;
import com.jaldarix.android.view.list.item.AutocompleteCreateItem;
import com.jaldarix.android.view.list.item.AutocompleteResultItem;
import com.jaldarix.android.view.list.item.SongCreditsSectionHeaderItem;
import com.xwray.groupie.Section;
import com.xwray.groupie.UpdatingGroup;
import com.xwray.groupie.databinding.BindableItem;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteResultsSection extends Section {

    private final UpdatingGroup contentGroup = new UpdatingGroup();
    private String headerText = "";
    private AutocompleteCreateItem createItem;
    private String createNewText;
    private boolean createNewVisible = false;

    private SongCreditsSectionHeaderItem headerItem;

    public AutocompleteResultsSection(String headerText) {
        // The single child group; all later content changes go through update on it rather than by
        // adding groups.
        this.add(contentGroup);

        // With null there is no header until setHeaderText creates one.
        if (null != headerText) {
            headerItem = new SongCreditsSectionHeaderItem(headerText);
            this.headerText = headerText;
            setHeader(headerItem);
        }

        // The section stays in the list even when it has no results.
        setHideWhenEmpty(false);
    }

    public void setContent(TinyArtistList artistList) {
        ArrayList<BindableItem> baseItems = getBaseItems();
        for (TinyArtist artist : artistList) {
            baseItems.add(new AutocompleteResultItem(artist.getName()));
        }

        contentGroup.update(baseItems);
    }

    public void setContent(List<String> stringList) {
        ArrayList<BindableItem> baseItems = getBaseItems();
        for (String string : stringList) {
            baseItems.add(new AutocompleteResultItem(string));
        }

        contentGroup.update(baseItems);
    }

    private ArrayList<BindableItem> getBaseItems() {
        final ArrayList<BindableItem> items = new ArrayList<>();
        // When the create item is visible, createNewText must already be set, since it is read
        // here; an empty text leaves the item out.
        if (isCreateNewVisible() && null != createItem) {
            if (!createNewText.isEmpty()) {
                items.add(createItem);
            }
        }

        return items;
    }

    public void setCreateNewText(String createNewText) {
        this.createNewText = createNewText;
        createItem.setText(createNewText);
    }

    public void setHeaderText(String headerText) {
        // Unchanged text does nothing. The header item is made on the first real change if the
        // constructor got null.
        if (!headerText.equals(this.headerText)) {
            if (null == headerItem) {
                headerItem = new SongCreditsSectionHeaderItem("");
                setHeader(headerItem);
            }

            this.headerText = headerText;
            headerItem.setText(headerText);
        }
    }

    public boolean isCreateNewVisible() {
        return createNewVisible;
    }

    public void setCreateNewVisible(boolean createNewVisible) {
        this.createNewVisible = createNewVisible;
        if (createNewVisible) {
            if (null == createItem) {
                createItem = new AutocompleteCreateItem();
            }
        } else {
            // Hiding drops the item, so showing it again creates a new one whose text must be set
            // again.
            createItem = null;
        }
    }
}
