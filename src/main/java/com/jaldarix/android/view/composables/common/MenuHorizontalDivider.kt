/*
 * Draws a faint menu separator, inset by the same dimens.full padding the rows use and tinted
 * onSurface at 12% alpha so it follows the theme.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jaldarix.android.view.theme.dimens

@Composable
fun MenuHorizontalDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = dimens.full),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
    )
}
