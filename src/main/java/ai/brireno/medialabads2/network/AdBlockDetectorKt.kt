/*
 * Turns labels and URLs into lowercase, underscore-separated keys for analytics.
 */
@file:JvmName("AdBlockDetectorKt")

package ai.brireno.medialabads2.network

import java.util.Locale

internal fun String.formatEventName(): String {
    return this.replace(" ", "_")
        .lowercase(Locale.US)
}

fun String.formatUrlForAnalytics(): String {
    return this.replace(Regex("(?:http:\\/\\/|https:\\/\\/|-|:|\\/)"), "")
        .replace(".", "_")
        .lowercase(Locale.US)
}
