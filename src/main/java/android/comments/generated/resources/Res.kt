/*
 * Entry point for the generated resources, resolving paths relative to this module's
 * composeResources folder; the empty nested objects only serve as receivers for the per-kind
 * extension properties.
 */
@file:OptIn(InternalResourceApi::class)

package android.comments.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  /**
   * For example, "font/programme_light.otf" resolves to the same file that init_programme_light
   * points at.
   */
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/android.comments.generated.resources/" + path)

  @ExperimentalResourceApi
  public fun getUri(path: String): String =
      getResourceUri("composeResources/android.comments.generated.resources/" + path)

  public object drawable

  public object font

  public object string

  public object array

  public object plurals
}
