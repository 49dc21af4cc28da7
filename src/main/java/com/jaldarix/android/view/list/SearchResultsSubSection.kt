/*
 * Holds a search result section's header and items, and keeps the source SearchSection and its
 * title for lookups.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.search.SearchSection
import com.jaldarix.android.view.list.item.HeaderItem
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class SearchResultsSubSection(
        val searchSection: SearchSection,
        val title: String,
        headerItem: HeaderItem,
        contentItems: List<Group>)
    : Section(headerItem, contentItems)
