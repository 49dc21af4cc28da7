package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.jaldarix.android.R

@Composable
fun SimpleNetworkImage(
    imageUrl: String,
    contentDesc: String,
    modifier: Modifier,
    cornerRadius: Dp = 0.dp,
    scale: ContentScale = ContentScale.Crop
) {
    // Clipping applies only for a positive radius. The same drawable serves as placeholder and
    // error, so a failed load looks like one still loading.
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDesc,
        modifier = if (cornerRadius > 0.dp) modifier.clip(RoundedCornerShape(cornerRadius)) else modifier,
        placeholder = painterResource(id = R.drawable.default_cover_image),
        error = painterResource(id = R.drawable.default_cover_image),
        contentScale = scale
    )
}
