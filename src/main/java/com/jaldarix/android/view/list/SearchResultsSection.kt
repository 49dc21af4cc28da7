/*
 * Turns a list of search result categories into one subsection per category that has hits, each
 * followed by a footer, with an ad placed after the first subsection. All groups are built once in
 * init. getGroupFor later maps a tapped item back to the subsection that holds it.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.ads.AdConfig
import com.jaldarix.android.ads.AdSection
import com.jaldarix.android.ads.MLAdViewItem
import com.jaldarix.android.core.model.search.SearchSectionList
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.ViewAllItem
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem

class SearchResultsSection(
        context: Context,
        searchContent: SearchSectionList)
    : Section() {

    init {
        val sections: MutableList<Group> = mutableListOf()
        if (searchContent.isNotEmpty()) {
            val nonEmptySections = searchContent.filter { it.hits.isNotEmpty() }
            // Because empty categories were filtered out, this sum is non-zero exactly when at
            // least one subsection will be added.
            if (nonEmptySections.sumBy { it.hits.size } != 0) {
                nonEmptySections.forEach {
                    val headerTitle = context.getString(it.title)
                    val headerItem = HeaderItem(headerTitle)
                    var listItems: MutableList<Group> = ListItemFactory.makeSearchListItems(it.hits).toMutableList()
                    // The top hit section only shows its first result
                    if (it.type == "top_hit" && listItems.size > 1) {
                        // The list becomes a view of its own first element, so a "view all" row
                        // added next comes right after that single hit.
                        listItems = listItems.subList(0, 1)
                    }
                    if (it.canViewMore()) {
                        listItems.add(ViewAllItem(context.getString(it.showMoreString)))
                    }
                    val section = SearchResultsSubSection(it, headerTitle, headerItem, listItems)
                    sections.add(section)
                    // Each subsection is paired with a footer, so sections holds entries in pairs.
                    sections.add(FooterItem())
                }

                val adConfig = AdConfig(AdSection.SEARCH_RESULTS, containerBackground = R.attr.contentBackground)
                // At least one subsection and footer pair exists here, so index 2 is always valid.
                // With one category the ad goes at the end; otherwise it goes between the first
                // pair and the second subsection.
                sections.add(2, MLAdViewItem(adConfig))
            }
        }
        addAll(sections)
    }

    /**
     * Checks only direct child groups that are SearchResultsSubSection, compares items with ==,
     * and returns the first match, or null if none is found.
     */
    fun getGroupFor(item: BindableItem<*>): SearchResultsSubSection? {
        (0 until groupCount)
                .mapNotNull { getGroup(it) as? SearchResultsSubSection }
                .forEach { section ->
                    (0 until section.itemCount).forEach {
                        if (section.getItem(it) == item) {
                            return section
                        }
                    }
                }
        return null
    }
}
