package ai.brireno.medialabads2.util

import android.content.Context

/**
 * Converts a length in pixels to density-independent pixels on this device.
 */
fun parsePixelsToDp(px: Float, context: Context): Float = px / context.resources.displayMetrics.density

fun Int.parsePixelsToDp(context: Context): Int = parsePixelsToDp(toFloat(), context).toInt()
