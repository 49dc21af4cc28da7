package com.jaldarix.android.core.model.search;

import java.util.ArrayList;

// Concrete list type of search sections.
public class SearchSectionList extends ArrayList<SearchSection> {

    /**
     * No-argument overload that does nothing; ArrayList.forEach(Consumer) is unaffected.
     */
    public void forEach() {
    }

}
