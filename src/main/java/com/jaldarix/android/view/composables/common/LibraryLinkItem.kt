/*
 * Renders a tappable, full-width list row with three parts: a leading icon chosen by the caller, a
 * label that fills the spare width, and a fixed trailing arrow. The caller supplies the click
 * action and can extend the row through modifier. The preview stacks two rows inside the app
 * theme.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun LibraryLinkItem(
  label: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  iconRes: Int
) {
  // clickable comes before padding, so the padded edges are tappable too. The 48.dp minimum height
  // keeps rows with short labels at a usable size, while longer text can still make the row
  // taller.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clickable(onClick = onClick)
      .padding(horizontal = dimens.full)
      .defaultMinSize(minHeight = 48.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(
      painter = painterResource(id = iconRes),
      contentDescription = "",
      modifier = Modifier.size(dimens.full),
      tint = MaterialTheme.colorScheme.onSurface
    )

    // weight(1f) gives the label all width left after both icons, which pins the arrow to the
    // trailing edge however short the label is.
    Text(
      text = label,
      modifier = Modifier
        .weight(1f)
        .padding(start = dimens.half),
      style = typography.xNormal,
      color = MaterialTheme.colorScheme.onSurface
    )

    // Announces the destination through the label, e.g. label Contributors gives Navigate to
    // Contributors. Unlike the leading icon, no size is set here.
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow_right),
      contentDescription = "Navigate to $label",
      tint = MaterialTheme.colorScheme.onSurface
    )
  }
}

@Preview(showBackground = true)
@Composable
fun LibraryLinkItemPreview() {
  GeniusAppTheme {
    Column {
      LibraryLinkItem(
        label = "Contributors",
        onClick = {},
        iconRes = R.drawable.ic_edit
      )
      LibraryLinkItem(
        label = "Song Description",
        onClick = {},
        iconRes = R.drawable.ic_annotation
      )
    }
  }
}
