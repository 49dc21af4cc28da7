/*
 * Draws a pill-shaped clickable button in Compose, with colors chosen from the `style` argument
 * and the system dark-mode setting. The composable settles text, background and border colors
 * first. It then builds a `Row` whose modifier chain draws the border, clips to the pill, fills it
 * and handles clicks. An optional icon can sit before or after the label, and an optional trailing
 * slot can follow it. The previews show each style at both sizes.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun RoundedButton(
    text: String,
    onClick: () -> Unit,
    icon: Painter? = null,
    iconPosition: IconPosition = IconPosition.None,
    style: Style = Style.Filled,
    size: Size = Size.Normal,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    val textStyle = typography.normal
    // `Size.Normal` gives 41.dp and any other size 29.dp. Because this only feeds
    // `defaultMinSize`, taller content or a caller modifier can still make the button bigger.
    val height = if (size == Size.Normal) 41.dp else 29.dp

    val textColor: Color
    val backgroundColor: Color
    val borderColor: Color
    // `Filled` swaps colors with the mode: black text on a white fill in dark mode, white text on
    // black otherwise. `Outlined` and `Borderless` keep a transparent fill and use the opposite
    // text color. Every branch must assign all three vals, or their later reads will not compile.
    when (style) {
        Style.Filled -> {
            textColor = if (isSystemInDarkTheme()) Color.Black else Color.White
            backgroundColor = if (isSystemInDarkTheme()) Color.White else Color.Black
            borderColor = Color.Transparent
        }
        Style.Outlined -> {
            textColor = if (isSystemInDarkTheme()) Color.White else Color.Black
            backgroundColor = Color.Transparent
            borderColor = if (isSystemInDarkTheme()) Color.White else Color.Black
        }
        Style.Borderless -> {
            textColor = if (isSystemInDarkTheme()) Color.White else Color.Black
            backgroundColor = Color.Transparent
            borderColor = Color.Transparent
        }
    }
    // The caller's modifier comes first, so it applies outside the pill. `RoundedCornerShape(50)`
    // rounds each corner by half the side length, which makes full semicircular ends. Clipping
    // before `background` and `clickable` keeps the fill and the click ripple inside the shape.
    // Padding comes last, so it sits inside the clickable area. With `enabled = false` the look
    // stays the same and clicks are ignored.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = height)
            .border(1.dp, borderColor, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .background(backgroundColor)
            .clickable(enabled = enabled, onClick = { onClick() })
            .padding(horizontal = dimens.full),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `Borderless` is the only style that underlines its label.
        val decoration = if (style == Style.Borderless) TextDecoration.Underline else TextDecoration.None
        // An icon is drawn only when both the position and the painter match. `IconPosition.None`
        // or a null `icon` shows no icon. A start icon is 16.dp.
        if (iconPosition == IconPosition.Start && icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = textColor)
            Spacer(modifier = Modifier.width(dimens.xSmall))
        }
        Text(
            text = text,
            color = textColor,
            style = textStyle.copy(
                textDecoration = decoration,
            ),
        )
        // An end icon is drawn at 8.dp, half the size of a start icon.
        if (iconPosition == IconPosition.End && icon != null) {
            Spacer(modifier = Modifier.width(dimens.xSmall))
            Icon(icon, contentDescription = null, modifier = Modifier.size(8.dp), tint = textColor)
        }
        // The slot content goes after the label and any end icon, separated by the same `xSmall`
        // gap.
        if (content != null) {
            Spacer(modifier = Modifier.width(dimens.xSmall))
            content()
        }
    }
}

/**
 * Every preview passes `darkTheme = false`, but the button's colors come from
 * `isSystemInDarkTheme()`, not from that argument.
 */
@Preview(showBackground = true)
@Composable
private fun RoundedButtonPreviewLight() {
    GeniusAppTheme(darkTheme = false) {
        RoundedButton(
            "ROUNDED BUTTON",
            onClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RoundedButtonSmallPreviewLight() {
    GeniusAppTheme(darkTheme = false) {
        RoundedButton(
            "SMALL ROUNDED BUTTON",
            onClick = {},
            size = Size.Small,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RoundedButtonOutlinedPreviewLight() {
    GeniusAppTheme(darkTheme = false) {
        RoundedButton(
            "ROUNDED BUTTON",
            onClick = {},
            style = Style.Outlined,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RoundedButtonSmallOutlinedPreviewLight() {
    GeniusAppTheme(darkTheme = false) {
        RoundedButton(
            "SMALL ROUNDED BUTTON",
            onClick = {},
            style = Style.Outlined,
            size = Size.Small,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RoundedButtonBorderlessPreviewLight() {
    GeniusAppTheme(darkTheme = false) {
        RoundedButton(
            "ROUNDED BUTTON",
            onClick = {},
            style = Style.Borderless,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RoundedButtonSmallBorderlessPreviewLight() {
    GeniusAppTheme(darkTheme = false) {
        RoundedButton(
            "SMALL ROUNDED BUTTON",
            onClick = {},
            style = Style.Borderless,
            size = Size.Small,
        )
    }
}
