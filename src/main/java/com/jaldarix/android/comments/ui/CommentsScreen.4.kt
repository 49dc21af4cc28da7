package com.jaldarix.android.comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Skeleton placeholder list: a column of loading rows separated by dividers.
@Composable
private fun SkeletonCommentList() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Always eight rows whatever the screen height, and a divider follows every row, including
        // the last.
        repeat(8) {
            SkeletonCommentRow()
            // Inset 16.dp on each side, so dividers stop short of the full-width column.
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
