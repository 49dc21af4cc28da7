/*
 * Builds the home page's community block as a groupie Section with a fixed header and up to two
 * buttons, join and learn. The header and both buttons are created once in init and reused on
 * every update. update(hasContent) chooses which buttons appear. The join button appears only
 * while SessionCoordinator reports the user as not logged in, so update must be called again after
 * the login state changes.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.view.list.item.GeniusButtonV7Item
import com.jaldarix.android.view.list.item.HomeSectionHeaderItem
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class HomeCommunitySection(context: Context): Section() {

    private val headerItem: HomeSectionHeaderItem
    private val learnButton: GeniusButtonV7Item
    private val joinButton: GeniusButtonV7Item

    init {
        headerItem = HomeSectionHeaderItem(
            title=context.getString(R.string.home_community),
            subtitle=context.getString(R.string.home_community_description)
        )
        // When update leaves the body empty, the header is hidden too, so the whole block
        // disappears.
        hideWhenEmpty = true

        joinButton = GeniusButtonV7Item(
            JOIN_IDENTIFIER,
            context.getString(R.string.home_join_community),
            R.dimen.spacing_xxxlarge,
            R.dimen.nothing,
            R.dimen.spacing_xxxlarge,
            R.dimen.spacing_half
        )

        learnButton = GeniusButtonV7Item(
            LEARN_IDENTIFIER,
            context.getString(R.string.home_learn_community),
            R.dimen.spacing_xxxlarge,
            R.dimen.spacing_half,
            R.dimen.spacing_xxxlarge,
            R.dimen.spacing_xlarge
        )

        setHeader(headerItem)
    }

    /**
     * Example: hasContent true and logged out gives [join, learn]; logged in gives [learn];
     * hasContent false gives an empty body, which hides the header.
     */
    fun update(hasContent: Boolean) {
        val items = mutableListOf<Group>()
        if (hasContent) {
            if (!SessionCoordinator.instance.loggedIn) {
                items.add(joinButton)
            }
            items.add(learnButton)
        }
        update(items)
    }

    companion object {
        @JvmStatic
        val JOIN_IDENTIFIER = "JOIN"
        @JvmStatic
        val LEARN_IDENTIFIER = "LEARN"
    }
}
