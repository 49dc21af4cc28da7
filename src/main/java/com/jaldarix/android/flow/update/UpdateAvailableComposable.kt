/*
 * Draws the screen that tells the user an app update is available and hands the user's choice back
 * to the caller through two callbacks. The screen has a toolbar, a centred message block and a
 * bottom block of buttons. The skip button is shown only when the UI state is not forced. Both
 * buttons send their clicks through the shared SingleClickHandler, so a callback runs only when
 * that handler's onSingleClick() returns true. Two previews render the optional and forced
 * variants.
 */
package com.jaldarix.android.flow.update

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.jaldarix.android.R
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.typography

@Composable
fun UpdateAvailableScreen(
    uiState: UpdateUiState,
    singleClickHandler: SingleClickHandler,
    onUpdateClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // The colour is black in dark theme and geniusYellow otherwise. It fills both the Scaffold
    // container and the content column, so both surfaces show the same colour.
    val background = if (isSystemInDarkTheme()) black else geniusYellow
    // Zero contentWindowInsets stops Scaffold from adding system bar insets to innerPadding, so
    // the padding applied below accounts only for the top bar.
    Scaffold(
        topBar = {
            GeniusToolbar(singleClickHandler)
        },
        containerColor = background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(background)
                .padding(horizontal = dimens.xxxxLarge),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this column all the height the button column does not use, and
            // Arrangement.Center centres the icon and texts inside it. With the outer
            // SpaceBetween, this pushes the buttons to the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services. The onSurface tint gives it the same colour as the texts below.
                Image(
                    painter = painterResource(R.drawable.update_icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                )
                Spacer(modifier = Modifier.height(dimens.xLarge))
                Text(
                    text = stringResource(R.string.a_new_update_is_available),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = typography.largeHeadline.copy(
                        fontWeight = FontWeight.Normal,
                    ),
                )
                Spacer(modifier = Modifier.height(dimens.full))
                Text(
                    text = stringResource(R.string.update_explanation),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = typography.xNormal.copy(lineHeight = 20.sp),
                )
            }
            // Only the update button plus an optional spacer and skip button live here, so the
            // column's height depends on uiState.isForced.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.xxxxLarge),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // remember is keyed on both the handler and the callback, so the same lambda is
                // reused across recompositions. A new one is built only when either key changes,
                // which keeps a stale onUpdateClick from being called.
                val onUpdate = remember(singleClickHandler, onUpdateClick) {
                    {
                        // onUpdateClick runs only when onSingleClick() returns true; on false the
                        // click is dropped.
                        if (singleClickHandler.onSingleClick()) {
                            onUpdateClick()
                        }
                    }
                }
                RoundedButton(
                    text = stringResource(R.string.update_now),
                    onClick = onUpdate,
                    style = Style.Filled,
                    modifier = Modifier.fillMaxWidth(),
                )
                // A forced update offers no way to skip
                if (!uiState.isForced) {
                    // The spacer sits inside the condition so a forced update leaves no gap under
                    // the update button.
                    Spacer(modifier = Modifier.height(dimens.full))
                    // This follows the same keyed remember and onSingleClick() gate as the update
                    // button, sharing one handler with it.
                    val onSkip = remember(singleClickHandler, onSkipClick) {
                        {
                            if (singleClickHandler.onSingleClick()) {
                                onSkipClick()
                            }
                        }
                    }
                    RoundedButton(
                        text = stringResource(R.string.not_now),
                        onClick = onSkip,
                        style = Style.Borderless,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun UpdateAvailableOptionalPreview() {
    // The optional variant shows both buttons.
    GeniusAppTheme {
        UpdateAvailableScreen(
            uiState = UpdateUiState(isForced = false),
            singleClickHandler = remember { SingleClickHandler() },
            onUpdateClick = {},
            onSkipClick = {},
        )
    }
}

@Preview
@Composable
private fun UpdateAvailableForcedPreview() {
    // The forced variant shows only the update button.
    GeniusAppTheme {
        UpdateAvailableScreen(
            uiState = UpdateUiState(isForced = true),
            singleClickHandler = remember { SingleClickHandler() },
            onUpdateClick = {},
            onSkipClick = {},
        )
    }
}
