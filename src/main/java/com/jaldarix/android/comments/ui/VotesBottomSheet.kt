/*
 * Shows, inside a modal bottom sheet, who voted up and who voted down on a voteable target, driven
 * by the state a VotesPresenter exposes. VotesBottomSheet asks the presenter to load voters for
 * the target, collects the presenter's state and hands it to VotesSheetContent, which shows a
 * spinner, an error with a retry button, or the voter list. VotersList builds an upvote section
 * and, only when there are downvotes, a downvote section, each a count header followed by one
 * VoterRow per voter. A tap on a row reports the voter's id upward, while back, retry and dismiss
 * go to the caller or the presenter.
 */
package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.error_load_voters
import android.comments.generated.resources.try_again
import android.comments.generated.resources.go_back
import android.comments.generated.resources.ic_thumbs_down
import android.comments.generated.resources.ic_thumbs_up
import android.comments.generated.resources.votes_title
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jaldarix.android.comments.VoteableTarget
import com.jaldarix.android.comments.Voter
import com.jaldarix.android.comments.VotesPresenter
import com.jaldarix.android.comments.VotesUiState
import com.jaldarix.android.comments.theme.GeniusAppTheme
import com.jaldarix.android.comments.theme.geniusTypography
import com.jaldarix.android.comments.theme.dimens

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Modal bottom sheet listing the upvoters and downvoters of [target]. Voters are
 * loaded whenever [target] changes. [onDismiss] handles dismiss requests; the back
 * arrow hides the sheet and then calls [onBackClick].
 */
@Composable
fun VotesBottomSheet(
    presenter: VotesPresenter,
    target: VoteableTarget,
    onBackClick: () -> Unit,
    onDismiss: () -> Unit,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    onVoterTap: (Long) -> Unit = {},
) {
    // Keyed on target, so the load runs on first composition and again each time a different
    // target is passed; Compose cancels the previous effect coroutine before restarting it.
    LaunchedEffect(target) { presenter.loadVoters(target) }
    GeniusAppTheme {
        // skipPartiallyExpanded makes the sheet open straight to its expanded state, so hide() in
        // the back handler animates from there to hidden.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val coroutineScope = rememberCoroutineScope()

        // The drag handle strip is painted with the containerColor parameter, while the sheet body
        // uses the theme surface color.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(containerColor)
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 32 by 4 dp rounded pill drawn in the content color at 40% alpha.
                    Box(
                        modifier = Modifier
                            .size(32.dp, 4.dp)
                            .background(
                                color = contentColor.copy(alpha = 0.4f),
                                shape = RoundedCornerShape(2.dp),
                            ),
                    )
                }
            },
        ) {
            // The state is collected inside the sheet's content lambda, so each new presenter
            // state recomposes only this content and not the sheet wrapper.
            val state by presenter.state.collectAsState()
            // The back handler first animates the sheet closed and calls onBackClick only after
            // that hide job completes. invokeOnCompletion also fires if the job is cancelled, so
            // the callback still runs then. Retry reuses the same target that started the load.
            VotesSheetContent(
                state = state,
                onBackClick = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onBackClick() }
                },
                onRetry = { presenter.onRetry(target) },
                containerColor = containerColor,
                contentColor = contentColor,
                onVoterTap = onVoterTap,
                modifier = Modifier.fillMaxHeight(0.93f),
            )
        }
    }
}

/**
 * Chooses one body under a fixed top bar from the flags in VotesUiState. Its parameters default to
 * no-ops, so it can be composed without a presenter or a sheet.
 */
@Composable
fun VotesSheetContent(
    state: VotesUiState,
    onBackClick: () -> Unit = {},
    onRetry: () -> Unit = {},
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    onVoterTap: (Long) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        VotesTopBar(onBackClick, containerColor, contentColor)

        // Branch order sets precedence. If isLoading is true, the spinner shows even when error is
        // also set. If isLoading is false and error is non-null, the error view shows. Only when
        // neither holds does the list show, so loading=false with error=null renders VotersList.
        when {
            state.isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        strokeWidth = 2.dp,
                    )
                }
            }

            state.error != null -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = stringResource(Res.string.error_load_voters),
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.geniusTypography.xNormal,
                        )
                        // dimens.half is a theme spacing value; it separates the message from the
                        // retry button.
                        Spacer(Modifier.height(dimens.half))
                        TextButton(onClick = onRetry) {
                            Text(text = stringResource(Res.string.try_again))
                        }
                    }
                }
            }

            else -> VotersList(state, onVoterTap)
        }
    }
}

