/*
 * Loads an image from a URL through Coil's AsyncImage. While loading or after a failure it shows
 * either a flat colour or a bundled default cover. It can also apply optional rounded-corner
 * clipping, a backing colour, a scale mode and a colour filter.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.jaldarix.android.R

@Composable
fun SimpleNetworkImage(
    imageUrl: String?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp,
    contentScale: ContentScale = ContentScale.Crop,
    placeholderColor: Color? = null,
    backgroundColor: Color = Color.Transparent,
    colorFilter: ColorFilter? = null,
) {
    // Clipping applies only for a positive radius. The same placeholder serves as placeholder and
    // error, so a failed load looks like one still loading.
    val placeholder = placeholderColor?.let { ColorPainter(it) } ?: painterResource(id = R.drawable.default_cover_image)
    val clipped = if (cornerRadius > 0.dp) modifier.clip(RoundedCornerShape(cornerRadius)) else modifier
    // The background is applied after the clip, so the backing colour shows only inside the
    // rounded shape. A null imageUrl is handed to AsyncImage unchanged as the model.
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = clipped.background(backgroundColor),
        placeholder = placeholder,
        error = placeholder,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
