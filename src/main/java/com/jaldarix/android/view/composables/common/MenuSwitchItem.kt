/*
 * Renders a settings-style row with a label, an optional second line of text and a trailing
 * Switch, followed by previews that show it in several states. The caller owns the checked state:
 * MenuSwitchItem only displays `checked` and forwards toggles through onCheckedChange, so the
 * switch moves only when the caller recomposes it with a new value. Each preview keeps that state
 * in a remembered mutableStateOf inside the app theme and writes it back from the callback.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.grey2
import com.jaldarix.android.view.theme.grey3
import com.jaldarix.android.view.theme.grey5
import com.jaldarix.android.view.theme.successGreen
import com.jaldarix.android.view.theme.typography

/**
 * An empty sublabel is the only signal for the one-line layout, so a nonempty but blank string
 * such as " " still gets the two-line padding and an extra Text.
 */
@Composable
fun MenuSwitchItem(
    label: String,
    modifier: Modifier = Modifier,
    sublabel: String = "",
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit),
) {
    // defaultMinSize keeps the row at least 48dp tall for a lone short label, while still letting
    // a wrapped sublabel make it taller.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.full)
            .defaultMinSize(minHeight = 48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When disabled, both text colors keep their hue and drop to 38% alpha; for example,
        // onSurface is drawn as the same color at 0.38 opacity rather than swapped for a separate
        // disabled color.
        val titleColor = if (enabled) MaterialTheme.colorScheme.onSurface
        else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
        val subtitleColor = if (enabled) MaterialTheme.colorScheme.onSurfaceVariant
        else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.38f)
        // weight(1f) gives the text column all the width the Switch does not need, so long
        // sublabels wrap inside it instead of pushing the switch off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label gets top padding only when a sublabel follows, which pairs with the
            // sublabel's bottom padding to space the two-line block; a lone label relies on the
            // row's vertical centering and minimum height instead.
            Text(
                label,
                modifier = Modifier.padding(top = if (sublabel.isNotEmpty()) dimens.small else 0.dp),
                color = titleColor,
                style = typography.xNormal
            )
            if (sublabel.isNotEmpty()) {
                Text(
                    sublabel,
                    modifier = Modifier.padding(top = dimens.quarter, bottom = dimens.small),
                    color = subtitleColor,
                    style = typography.small
                )
            }
        }
        // The colors come from fixed theme constants rather than the Material color scheme. Both
        // disabled tracks use grey2 and both disabled thumbs use the same faded grey5, so a
        // disabled switch shows its state only through thumb position.
        Switch(
            modifier = Modifier.padding(start = dimens.full),
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedTrackColor = successGreen,
                checkedThumbColor = Color.White,
                uncheckedTrackColor = grey3,
                uncheckedThumbColor = grey5,
                uncheckedBorderColor = grey5,
                disabledCheckedTrackColor = grey2,
                disabledCheckedThumbColor = grey5.copy(alpha = 0.33f),
                disabledUncheckedTrackColor = grey2,
                disabledUncheckedThumbColor = grey5.copy(alpha = 0.33f),
                disabledUncheckedBorderColor = grey5.copy(alpha = 0.33f),
            )
        )
    }
}

@Preview
@Composable
fun MenuSwitchItemPreview() {
    // Remembered local state lets the switch toggle in interactive preview mode, because writing
    // `it` back triggers recomposition with the new checked value.
    var checked by remember { mutableStateOf(false) }
    GeniusAppTheme {
        MenuSwitchItem(
            label = "Enable Notifications",
            checked = checked,
            onCheckedChange = { checked = it }
        )
    }
}

@Preview
@Composable
fun MenuSwitchItemSublabelPreview() {
    var checked by remember { mutableStateOf(true) }
    GeniusAppTheme {
        MenuSwitchItem(
            label = "Suggest Genius Lyrics",
            sublabel = "While streaming music",
            checked = checked,
            onCheckedChange = { checked = it }
        )
    }
}

@Preview
@Composable
fun MenuSwitchItemDisabledPreview() {
    // Switch does not invoke onCheckedChange while enabled is false, so this state stays at its
    // initial true.
    var checked by remember { mutableStateOf(true) }
    GeniusAppTheme {
        MenuSwitchItem(
            label = "Suggest Genius Lyrics",
            sublabel = "While streaming music",
            checked = checked,
            enabled = false,
            onCheckedChange = { checked = it }
        )
    }
}

@Preview
@Composable
fun MenuSwitchOffItemDisabledPreview() {
    // This is the unchecked counterpart of the disabled preview above, and its state stays false
    // for the same reason.
    var checked by remember { mutableStateOf(false) }
    GeniusAppTheme {
        MenuSwitchItem(
            label = "Suggest Genius Lyrics",
            sublabel = "While streaming music",
            checked = checked,
            enabled = false,
            onCheckedChange = { checked = it }
        )
    }
}

@Preview
@Composable
fun MenuSwitchOffItemEnabledSingleLinePreview() {
    // This preview and the next differ only in sublabel length, showing how the text fits or wraps
    // within the weighted column.
    var checked by remember { mutableStateOf(false) }
    GeniusAppTheme {
        MenuSwitchItem(
            label = "Suggest Genius Lyrics",
            sublabel = "Get lyric notifications while streaming music",
            checked = checked,
            enabled = true,
            onCheckedChange = { checked = it }
        )
    }
}

@Preview
@Composable
fun MenuSwitchOffItemEnabledMultilinePreview() {
    var checked by remember { mutableStateOf(false) }
    GeniusAppTheme {
        MenuSwitchItem(
            label = "Suggest Genius Lyrics",
            sublabel = "Get lyric notifications while streaming from any music app",
            checked = checked,
            enabled = true,
            onCheckedChange = { checked = it }
        )
    }
}
