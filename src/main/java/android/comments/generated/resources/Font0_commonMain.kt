/*
 * Declares the font resources. Each init_ function builds a FontResource from an id and one .otf
 * path, CommonMainFont0 caches it, the Res.font getter exposes it, and the collector copies it
 * into the name map.
 */
@file:OptIn(InternalResourceApi::class)

package android.comments.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Keys must match the property names, because allFontResources is looked up by these strings.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("programme_light", CommonMainFont0.programme_light)
  map.put("programme_regular", CommonMainFont0.programme_regular)
}

/**
 * Returns the cached instance, so it is the same object stored in the map.
 */
public val Res.font.programme_light: FontResource
  get() = CommonMainFont0.programme_light

/**
 * A single unqualified ResourceItem means this file serves every configuration.
 */
internal fun init_programme_light(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:programme_light",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
      "composeResources/android.comments.generated.resources/font/programme_light.otf", -1, -1),
    )
)

public val Res.font.programme_regular: FontResource
  get() = CommonMainFont0.programme_regular

internal fun init_programme_regular(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:programme_regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
      "composeResources/android.comments.generated.resources/font/programme_regular.otf", -1, -1),
    )
)
