package com.jaldarix.android.flow.questioncontributorlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.theme.GeniusAppTheme

/**
 * Renders the screen with a fake view model holding two fixed contributors.
 */
@Preview
@Composable
private fun QuestionContributorsScreenContentPreview() {
    // Each percentage string matches its fraction (80% is 0.8f, 20% is 0.2f), and the shares add
    // up to 1.
    val contributors = listOf(
        ContributorItem(
            userId = 1L,
            personId = 1,
            name = "Author One",
            contributionTypeName = "Editor",
            contributionTypeIcon = R.drawable.badge_editor,
            question = "",
            contributionPercentage = "80%",
            contributionValue = 0.8f,
        ),
        ContributorItem(
            userId = 2L,
            personId = 2,
            name = "Author Two",
            contributionTypeName = "Contributor",
            contributionTypeIcon = R.drawable.badge_editor,
            question = "",
            contributionPercentage = "20%",
            contributionValue = 0.2f,
        ),
    )

    GeniusAppTheme {
        // Colours are omitted, so the screen's default parameters apply.
        QuestionContributorsScreen(
            questionId = 1L,
            singleClickHandler = SingleClickHandler(),
            viewModel = QuestionContributorsViewModelFake(contributors),
            onBackTapped = { },
        )
    }
}