@Composable
private fun VotesTopBar(
    onBackClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
) {
    // The title is centred on the whole 48 dp bar, not on the space after the back button, so it
    // stays in the middle wherever the button sits.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(containerColor),
        contentAlignment = Alignment.TopStart,
    ) {
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(Res.string.go_back),
                modifier = Modifier.size(24.dp),
                tint = contentColor,
            )
        }
        Text(
            text = stringResource(Res.string.votes_title),
            modifier = Modifier.align(Alignment.Center),
            color = contentColor,
            style = MaterialTheme.geniusTypography.large,
        )
    }
}

@Composable
private fun VotersList(
    state: VotesUiState,
    onVoterTap: (Long) -> Unit,
) {
    // Item keys carry an "up_" or "down_" prefix, so a voter id that appears in both lists still
    // gets distinct keys within the one LazyColumn.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The upvote header is always emitted, even when upvoteCount is 0.
        item(key = "upvote_header") { VoteSectionHeader(state.upvoteCount, up = true) }
        items(state.upvoters, key = { "up_${it.id}" }) { voter ->
            VoterRow(voter) { onVoterTap(voter.id) }
        }
        // The downvote header and rows are added only when downvoteCount is positive. If the count
        // is 0, any entries in downvoters are not shown.
        if (state.downvoteCount > 0) {
            item(key = "downvote_header") {
                // The spacer lives inside the header item, so it scrolls and is keyed together
                // with that header.
                Spacer(Modifier.height(dimens.small))
                VoteSectionHeader(state.downvoteCount, up = false)
            }
            items(state.downvoters, key = { "down_${it.id}" }) { voter ->
                VoterRow(voter) { onVoterTap(voter.id) }
            }
        }
    }
}

@Composable
private fun VoteSectionHeader(count: Int, up: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.full, vertical = dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(if (up) Res.drawable.ic_thumbs_up else Res.drawable.ic_thumbs_down),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.width(dimens.half))
        Text(
            text = count.toString(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.geniusTypography.large,
        )
    }
}

@Composable
internal fun VoterRow(voter: Voter, onClick: () -> Unit) {
    // The interaction source is remembered across recompositions. With indication set to null, the
    // row reacts to taps without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() },
            )
            .padding(horizontal = dimens.full, vertical = dimens.half),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GifNetworkImage(
            voter.avatarUrl,
            voter.name,
            Modifier.size(20.dp),
            44.dp,
        )
        Spacer(Modifier.width(dimens.small))
        Text(
            text = voter.name,
            modifier = Modifier.weight(1f, fill = false),
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.geniusTypography.normal,
        )
        // drawablePainter may return null; the role icon is drawn only when it returns a painter.
        val roleIcon = drawablePainter(voter.roleIcon)
        val hasRole = roleIcon != null
        if (roleIcon != null) {
            Image(
                painter = roleIcon,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(10.dp),
            )
        }
        // A zero IQ hides the value entirely, while negative values are shown with their sign.
        if (voter.iq != 0) {
            Text(
                text = formatIq(voter.iq),
                modifier = Modifier.padding(start = if (hasRole) 4.dp else dimens.half),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.geniusTypography.normal,
            )
        }
    }
}

/** Adds locale-independent thousands separators, keeping the sign in front. */
private fun formatIq(iq: Int): String {
    val negative = iq < 0
    // The digits are reversed so that chunking by 3 groups from the right. For example, 1234567
    // becomes "7654321", is split into "765", "432", "1", joined as "765,432,1" and reversed back
    // to "1,234,567".
    val grouped = (if (negative) -iq else iq).toString().reversed().chunked(3).joinToString(",").reversed()
    // The sign is stripped before grouping and put back after, so -1500 yields "-1,500" and no
    // comma is placed next to the minus sign.
    return if (negative) "-$grouped" else grouped
}
