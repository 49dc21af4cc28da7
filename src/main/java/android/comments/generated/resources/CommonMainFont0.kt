/*
 * Holds each font resource behind a lazy delegate, so its descriptor is built once, on first read.
 */
package android.comments.generated.resources

import org.jetbrains.compose.resources.FontResource

internal object CommonMainFont0 {
    public val programme_light: FontResource by
        lazy { init_programme_light() }

    public val programme_regular: FontResource by
        lazy { init_programme_regular() }
}
