/*
 * Holds each drawable resource behind a lazy delegate, so its descriptor is built once, on first
 * read.
 */
package android.comments.generated.resources

import org.jetbrains.compose.resources.DrawableResource

internal object CommonMainDrawable0 {
    public val ic_thumbs_down: DrawableResource by
        lazy { init_ic_thumbs_down() }

    public val ic_thumbs_up: DrawableResource by
        lazy { init_ic_thumbs_up() }
}
