package com.jaldarix.android.view.composables.profile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.view.theme.typography

/**
 * Hint text for editing the bio, drawn in translucent on-surface colour.
 */
val editBioHint: @Composable () -> Unit = {
    Text(
        stringResource(R.string.edit_bio_hint),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
        style = typography.xNormal,
    )
}
