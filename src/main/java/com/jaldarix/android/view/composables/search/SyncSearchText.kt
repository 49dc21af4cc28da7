/*
 * Replaces the field's value with the query whenever their texts differ, and puts the cursor after
 * the last character.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal fun syncSearchText(
    textFieldValue: MutableState<TextFieldValue>,
    searchQuery: State<String>,
) {
    // Only the text is compared, so a change to the selection alone never causes a reset; e.g.
    // query "cat" against field "ca" gives text "cat" with the cursor at 3.
    if (textFieldValue.value.text != searchQuery.value) {
        textFieldValue.value =
            TextFieldValue(
                text = searchQuery.value,
                selection = TextRange(searchQuery.value.length),
            )
    }
}
