/*
 * Groupie section that starts with no children and, when showSeeMore is called, replaces its
 * contents with a single square button tagged RECENTLY_PLAYED_IDENTIFIER and labelled from a
 * string resource.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.view.list.item.HomeSquareButtonItem
import com.xwray.groupie.Section

class HomeRecentlyPlayedChartSection(context: Context) : Section() {

    private val seeMoreButton = HomeSquareButtonItem(RECENTLY_PLAYED_IDENTIFIER,
        context.getString(R.string.see_recently_played))

    fun showSeeMore() {
        update(listOf(seeMoreButton))
    }

    companion object {
        @JvmStatic
        val RECENTLY_PLAYED_IDENTIFIER = "RECENTLY PLAYED"
    }
}
