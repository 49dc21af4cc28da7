package com.jaldarix.android.view.composables.common

import android.os.Build
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.jaldarix.android.R

/**
 * A composable image loader that properly handles GIF animations with Coil
 *
 * @param imageUrl The URL of the image to load
 * @param contentDescription Content description for accessibility
 * @param modifier Modifier to be applied to the image
 * @param cornerRadius Optional corner radius to apply (default: 0.dp for no rounding)
 * @param scale Content scaling strategy (default: ContentScale.Crop)
 */
@Composable
fun GifNetworkImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp,
    scale: ContentScale = ContentScale.Crop,
) {
    // The same context builds both the loader and the request. The default cover image shows while
    // loading and on any failure.
    val context = LocalContext.current
    
    // Create image loader with GIF support
    val imageLoader = remember {
        // This is remembered without keys, so one loader is built per call site for the
        // composition's lifetime rather than on every recomposition.
        ImageLoader.Builder(context)
            .components {
                // ImageDecoder exists from API 28 (P) and decodes animated GIFs. Older devices
                // fall back to GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }
    
    // Apply corner radius if specified
    val imageModifier = if (cornerRadius > 0.dp) {
        // A zero or negative radius skips the clip entirely.
        modifier.clip(RoundedCornerShape(cornerRadius))
    } else {
        modifier
    }
    
    // Load image with Coil
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = imageModifier,
        placeholder = painterResource(id = R.drawable.default_cover_image),
        error = painterResource(id = R.drawable.default_cover_image),
        contentScale = scale
    )
}
