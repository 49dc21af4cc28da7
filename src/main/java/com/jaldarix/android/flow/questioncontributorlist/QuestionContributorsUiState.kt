/*
 * Three states of the contributors screen: Loading before data arrives, Empty when there is
 * nothing to list, and Content holding rows plus optional asker details.
 */
package com.jaldarix.android.flow.questioncontributorlist

import com.jaldarix.android.core.commonui.ContributorItem

sealed class QuestionContributorsUiState {

    data object Loading : QuestionContributorsUiState()

    data object Empty : QuestionContributorsUiState()

    data class Content(
        val items: List<ContributorItem>,
        val askedByName: String? = null,
        val askedAtEpochSeconds: Long? = null,
    ) : QuestionContributorsUiState()
}
