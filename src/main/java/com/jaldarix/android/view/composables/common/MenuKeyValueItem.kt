/*
 * Shows a read-only key and value pair in a full-width row with the same inset and 48.dp minimum
 * height as LibraryLinkItem, but with no click handler. The key uses the xNormal style with
 * onSurface, and the value uses the normal style with the muted onSurfaceVariant colour.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun MenuKeyValueItem(
  key: String,
  value: String,
) {
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = dimens.full)
        .defaultMinSize(minHeight = 48.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Both texts carry weight(1f), so the row splits its width into equal halves whatever the
    // string lengths. Long text wraps inside its own half and does not push the other text aside.
    // The end padding keeps the key from touching the value.
    Text(
      text = key,
      modifier =
        Modifier
          .weight(1f)
          .padding(end = dimens.half),
      style = typography.xNormal,
      color = MaterialTheme.colorScheme.onSurface,
    )

    // TextAlign.End pushes the value to the right edge of its half, e.g. Pageviews sits on the
    // left and 123M sits flush right.
    Text(
      text = value,
      modifier = Modifier.weight(1f),
      style = typography.normal,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      textAlign = TextAlign.End,
    )
  }
}

@Preview
@Composable
private fun MenuKeyValueItemPreview() {
  GeniusAppTheme {
    Column {
      MenuKeyValueItem(
        key = "Release date",
        value = "May 23, 2025",
      )
      MenuKeyValueItem(
        key = "Pageviews",
        value = "123M",
      )
    }
  }
}
