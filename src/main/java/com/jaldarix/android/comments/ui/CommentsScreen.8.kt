package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.downvote
import android.comments.generated.resources.ic_thumbs_down
import android.comments.generated.resources.ic_thumbs_up
import android.comments.generated.resources.upvote
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jaldarix.android.comments.Comment
import com.jaldarix.android.comments.VoteType
import com.jaldarix.android.comments.theme.geniusTypography
import com.jaldarix.android.comments.theme.successGreen
import com.jaldarix.android.comments.theme.warningRed
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Each clickable gets its own remembered interaction source with no indication, so taps show no
 * ripple.
 */
@Composable
fun VoteRow(
    comment: Comment,
    onVote: (commentId: String, voteType: VoteType) -> Unit,
    onReply: (commentId: String) -> Unit = {},
) {
    // Zero uses the neutral colour, the same as an unselected icon.
    val textColor = when {
        comment.votesTotal > 0 -> successGreen
        comment.votesTotal < 0 -> warningRed
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    // Only positive totals get an explicit sign, because negatives already print their minus. For
    // example, 5 shows "+5", -3 shows "-3" and 0 shows "0".
    val displayText = when {
        comment.votesTotal > 0 -> "+${comment.votesTotal}"
        else -> "${comment.votesTotal}"
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before size and clickable, so the 8dp gap sits outside the 16dp tap target
        // and touches in the gap do nothing. The test tag names this box for UI tests.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp)
                .testTag("comment_upvote")
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                ) { onVote(comment.id, VoteType.UP) },
            contentAlignment = Alignment.Center,
        ) {
            // The tint reflects this user's own vote, not the total. Only the icon matching
            // voteState is coloured.
            Icon(
                painter = painterResource(Res.drawable.ic_thumbs_up),
                contentDescription = stringResource(Res.string.upvote),
                modifier = Modifier.size(16.dp),
                tint = if (comment.voteState == VoteType.UP) successGreen else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // With the default onReply, tapping the score does nothing.
        Text(
            text = displayText,
            color = textColor,
            style = MaterialTheme.geniusTypography.small,
            modifier = Modifier
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                ) { onReply(comment.id) }
                .padding(horizontal = 2.dp),
        )
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp)
                .testTag("comment_downvote")
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                ) { onVote(comment.id, VoteType.DOWN) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_thumbs_down),
                contentDescription = stringResource(Res.string.downvote),
                modifier = Modifier.size(16.dp),
                tint = if (comment.voteState == VoteType.DOWN) warningRed else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
