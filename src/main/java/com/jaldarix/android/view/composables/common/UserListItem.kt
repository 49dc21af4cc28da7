/*
 * Draws one clickable user row: a 36 dp network image, a small gap, then the user's name and, if
 * set, their role, each cut to one line with an ellipsis. Taps and long presses on the row go to
 * the caller's callbacks. Two previews show the row with and without a role.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun UserListItem(
    user: UserListItemData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first in the chain, so anything it adds sits outside the
    // full-width click area and the inner padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = onClick,
                // Without a dedicated long-click handler, a long press acts like a click
                onLongClick = onLongClick ?: onClick
            )
            .padding(horizontal = dimens.full, vertical = dimens.half),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same 36 dp value is passed both as the size modifier and as the last argument, so
        // change both together.
        SimpleNetworkImage(
            user.imageUrl,
            "",
            Modifier.size(36.dp),
            36.dp
        )
        Spacer(modifier = Modifier.width(dimens.small))
        // Weight 1f gives the text column all the width left after the image and spacer. A long
        // name or role is then ellipsized instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = user.name,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.xNormal
            )
            // Role defaults to an empty string in UserListItemData, so a user built without one
            // shows only the name line.
            if (user.role.isNotEmpty()) {
                Text(
                    text = user.role,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.small
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UserListItemPreview() {
    GeniusAppTheme {
        // With the role set, both text lines are shown.
        UserListItem(
            user = UserListItemData(
                id = 123,
                name = "Foo Bar",
                imageUrl = "",
                role = "Some role"
            ),
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun UserListItemNoRolePreview() {
    GeniusAppTheme {
        // Without a role, only the name line appears.
        UserListItem(
            user = UserListItemData(
                id = 123,
                name = "Foo Bar",
                imageUrl = ""
            ),
            onClick = {}
        )
    }
}
