/*
 * A composable icon button that opens a focusable popup listing labelled menu entries when tapped.
 * The anchor box records its own measured height in state, and the popup uses that height as its
 * vertical offset so the list opens just below the button. The popup's width is a share of the
 * screen width, and that share depends on orientation. Picking an entry or dismissing the popup
 * clears the expanded flag, which removes the popup from composition.
 */
package com.jaldarix.android.view.composables.common

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Toolbar like [IconButton] component with attached [Popup] anchored to it.
 * Expands given list of [GeniusMenuItem] into popup
 *
 * @param iconId id of desired icon to show in button area
 * @param contentDescription Description used for accessibility
 * @param items list of menu items to display in popup
 * @param modifier the [Modifier] to be applied to this button
 */
@Composable
fun GeniusToolbarMenu(
    @DrawableRes iconId: Int,
    contentDescription: String,
    items: List<GeniusMenuItem>,
    modifier: Modifier = Modifier,
) {
    // The popup is composed only while this flag is true, and remember keeps it across
    // recompositions.
    var isMenuExpanded by remember { mutableStateOf(false) }

    // Height of the anchor box in pixels. It stays 0 until the first size callback, so a popup
    // shown before measurement would open at the button's top.
    var height by remember { mutableIntStateOf(0) }
    val configuration = LocalConfiguration.current
    // Any orientation other than landscape, including an undefined one, falls back to the portrait
    // fraction.
    val fraction = when (configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> WIDTH_FRACTION_LANDSCAPE

        else -> WIDTH_FRACTION_PORTRAIT
    }
    // For example, a 400dp-wide portrait screen gives 400 × 0.6 = 240dp, and an 800dp landscape
    // screen gives 800 × 0.35 = 280dp.
    val menuWidth = (configuration.screenWidthDp * fraction).dp

    // onSizeChanged rewrites height whenever the box resizes, so the popup offset tracks the
    // button.
    Box(modifier.onSizeChanged { height = it.height }, contentAlignment = Alignment.TopStart) {
        IconButton(
            onClick = { isMenuExpanded = true },
            content = {
                Icon(painter = painterResource(id = iconId), contentDescription = contentDescription)
            }
        )

        if (isMenuExpanded) {
            // TopEnd alignment with a y offset equal to the anchor height puts the popup's top
            // edge at the anchor's bottom, aligned to its end. Because the popup is focusable,
            // back presses and outside touches reach onDismissRequest.
            Popup(
                alignment = Alignment.TopEnd,
                offset = IntOffset(0, height),
                onDismissRequest = { isMenuExpanded = false },
                properties = PopupProperties(focusable = true)
            ) {
                Column(
                    modifier = Modifier
                        .width(menuWidth)
                        .background(MaterialTheme.colorScheme.surface)
                        .border(1.dp, MaterialTheme.colorScheme.onBackground),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Entries appear in list order, and an empty list yields an empty bordered
                    // column.
                    items.forEach { item ->
                        Text(
                            text = item.label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The menu is marked closed before the item's action runs.
                                    isMenuExpanded = false
                                    item.onClick()
                                }
                                .padding(horizontal = dimens.full, vertical = dimens.full),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = typography.xNormal
                        )
                    }
                }
            }
        }
    }
}

/**
 * These are fractions of screenWidthDp used for the popup width in each orientation.
 */
private const val WIDTH_FRACTION_PORTRAIT = 0.6f
private const val WIDTH_FRACTION_LANDSCAPE = 0.35f
