/*
 * Pulls a text field's selection back inside its text when either end points past the text's
 * length, leaving the text and any selection already in range untouched.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal fun clampTextSelection(textFieldValue: MutableState<TextFieldValue>) {
    val value = textFieldValue.value
    val maxIndex = value.text.length
    // Writes only when an end is out of range, so a valid value is not reassigned; e.g. text "abc"
    // with selection 2..7 becomes 2..3.
    if (value.selection.start > maxIndex || value.selection.end > maxIndex) {
        textFieldValue.value =
            value.copy(
                selection =
                    TextRange(
                        start = value.selection.start.coerceIn(0, maxIndex),
                        end = value.selection.end.coerceIn(0, maxIndex),
                    ),
            )
    }
}
