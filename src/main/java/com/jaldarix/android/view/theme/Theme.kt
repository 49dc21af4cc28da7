/*
 * Defines the app's light and dark Material 3 colour schemes and wraps content in a theme that
 * picks one of them and supplies two typographies. The custom GeniusTypography scale is exposed
 * through a composition local and read via MaterialTheme.geniusTypography. MaterialTheme receives
 * only the separate materialTypography, so Material components and the genius styles do not share
 * text settings.
 */
package com.jaldarix.android.view.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Surface containers rise from white through grey1 and grey2 to grey3 at the highest level, with
 * Low and Lowest both white.
 */
private val LightColorScheme = lightColorScheme(
    primary = black,
    onPrimary = white,
    primaryContainer = geniusYellow,
    onPrimaryContainer = black,
    inversePrimary = geniusYellow,

    secondary = grey5,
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

    error = warningRed,
    onError = white,
    errorContainer = attentionRedLight,
    onErrorContainer = black,

    outline = black,
    outlineVariant = grey3,
    scrim = black,

    surfaceContainerHighest = grey3,
    surfaceContainerHigh = grey2,
    surfaceContainer = grey1,
    surfaceContainerLow = white,
    surfaceContainerLowest = white
)

/**
 * The Low and default surface containers share overlayedBackgroundDark. Higher levels use fixed
 * hex greys, and Lowest drops to black.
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

    error = attentionRedLight,
    onError = black,
    errorContainer = attentionRedDark,
    onErrorContainer = white,

    outline = grey5,
    outlineVariant = Color(0xFF404040),
    scrim = black,

    surfaceContainerHighest = Color(0xFF2A2A2A),
    surfaceContainerHigh = Color(0xFF212121),
    surfaceContainerLowest = black,
    surfaceContainer = overlayedBackgroundDark,
    surfaceContainerLow = overlayedBackgroundDark
)

/**
 * Static locals recompose the whole providing subtree when their value changes, which suits a
 * value set once. The default lambda means reads outside GeniusAppTheme still get the same
 * typography.
 */
private val LocalGeniusTypography = staticCompositionLocalOf { typography }

/**
 * This is an extension on the MaterialTheme object, so it must be read inside a composable and
 * resolves to the nearest provided value.
 */
val MaterialTheme.geniusTypography: GeniusTypography
    @Composable get() = LocalGeniusTypography.current

/**
 * Genius JC Theme that adapt to light/dark theme and includes MaterialDesign3.
 */
@Composable
fun GeniusAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to the system setting; callers can pass true or false explicitly to force
    // a scheme.
    val colorScheme = when {
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    // This provides the same object the local already defaults to, so geniusTypography reads match
    // inside and outside this theme.
    CompositionLocalProvider(LocalGeniusTypography provides typography) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = materialTypography,
            content = content
        )
    }
}
