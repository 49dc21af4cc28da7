/*
 * Renders one saved search query as a full-width, tappable single-line row, with two previews that
 * show a short query and a query too long for the row.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun SavedSearchListItem(
    query: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    
    
    // The caller's modifier comes first, and clickable is placed before padding, so the padded
    // area is also part of the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = dimens.small, horizontal = dimens.full),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "\"$query\"",
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.xNormal
        )
    }
}

@Preview("SavedSearchListItemPreview", showBackground = true)
@Composable
fun SavedSearchListItemPreview() {
    GeniusAppTheme {
        // This query fits on one line, so it shows both quotes.
        SavedSearchListItem("OHHHHHHHHHHHHHHHHH LAWWWWWWD ima machine!", onClick = {})
    }
}

@Preview("SavedSearchListItemLongPreview", showBackground = true)
@Composable
fun SavedSearchListItemLongPreview() {
    GeniusAppTheme {
        // This query is long enough to check the maxLines = 1 ellipsis truncation.
        SavedSearchListItem("This search is long as hell and truly tests the space in the phone thingy", onClick = {})
    }
}
