/*
 * Shows an avatar as a square network image whose corner radius is half its side, so it renders as
 * a circle: the default 36.dp gives an 18.dp radius.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AvatarImage(imageUrl: String?, modifier: Modifier = Modifier, size: Dp = 36.dp, contentDesc: String = "") {
    // A null imageUrl is passed on as an empty string.
    SimpleNetworkImage(
        imageUrl = imageUrl ?: "",
        contentDescription = contentDesc,
        modifier = modifier.size(size),
        cornerRadius = size / 2,
        placeholderColor = MaterialTheme.colorScheme.surfaceContainerHigh
    )
}
