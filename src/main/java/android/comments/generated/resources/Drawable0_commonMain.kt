/*
 * Declares the drawable resources. Each init_ function builds a DrawableResource from an id and a
 * single file path, CommonMainDrawable0 caches the result, the Res.drawable getter exposes it, and
 * the collector copies it into the name map.
 */
@file:OptIn(InternalResourceApi::class)

package android.comments.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Keys must match the property names, because allDrawableResources is looked up by these strings;
 * putting the same key twice keeps only the second value.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_thumbs_down", CommonMainDrawable0.ic_thumbs_down)
  map.put("ic_thumbs_up", CommonMainDrawable0.ic_thumbs_up)
}

/**
 * Returns the cached instance from CommonMainDrawable0, so it is the same object as the matching
 * map entry.
 */
public val Res.drawable.ic_thumbs_down: DrawableResource
  get() = CommonMainDrawable0.ic_thumbs_down

/**
 * The empty qualifier set gives a single variant, used whatever the locale, theme or density.
 */
internal fun init_ic_thumbs_down(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:ic_thumbs_down",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
      "composeResources/android.comments.generated.resources/drawable/ic_thumbs_down.xml", -1, -1),
    )
)

public val Res.drawable.ic_thumbs_up: DrawableResource
  get() = CommonMainDrawable0.ic_thumbs_up

internal fun init_ic_thumbs_up(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:ic_thumbs_up",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
      "composeResources/android.comments.generated.resources/drawable/ic_thumbs_up.xml", -1, -1),
    )
)
