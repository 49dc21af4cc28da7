package com.jaldarix.android.comments.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Returns a [Painter] for the given drawable resource, or null when [resId] is 0 (not set).
 */
@Composable
internal fun drawablePainter(resId: Int): Painter? =
    if (resId == 0) null else painterResource(resId)
