/*
 * Draws the voter at the given index as a row, passing that voter's id to onVoterTapped on tap,
 * then adds a padded divider unless the voter is the last downvoter.
 */
package com.jaldarix.android.comments.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jaldarix.android.comments.Voter
import com.jaldarix.android.comments.theme.dimens

@Composable
fun LazyItemScope.DownvoterItem(
  items: List<Voter>,
  index: Int,
  onVoterTapped: (Long) -> Unit,
  downvoters: List<Voter>
) {
  val voter = items[index]
  VoterRow(voter = voter) { onVoterTapped(voter.id) }
  // Divider between rows, omitted after the last downvoter
  if (voter !== downvoters.last()) {
    // The check compares identity, so an equal but separate copy of the last Voter still gets a
    // divider, and an empty downvoters list makes last() throw.
    HorizontalDivider(
      modifier = Modifier.padding(horizontal = dimens.full),
      color = MaterialTheme.colorScheme.outlineVariant
    )
  }
}
