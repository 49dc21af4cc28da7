/*
 * Renders the contributor list for one question by reading the view model's state flow and mapping
 * it onto the shared ContributorsListScreen. Loading turns on the loading indicator and Content
 * supplies the rows and optional header. Any other state, such as Empty, shows an empty list with
 * no header. Taps call back into the view model with the question id passed to this screen.
 */
package com.jaldarix.android.flow.questioncontributorlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ContributorsListScreen
import com.jaldarix.android.view.composables.utils.relativeTimeText
import java.util.concurrent.TimeUnit

@Composable
fun QuestionContributorsScreen(
    questionId: Long,
    singleClickHandler: SingleClickHandler,
    viewModel: QuestionContributorsViewModelContract,
    onBackPressed: () -> Unit,
    toolbarContainerColor: Color? = null,
    toolbarContentColor: Color? = null,
) {
    val uiState = viewModel.contributorsUiState.collectAsState().value
    val askedByName = (uiState as? QuestionContributorsUiState.Content)?.askedByName
    val askedAgoSeconds = (uiState as? QuestionContributorsUiState.Content)?.askedAtEpochSeconds
    // The header is built only when Content carries both the asker's name and a time. The epoch
    // seconds are converted to milliseconds for relativeTimeText, so 90 becomes 90000.
    val commentString = if (askedByName == null || askedAgoSeconds == null) {
        null
    } else {
        stringResource(
            R.string.qanda_asked_by,
            askedByName,
            relativeTimeText(
                TimeUnit.SECONDS.toMillis(askedAgoSeconds)
            )
        )
    }

    ContributorsListScreen(
        singleClickHandler = singleClickHandler,
        isLoading = uiState is QuestionContributorsUiState.Loading,
        items = (uiState as? QuestionContributorsUiState.Content)?.items ?: emptyList(),
        onContributorClick = { item -> viewModel.onContributorClick(questionId, item.id) },
        onBackPressed = onBackPressed,
        headerText = commentString,
        toolbarContainerColor = toolbarContainerColor,
        toolbarContentColor = toolbarContentColor
    )
}
