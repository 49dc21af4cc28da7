/*
 * Builds confirmation bottom sheets: GeniusFormSheet stacks a centred title, a message, the
 * caller's fields and a confirm button inside a modal sheet. GeniusInputSheet keeps one text value
 * in remembered state and decides from it whether confirming is allowed. The same guarded confirm
 * action serves both the button and the keyboard's action key.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/** A bottom sheet with a title, explanation, caller-supplied fields, and a confirm button. */
@Composable
fun GeniusFormSheet(
    title: String,
    message: String,
    confirmLabel: String,
    canConfirm: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    fields: @Composable ColumnScope.() -> Unit,
) {
    // Dismissing the sheet goes to onDismiss; confirming does not call onDismiss here.
    GeniusModalBottomSheet(onDismiss = onDismiss) {
        // imePadding keeps the fields and button above the on-screen keyboard while typing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
                .padding(horizontal = dimens.full)
                .padding(bottom = dimens.full),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = typography.large,
            )
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.quarter, bottom = dimens.full),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = typography.small,
            )
            // Caller fields run in this Column's ColumnScope, so they sit between the message and
            // the button.
            fields()
            // The sheet adds no check of its own before onConfirm; canConfirm only sets the
            // button's enabled state.
            RoundedButton(
                text = confirmLabel,
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.full),
                enabled = canConfirm,
            )
        }
    }
}

/** Single-field convenience wrapper over [GeniusFormSheet]. */
@Suppress("LongParameterList")
@Composable
fun GeniusInputSheet(
    title: String,
    message: String,
    initialValue: String,
    confirmLabel: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
    allowBlank: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    isValid: (String) -> Boolean = { true },
) {
    // Keyed on initialValue, so passing a new initialValue resets the field and drops any edits.
    var value by remember(initialValue) { mutableStateOf(initialValue) }
    // For example, "  " with allowBlank false is not ready; with allowBlank true, readiness is
    // isValid(""). Validation always sees trimmed text.
    val isReady = !(!allowBlank && value.isBlank()) && isValid(value.trim())
    // The IME action does not follow the button's enabled state, so readiness is checked again
    // here. The value passed on is trimmed, so " 42 " becomes "42".
    val confirm = { if (isReady) onConfirm(value.trim()) }
    GeniusFormSheet(
        title = title,
        message = message,
        confirmLabel = confirmLabel,
        canConfirm = isReady,
        onConfirm = confirm,
        onDismiss = onDismiss,
        fields = {
            GeniusTextField(
                value = value,
                onValueChange = { value = it },
                hint = "",
                keyboardType = keyboardType,
                onImeAction = confirm,
            )
        },
    )
}
