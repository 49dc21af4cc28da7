package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.*
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jaldarix.android.comments.AnnotationSuggestion
import com.jaldarix.android.comments.CommentsUiState
import com.jaldarix.android.comments.theme.dimens
import com.jaldarix.android.comments.theme.geniusTypography
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

@Composable
private fun HelpUsImproveLabel(suggestions: List<AnnotationSuggestion>) {
    // An empty list emits no Text at all, so the label takes no space.
    if (suggestions.isNotEmpty()) {
        Text(
            text = stringResource(Res.string.help_improve_annotation),
            style = MaterialTheme.geniusTypography.small,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(
                vertical = dimens.small,
            ),
        )
    }
}

/** Localized label for a suggestion reason; unknown slugs fall back to the suggestion's own label. */
@Composable
private fun reasonLabel(suggestion: AnnotationSuggestion): String = when (suggestion.slug) {
    "restates-the-line" -> stringResource(Res.string.reason_restates_the_line)
    "missing-something" -> stringResource(Res.string.reason_missing_something)
    "its-a-stretch" -> stringResource(Res.string.reason_its_a_stretch)
    "other" -> stringResource(Res.string.reason_other)
    else -> suggestion.label
}

/** A short relative time string like "2 weeks ago", localized. [epochMillis] is a UTC epoch timestamp. */
@Composable
fun relativeTime(epochMillis: Long): String {
    // A timestamp in the future gives a negative duration, which falls into the first branch and
    // reads as "just now". The clock is read only during composition, so the text changes only
    // when this recomposes.
    val duration = Clock.System.now() - Instant.fromEpochMilliseconds(epochMillis)
    val days = duration.inWholeDays
    return when {
        duration.inWholeSeconds < 60 -> stringResource(Res.string.time_just_now)
        duration.inWholeMinutes < 60 -> stringResource(Res.string.time_minutes_ago, duration.inWholeMinutes.toInt())
        duration.inWholeHours < 24 -> stringResource(Res.string.time_hours_ago, duration.inWholeHours.toInt())
        days < 7 -> stringResource(Res.string.time_days_ago, days.toInt())
        // Whole weeks, truncated: 7 to 13 days show 1 week, and 29 days shows 4.
        days < 30 -> stringResource(Res.string.time_weeks_ago, (days / 7).toInt())
        // A month counts as 30 days, so 364 days shows 12 months.
        days < 365 -> stringResource(Res.string.time_months_ago, (days / 30).toInt())
        else -> {
            val years = days / 365
            // One year (365 to 729 days) uses its own string rather than the counted form.
            if (years == 1L) stringResource(Res.string.time_one_year_ago) else stringResource(Res.string.time_years_ago, years.toInt())
        }
    }
}

/**
 * This is a getter, so every read returns the current time rather than a value fixed when the file
 * loads.
 */
private val previewNow: Long
    get() = Clock.System.now().toEpochMilliseconds()

@Preview
@Composable
private fun PreviewLoading() {
    MaterialTheme {
        CommentsScreenContent(uiState = CommentsUiState(isLoading = true), onPostComment = {}, onAnnotationVoteClick = { _, _ -> }, onAnnotationSuggestionClick = { _, _ -> })
    }
}

@Preview
@Composable
private fun PreviewEmpty() = MaterialTheme { CommentsScreenContent(uiState = CommentsUiState(isLoading = false), onPostComment = {}, onAnnotationVoteClick = { _, _ -> }, onAnnotationSuggestionClick = { _, _ -> }) }

@Preview
@Composable
private fun PreviewWithComments() = MaterialTheme { CommentsScreenContent(uiState = previewCommentsState(), onPostComment = {}, onAnnotationVoteClick = { _, _ -> }, onAnnotationSuggestionClick = { _, _ -> }) }

@Preview
@Composable
private fun PreviewError() = MaterialTheme {
    CommentsScreenContent(uiState = CommentsUiState(isLoading = false, error = "Unable to load comments"), onPostComment = {}, onAnnotationVoteClick = { _, _ -> }, onAnnotationSuggestionClick = { _, _ -> })
}

@Preview
@Composable
private fun PreviewAnnotationSuggestions() = MaterialTheme {
    CommentsScreenContent(
        uiState = previewCommentsState(annotationSuggestions = previewSuggestions),
        onPostComment = {},
        onAnnotationVoteClick = { _, _ -> },
        onAnnotationSuggestionClick = { _, _ -> },
    )
}

@Preview
@Composable
fun CommentRowPreview() = MaterialTheme {
    CommentRow(previewComment(), { _, _ -> }, { _, _ -> }, {})
}
