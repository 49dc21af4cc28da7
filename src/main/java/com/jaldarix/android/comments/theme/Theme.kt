/*
 * Builds light and dark Material 3 color schemes and a theme composable that chooses one from the
 * darkTheme flag. The composable also supplies the brand typography through a static composition
 * local and wraps the content in MaterialTheme with the chosen scheme and MaterialTypography. The
 * geniusTypography accessor reads that local, so it works only inside GeniusAppTheme.
 */
package com.jaldarix.android.comments.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Primary is black with white on it, and the yellow brand color is kept for primaryContainer and
 * inversePrimary. Surface containers step from white through grey1, grey2 and grey3 as they go
 * from lowest to highest.
 */
private val LightColorScheme = lightColorScheme(
    primary = black,
    onPrimary = white,
    primaryContainer = geniusYellow,
    onPrimaryContainer = black,
    inversePrimary = geniusYellow,
    secondary = grey3,
    onSecondary = black,
    secondaryContainer = grey2,
    onSecondaryContainer = black,
    tertiary = grey5,
    onTertiary = white,
    tertiaryContainer = grey2,
    onTertiaryContainer = black,
    background = white,
    onBackground = black,
    surface = white,
    onSurface = black,
    surfaceVariant = grey1,
    onSurfaceVariant = grey7,
    surfaceTint = black,
    inverseSurface = grey7,
    inverseOnSurface = white,
    surfaceContainerLowest = white,
    surfaceContainerLow = white,
    surfaceContainer = grey1,
    surfaceContainerHigh = grey2,
    surfaceContainerHighest = grey3,
    error = warningRed,
    onError = white,
    errorContainer = attentionRedLight,
    onErrorContainer = black,
    outline = black,
    outlineVariant = grey3,
    scrim = black,
)

/**
 * Primary flips to white on black, while primaryContainer keeps the same yellow as the light
 * scheme. The two highest surface containers and outlineVariant use inline color literals instead
 * of named palette values.
 */
private val DarkColorScheme = darkColorScheme(
    primary = white,
    onPrimary = black,
    primaryContainer = geniusYellow,
    onPrimaryContainer = black,
    inversePrimary = black,
    secondary = grey5,
    onSecondary = black,
    secondaryContainer = grey6,
    onSecondaryContainer = white,
    tertiary = grey4,
    onTertiary = black,
    tertiaryContainer = grey6,
    onTertiaryContainer = white,
    background = grey7,
    onBackground = white,
    surface = grey7,
    onSurface = white,
    surfaceVariant = grey6,
    onSurfaceVariant = white,
    surfaceTint = white,
    inverseSurface = grey2,
    inverseOnSurface = black,
    surfaceContainerLowest = black,
    surfaceContainerLow = overlayedBackgroundDark,
    surfaceContainer = overlayedBackgroundDark,
    surfaceContainerHigh = Color(0xFF212121),
    surfaceContainerHighest = Color(0xFF2A2A2A),
    error = attentionRedLight,
    onError = black,
    errorContainer = attentionRedDark,
    onErrorContainer = white,
    outline = grey5,
    outlineVariant = Color(0xFF404040),
    scrim = black,
)

/**
 * Brand `GeniusTypography`. The provider value is set inside [GeniusAppTheme] after
 * loading the bundled `programme_*` fonts.
 */
private val LocalGeniusTypography = staticCompositionLocalOf<GeniusTypography> {
    // The default factory runs only when no provider sits above the reader, so any read outside
    // GeniusAppTheme fails right away with this message instead of falling back to some style set.
    error("GeniusTypography not provided — wrap your content with GeniusAppTheme")
}

/**
 * Convenience accessor for the brand typography. Use as `MaterialTheme.geniusTypography.bodyMedium`,
 * matching the way `MaterialTheme.colorScheme.*` already works for the color schemes above.
 */
public val MaterialTheme.geniusTypography: GeniusTypography
    /**
     * ReadOnlyComposable fits because the getter only reads a composition local and emits no UI.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalGeniusTypography.current

/**
 * darkTheme defaults to the system setting read during composition, and passing a value forces one
 * scheme regardless of that setting.
 */
@Composable
fun GeniusAppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme
    // The typography is remembered against the loaded font family, so recompositions reuse the
    // same instance until the fonts change.
    val geniusType = rememberGeniusTypography()

    // The local is static, so providing a new typography recomposes this whole subtree instead of
    // only the places that read it.
    CompositionLocalProvider(LocalGeniusTypography provides geniusType) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = MaterialTypography,
            content = content,
        )
    }
}
