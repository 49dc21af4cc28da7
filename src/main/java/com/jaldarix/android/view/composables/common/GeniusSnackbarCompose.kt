/*
 * Renders a snackbar from SnackbarData as a flat rectangle in the theme's surface colours, with a
 * 1dp onSurface border and a fixed 60dp height. If the data has an action label, it becomes
 * clickable text that calls performAction. The message is capped at two lines. Two previews pass
 * in SnackbarData objects built in place.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun GeniusSnackbarCompose(snackbarData: SnackbarData) {
    
    // Padding comes before border in the modifier chain, so the border is drawn 8dp inside the
    // outer bounds. The fixed 60dp height has to fit up to two message lines plus the action.
    Snackbar(
        modifier = Modifier
            .padding(8.dp)
            .height(60.dp)
            .border(1.dp, MaterialTheme.colorScheme.onSurface),
        action = {
            snackbarData.visuals.actionLabel?.let {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(dimens.full),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = it,
                        modifier = Modifier.clickable { snackbarData.performAction() },
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1,
                        minLines = 1,
                        style = typography.normal,
                    )
                }
            }
        },
        shape = RectangleShape,
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) {
        // Longer messages are cut off at the second line; the start padding of 4dp separates the
        // text from the border.
        Text(
            text = snackbarData.visuals.message,
            modifier = Modifier.padding(start = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 2,
            minLines = 1,
            style = typography.normal,
        )
    }
}

@Composable
@Preview
fun GeniusSnackbarComposePreview() {
    // SnackbarData is implemented directly, so no SnackbarHostState is needed; dismiss and
    // performAction do nothing here.
    val data = object : SnackbarData {
        override val visuals = object : SnackbarVisuals {
            override val message: String = "This is a preview snackbar message"
            override val actionLabel: String? = "Go"
            override val withDismissAction: Boolean = false
            override val duration = SnackbarDuration.Short
        }
        override fun dismiss() {}
        override fun performAction() {}
    }
    GeniusSnackbarCompose(data)
}

@Composable
@Preview
fun GeniusSnackbarCompose2LinesPreview() {
    val data = object : SnackbarData {
        override val visuals = object : SnackbarVisuals {
            // This message is long enough to show how the two-line cap on the message text
            // behaves.
            override val message: String = "This is a preview snackbar message that is longer than 2 lines"
            override val actionLabel: String? = "Go"
            override val withDismissAction: Boolean = false
            override val duration = SnackbarDuration.Short
        }
        override fun dismiss() {}
        override fun performAction() {}
    }
    GeniusSnackbarCompose(data)
}
