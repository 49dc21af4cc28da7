/*
 * Draws a single-line text input with a one-pixel border, a faded hint while empty, an
 * error-colored border and, for passwords, masking that an eye icon toggles. The caller owns the
 * text: `value` comes in and each edit goes out through `onValueChange`. Only the password
 * visibility flag is kept as local state. The Done and Go keyboard actions both call
 * `onImeAction`, and an optional `FocusRequester` lets the caller move focus into the field.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Minimum height of the decorated row. Larger text can make the field taller but never shorter
 * than this.
 */
internal val GeniusFieldMinHeight = 41.dp

/**
 * One alpha shared by three things: the hint text, the whole field when disabled, and the eye icon
 * while the password is hidden.
 */
internal const val GeniusHintAlpha = 0.4f

@Composable
internal fun GeniusTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isPassword: Boolean = false,
    isError: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    onImeAction: (() -> Unit)? = null,
    focusRequester: FocusRequester? = null
) {
    // Remembered for this call site and starts false, so a password field is masked on first show
    // and masked again if the field leaves and re-enters composition.
    var isPasswordVisible by remember { mutableStateOf(false) }
    val uiColor = MaterialTheme.colorScheme.onSurface
    // Only the border takes the error color. The text and cursor stay `uiColor`.
    val color = if (isError) MaterialTheme.colorScheme.error else uiColor
    // `isPassword` overrides the passed `keyboardType`. For example, `KeyboardType.Email` with
    // `isPassword = true` still gives a password keyboard.
    val keyboardOptions = KeyboardOptions(
        keyboardType = if (isPassword) KeyboardType.Password else keyboardType,
        imeAction = imeAction
    )
    // Only Done and Go are wired. If `imeAction` is Next or Search, no handler is set here, so
    // `onImeAction` is not called.
    val keyboardActions = KeyboardActions(
        onDone = { onImeAction?.invoke() },
        onGo = { onImeAction?.invoke() }
    )
    val visualTransformation = if (isPassword && !isPasswordVisible) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }
    // The hint becomes the content description, so accessibility services still hear it after text
    // is typed and the visible hint is gone.
    var resolvedModifier = modifier
        .fillMaxWidth()
        .semantics { contentDescription = hint }
    if (focusRequester != null) {
        resolvedModifier = resolvedModifier.focusRequester(focusRequester)
    }

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = resolvedModifier,
        enabled = enabled,
        textStyle = typography.xNormal.copy(color = uiColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(uiColor)
    ) { inner ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = GeniusFieldMinHeight)
                .alpha(if (enabled) 1f else GeniusHintAlpha)
                .border(1.dp, color)
                .padding(horizontal = dimens.small, vertical = dimens.half),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the text box all the width left over, which keeps the eye icon at the
            // end of the row.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // The hint is drawn in the same box under the editable text and only while `value`
                // is empty. It uses `typography.normal`, while typed text uses `xNormal`.
                if (value.isEmpty()) {
                    Text(
                        text = hint,
                        color = uiColor.copy(alpha = GeniusHintAlpha),
                        style = typography.normal
                    )
                }
                // `BasicTextField` requires its decoration box to call the inner text field
                // exactly once. Calling it here places the editable text over the hint.
                inner()
            }
            if (isPassword) {
                // Tapping flips `isPasswordVisible`. This swaps the transformation to `None`, the
                // tint to full `uiColor` and the spoken description to the hide-password string.
                Icon(
                    painter = painterResource(R.drawable.ic_eye),
                    contentDescription = if (isPasswordVisible) {
                        stringResource(R.string.hide_password)
                    } else {
                        stringResource(R.string.show_password)
                    },
                    modifier = Modifier
                        .padding(start = dimens.half)
                        .clickable { isPasswordVisible = !isPasswordVisible },
                    tint = if (isPasswordVisible) uiColor else uiColor.copy(alpha = GeniusHintAlpha)
                )
            }
        }
    }
}
