package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.author_profile_picture
import android.comments.generated.resources.reason_prefix
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jaldarix.android.comments.Comment
import com.jaldarix.android.comments.VoteType
import com.jaldarix.android.comments.theme.GeniusAppTheme
import com.jaldarix.android.comments.theme.dimens
import com.jaldarix.android.comments.theme.geniusTypography
import org.jetbrains.compose.resources.stringResource

/**
 * Renders one comment. Every callback defaults to a no-op, so callers may pass only the ones they
 * need.
 */
@Composable
public fun CommentRow(
    comment: Comment,
    onVote: (String, VoteType) -> Unit = { _, _ -> },
    onPageChange: (Long, Long) -> Unit = { _, _ -> },
    onReport: (String) -> Unit = {},
) {
    // Comments not yet confirmed by the server carry a "temp_" id
    val isTemp = comment.id.startsWith("temp_")
    GeniusAppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("comment_row")
                .padding(horizontal = dimens.full)
                .padding(bottom = dimens.large),
        ) {
            // Top row: avatar + name/role (left), timestamp (right)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The interaction source is remembered so it survives recomposition. Paired with
                // indication = null, a tap on the author area shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // weight(1f) gives the author block all width left after the timestamp. That pins
                // the time to the right edge and makes a long name ellipsize instead of pushing it
                // out.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) {
                            commentRowClick(onPageChange, comment)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The avatar is 32dp, and its loading shimmer is set separately to 44dp.
                    GifNetworkImage(
                        url = comment.authorAvatarUrl,
                        contentDescription = stringResource(
                            Res.string.author_profile_picture,
                            comment.authorName,
                        ),
                        modifier = Modifier.size(32.dp),
                        shimmerSize = 44.dp,
                    )
                    Spacer(Modifier.width(8.dp))
                    // The end padding keeps 12dp between the name or role and the timestamp.
                    Column(
                        modifier = Modifier.padding(end = 12.dp),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            text = comment.authorName,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.geniusTypography.normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The role line appears only for a non-empty role. The icon beside it
                        // appears only when drawablePainter() returns a painter.
                        if (comment.authorRole.isNotEmpty()) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = comment.authorRole,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.geniusTypography.small,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                // The icon is decorative, so it has a null contentDescription and
                                // is skipped by screen readers.
                                comment.authorRoleIcon.drawablePainter()?.let { painter ->
                                    Image(
                                        painter = painter,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(start = 4.dp)
                                            .size(10.dp),
                                    )
                                }
                            }
                        }
                    }
                }
                Text(
                    text = relativeTime(comment.createdAtEpochMillis),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.geniusTypography.small,
                )
            }
            Spacer(Modifier.width(10.dp))
            Column {
                Spacer(Modifier.height(dimens.small))
                // isNullOrEmpty skips the reason line for both a null and an empty reason. The
                // localized prefix is joined directly to the reason text.
                if (!comment.reason.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = dimens.xSmall),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            text = stringResource(Res.string.reason_prefix) + comment.reason,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.geniusTypography.small,
                        )
                    }
                    Spacer(Modifier.height(dimens.xSmall))
                }
                // Unconfirmed comments are drawn at half alpha, so they read as pending until a
                // server id replaces the temp_ one.
                val bodyColor = if (isTemp) {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
                CommentBody(body = comment.body, color = bodyColor)
                Spacer(Modifier.height(dimens.small))
                // VoteRow is the only receiver of onVote and onReport, so a comment with a temp_
                // id never reaches either callback from this row.
                if (!isTemp) {
                    VoteRow(comment, onVote, onReport)
                }
            }
        }
    }
}
