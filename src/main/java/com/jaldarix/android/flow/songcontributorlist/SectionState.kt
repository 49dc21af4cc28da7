/*
 * Status of one contributor section: loading, empty, content carrying its ContributorItem list, or
 * an error message.
 */
package com.jaldarix.android.flow.songcontributorlist

import com.jaldarix.android.core.commonui.ContributorItem

sealed class SectionState {
    object Loading : SectionState()
    object Empty : SectionState()
    data class Content(val items: List<ContributorItem>) : SectionState()
    data class Error(val message: String) : SectionState()
}
