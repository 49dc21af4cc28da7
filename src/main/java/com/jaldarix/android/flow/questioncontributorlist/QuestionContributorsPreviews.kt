/*
 * Renders QuestionContributorsScreen in the Compose preview inside GeniusAppTheme. The screen's
 * data comes from QuestionContributorsViewModelFake, which is built from a fixed list of two
 * contributors instead of the fragment's factory-made view model.
 */
package com.jaldarix.android.flow.questioncontributorlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.theme.GeniusAppTheme

@Preview
@Composable
private fun QuestionContributorsScreenContentPreview() {
    // The attribution fractions 0.8 and 0.2 sum to 1.0, and each iqEarned string shows the same
    // share as a percentage.
    val contributors = listOf(
        ContributorItem(
            id = 1L,
            rank = 1,
            name = "Author One",
            role = "Editor",
            roleIcon = R.drawable.badge_editor,
            imageUrl = "",
            iqEarned = "80%",
            attributionPercent = 0.8f,
        ),
        ContributorItem(
            id = 2L,
            rank = 2,
            name = "Author Two",
            role = "Contributor",
            roleIcon = R.drawable.badge_editor,
            imageUrl = "",
            iqEarned = "20%",
            attributionPercent = 0.2f,
        ),
    )

    GeniusAppTheme {
        // Toolbar colors are not passed, so the preview uses the screen's defaults for
        // toolbarContainerColor and toolbarContentColor.
        QuestionContributorsScreen(
            questionId = 1L,
            singleClickHandler = SingleClickHandler(),
            viewModel = QuestionContributorsViewModelFake(contributors),
            onBackPressed = { },
        )
    }
}
