package com.jaldarix.android.comments.ui

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldarix.android.comments.theme.dimens

/*
 * Skeleton placeholder layout for a single comment row.
 */
@Composable
private fun SkeletonCommentRow() {
    // Header, avatar and action bones use 0.10 alpha, while body-text bones use the lighter 0.08,
    // so the comment text reads fainter than the header.
    val shimmerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.10f)
    val shimmerColorSubtle = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // Header: avatar + two text bones + trailing bone
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Avatar placeholder (32dp circle)
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(shimmerColor, CircleShape),
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The end padding keeps the header bones at least 12dp from whatever sits to their
            // right.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // First header bone (120dp x 14dp)
                Box(
                    modifier = Modifier
                        .size(120.dp, 14.dp)
                        .background(shimmerColor, RoundedCornerShape(4.dp)),
                )
                // The header column is 14 + 3 + 12 = 29dp tall, just under the 32dp avatar, so
                // CenterVertically keeps both aligned.
                Spacer(modifier = Modifier.height(3.dp))
                // Second header bone (64dp x 12dp)
                Box(
                    modifier = Modifier
                        .size(64.dp, 12.dp)
                        .background(shimmerColor, RoundedCornerShape(4.dp)),
                )
            }

            // This spacer has the same weight as the column above, so the two split the leftover
            // width equally and the trailing bone stays at the end.
            Spacer(modifier = Modifier.weight(1f))

            // Trailing placeholder (40dp x 12dp)
            Box(
                modifier = Modifier
                    .size(40.dp, 12.dp)
                    .background(shimmerColor, RoundedCornerShape(4.dp)),
            )
        }

        Spacer(modifier = Modifier.width(10.dp))

        Column {
            // The same dimens.small gap sits above the text bones and below them, before the
            // action row.
            Spacer(modifier = Modifier.height(dimens.small))

            // Text lines: 3 bones, two at full width and one at 0.65 width
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .background(shimmerColorSubtle, RoundedCornerShape(4.dp)),
            )
            Spacer(modifier = Modifier.height(3.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .background(shimmerColorSubtle, RoundedCornerShape(4.dp)),
            )
            Spacer(modifier = Modifier.height(3.dp))
            // The shorter last line gives the block a ragged end, like a final line of real text.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.65f)
                    .height(14.dp)
                    .background(shimmerColorSubtle, RoundedCornerShape(4.dp)),
            )

            Spacer(modifier = Modifier.height(dimens.small))

            // Action row: 3 small rounded bones
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // All three action bones are 18dp tall, so the middle one differs from the others
                // only in width.
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .background(shimmerColor, RoundedCornerShape(4.dp)),
                )
                Box(
                    modifier = Modifier
                        .size(24.dp, 18.dp)
                        .background(shimmerColor, RoundedCornerShape(4.dp)),
                )
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .background(shimmerColor, RoundedCornerShape(4.dp)),
                )
            }
        }
    }
}
