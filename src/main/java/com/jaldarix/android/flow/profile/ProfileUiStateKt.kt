/*
 * Maps a user and an accomplishment list onto the profile screen's display values, turning nulls
 * into empty strings or zero and passing numbers through TextUtil.formatWithCommas. Accomplishment
 * items get a "#"-prefixed rank and an " IQ" suffix on earned IQ.
 */
@file:JvmName("ProfileUiStateKt")

package com.jaldarix.android.flow.profile

import com.jaldarix.android.core.model.AccomplishmentList
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.util.RoleUtil
import com.jaldarix.android.core.util.TextUtil

/**
 * Sets isLoading to false but leaves accomplishments empty with accomplishmentsLoading still true,
 * so those must be filled in by a separate step.
 */
fun User.toProfileUiState(): ProfileUiState = ProfileUiState(
    name = name ?: "",
    login = login ?: "",
    iq = TextUtil.formatWithCommas(iq.toLong()),
    roleName = humanReadableRoleForDisplay ?: "",
    roleIcon = RoleUtil.getBadgeDrawableFromKey(roleForDisplay),
    bioSummary = aboutMeSummary ?: "",
    isLoading = false,
)

// At most the first ten visible accomplishments are shown.
fun AccomplishmentList.toUiItems(): List<AccomplishmentUiItem> = this
    .filter { it.hidden != true }
    .take(10)
    .map { acc ->
        AccomplishmentUiItem(
            artistId = acc.artist?.id ?: 0,
            rank = "#${acc.iqRank}",
            artistName = acc.artist?.name ?: "",
            artistImageUrl = acc.artist?.imageUrl ?: "",
            iqEarned = "${TextUtil.formatWithCommas(acc.iqEarned.toLong())} IQ",
        )
    }
