/*
 * Lets the user edit a stored "user:password" string in a form sheet. StagingWebAuth.parse splits
 * the stored value, and the two fields start from its parts. Apply sends back either the joined
 * pair or an empty string through onConfirm.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

import com.jaldarix.android.flow.webview.StagingWebAuth
import com.jaldarix.android.view.composables.common.GeniusFormSheet
import com.jaldarix.android.view.composables.common.GeniusTextField
import com.jaldarix.android.view.theme.dimens

@Composable
fun StagingCredentialsSheet(
    stored: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
    allowEmpty: Boolean = false
) {
    // Keyed on stored, so a new stored value is parsed again and both fields reset to it; a null
    // parse result leaves both fields empty.
    val parsed = remember(stored) { StagingWebAuth.parse(stored) }
    var user by remember(stored) { mutableStateOf(parsed?.first.orEmpty()) }
    var password by remember(stored) { mutableStateOf(parsed?.second.orEmpty()) }
    // isBlank also matches whitespace, so "  " in both fields counts as clearing.
    val isClearing = user.isBlank() && password.isBlank()
    // A complete user/password pair (the user may not contain ':'), or both empty when clearing is allowed.
    val valid = (user.isNotBlank() && password.isNotBlank() && !user.contains(':')) || (allowEmpty && isClearing)
    // The Apply button and the password field's IME action both run this, so both go through the
    // same valid check, and invalid input does nothing.
    val apply = {
        if (valid) {
            // Only the user is trimmed and the password is kept as typed, so " bob " and "p:w"
            // give "bob:p:w".
            onConfirm(if (isClearing) "" else "${user.trim()}:$password")
        }
    }

    GeniusFormSheet(
        title = "Staging Web Credentials",
        message = "HTTP Basic for web-staging.example",
        confirmLabel = "Apply",
        canConfirm = valid,
        onConfirm = apply,
        onDismiss = onDismiss
    ) {
        GeniusTextField(value = user, onValueChange = { user = it }, hint = "User", imeAction = ImeAction.Next)
        Spacer(Modifier.height(dimens.half))
        GeniusTextField(
            value = password,
            onValueChange = { password = it },
            hint = "Password",
            isPassword = true,
            onImeAction = apply
        )
    }
}
