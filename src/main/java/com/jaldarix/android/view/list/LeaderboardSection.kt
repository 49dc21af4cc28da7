/*
 * Shows at most five leaderboard scholars as a Groupie section whose update replaces all children
 * with ranked ScholarItems.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.LeaderboardList
import com.jaldarix.android.view.list.item.ScholarItem
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class LeaderboardSection : Section() {
    init {
        // Hidden once an empty leaderboard clears it to no children.
        hideWhenEmpty = true
    }

    fun update(leaderboardList: LeaderboardList) {
        if (leaderboardList.isEmpty()) {
            update(listOf())
        } else {
            val topScholars = leaderboardList.take(MAX_SCHOLARS)
            // Ranks start at 1; with seven scholars, rows ranked 1 to 5 are made and only rank 5
            // is flagged as last.
            val scholarItems: List<Group> =
                topScholars.mapIndexed { index, scholar ->
                    ScholarItem(scholar, index + 1, index == topScholars.lastIndex)
                }
            update(scholarItems)
        }
    }

    companion object {
        private const val MAX_SCHOLARS = 5
    }
}
