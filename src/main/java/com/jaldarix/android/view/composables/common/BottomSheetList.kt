/*
 * Shows a modal bottom sheet that lists tappable rows under an optional centered title, and each
 * row has an optional icon and a text label. BottomSheetList takes the rows and a dismiss
 * callback. Each row forwards its own onClick, and only onDismissRequest calls onDismiss, so the
 * caller decides when the sheet closes. A custom drag handle draws a grabber bar and, in dark
 * theme only, a thin outline along the rounded top edge.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun BottomSheetList(
    titleResId: Int? = null,
    items: List<BottomSheetListItem>,
    onDismiss: () -> Unit
) {
    // The sheet shape and the outline path both use this one radius, so the stroked arcs line up
    // with the sheet's corners; changing only one of them would misalign the outline.
    val cornerRadius = 28.dp
    val borderShape = RoundedCornerShape(
        topStart = cornerRadius,
        topEnd = cornerRadius
    )
    // Theme values are read here because the drawBehind lambda is not composable and cannot call
    // isSystemInDarkTheme or MaterialTheme itself.
    val isDarkTheme = isSystemInDarkTheme()
    val outlineColor = MaterialTheme.colorScheme.outline

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = borderShape,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind {
                        // In dark theme, outline the rounded top edge of the sheet
                        if (!isDarkTheme) return@drawBehind
                        // The radius is converted to pixels at the current density, for example
                        // 28dp at density 2 gives 56px.
                        val radius = cornerRadius.toPx()
                        val strokeWidth = 1.dp.toPx()
                        val path = Path().apply {
                            // The open path starts on the left edge, one radius down, where the
                            // top-left corner arc begins. No sides or bottom are drawn.
                            moveTo(0f, radius)
                            // A sweep from 180 to 270 degrees traces the top-left quarter circle
                            // up to the point (radius, 0).
                            arcTo(Rect(0f, 0f, radius * 2, radius * 2), 180f, 90f, false)
                            lineTo(size.width - radius, 0f)
                            // A sweep from 270 to 360 degrees traces the top-right corner. With a
                            // width of 1080px and a radius of 56px, the bounding box spans x 968
                            // to 1080 and ends at (1080, 56).
                            arcTo(
                                Rect(
                                    size.width - radius * 2,
                                    0f,
                                    size.width,
                                    radius * 2
                                ), 270f, 90f, false
                            )
                        }
                        drawPath(
                            path,
                            color = outlineColor,
                            style = Stroke(width = strokeWidth)
                        )
                    }
            ) {
                // The vertical padding around the grabber sets the height of the handle area.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimens.full),
                    contentAlignment = Alignment.Center
                ) {
                    // A 36 by 5 dp grabber is drawn in onSurface at 20 percent alpha.
                    Box(
                        modifier = Modifier
                            .size(width = 36.dp, height = 5.dp)
                            .background(
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
                                shape = RoundedCornerShape(2.dp)
                            )
                    )
                }
            }
        }
    ) {
        Column(
            modifier = Modifier
                .padding(bottom = dimens.full)
        ) {
            // With no title, the rows start directly below the handle.
            if (titleResId != null) {
                Text(
                    text = stringResource(id = titleResId),
                    modifier = Modifier
                        .padding(horizontal = dimens.half)
                        .padding(bottom = dimens.full)
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = typography.smallHeadline
                )
            }
            // An empty list leaves only the handle and the bottom padding. clickable comes before
            // padding, so the whole padded row reacts to taps.
            items.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = item.onClick)
                        .padding(horizontal = dimens.full, vertical = dimens.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An iconResId of 0 skips the icon, but the label keeps its start padding, so
                    // rows without icons are still indented by dimens.half.
                    if (item.iconResId != 0) {
                        Icon(
                            painter = painterResource(id = item.iconResId),
                            contentDescription = "",
                            modifier = Modifier.size(dimens.full),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                    // Labels longer than two lines are cut off.
                    Text(
                        text = stringResource(id = item.textResId),
                        modifier = Modifier.padding(start = dimens.half),
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 2,
                        style = typography.xNormal
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun BottomSheetListPreview() {
    // The preview shows two identical rows whose trailing lambdas do nothing.
    val previewItems = listOf(
        BottomSheetListItem(R.string.app_name, R.drawable.ic_sgnarly) {},
        BottomSheetListItem(R.string.app_name, R.drawable.ic_sgnarly) {}
    )
    BottomSheetList(
        titleResId = null,
        items = previewItems,
        onDismiss = {}
    )
}
