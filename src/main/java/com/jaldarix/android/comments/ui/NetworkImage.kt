/*
 * Loads an image from a URL with Coil's AsyncImage, clipped to rounded corners only when a
 * positive radius is given, and cropped by default. Both composables build the same modifier and
 * make the same call. The only difference is whether the content description may be null.
 */
package com.jaldarix.android.comments.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
internal fun SimpleNetworkImage(
    imageUrl: String,
    contentDesc: String,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp,
    scale: ContentScale = ContentScale.Crop
) {
    // A radius of 0.dp, the default, or any negative value leaves the caller's modifier unchanged.
    // A radius such as 8.dp appends a RoundedCornerShape(8.dp) clip.
    val baseModifier = if (cornerRadius > 0.dp) {
        modifier.clip(RoundedCornerShape(cornerRadius))
    } else {
        modifier
    }

    AsyncImage(
        model = imageUrl,
        contentDescription = contentDesc,
        modifier = baseModifier,
        contentScale = scale
    )
}

/**
 * Same as [SimpleNetworkImage], but the content description is optional.
 */
@Composable
internal fun GifNetworkImage(
    imageUrl: String,
    contentDesc: String? = null,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp,
    scale: ContentScale = ContentScale.Crop
) {
    val baseModifier = if (cornerRadius > 0.dp) {
        modifier.clip(RoundedCornerShape(cornerRadius))
    } else {
        modifier
    }

    // When contentDesc is null, the image has no description for accessibility services.
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDesc,
        modifier = baseModifier,
        contentScale = scale
    )
}
