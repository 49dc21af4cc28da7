/*
 * Builds three settings bottom sheets (username, email and password), each keeping its own
 * text-field state and handing a title, a save rule, a save callback and its field content to one
 * shared private sheet. The shared sheet reads the view model's status: Saving disables the save
 * button, Error shows a message under the fields, and Success calls onSaved and then onDismiss. On
 * opening, it focuses whichever field was given its FocusRequester and shows the soft keyboard.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.flow.settings.AccountCredentialsViewModelContract
import com.jaldarix.android.flow.settings.CredentialUpdateStatus
import com.jaldarix.android.view.composables.common.GeniusModalBottomSheet
import com.jaldarix.android.view.composables.common.GeniusTextField
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

import kotlinx.coroutines.delay

/*
 * Modal bottom sheets for updating account credentials, driven by [AccountCredentialsViewModelContract].
 */

internal const val CREDENTIAL_SHEET_TAG = "credential_sheet"

/** Fraction of the available height the editable credential sheet fills. */
internal const val CREDENTIAL_SHEET_HEIGHT_FRACTION = 0.91f

/** Fraction of the available height the non-editable credential sheet fills. */
internal const val CREDENTIAL_SHEET_READ_ONLY_HEIGHT_FRACTION = 0.94f

/**
 * Wait, in milliseconds, before the shared sheet requests focus and shows the keyboard.
 */
private const val FOCUS_DELAY_MS = 150L

@Composable
fun UpdateUsernameSheet(
    viewModel: AccountCredentialsViewModelContract,
    onDismiss: () -> Unit,
    onSaved: () -> Unit = {},
) {
    // collectAsState recomposes the sheet whenever the view model emits a new uiState.
    val uiState by viewModel.uiState.collectAsState()
    // Seeded once from the stored username; remember has no key, so later uiState emissions don't
    // overwrite what the user has typed.
    var username by remember { mutableStateOf(uiState.username) }
    // When false, the field is disabled, save stays off, the helper text switches to the moderator
    // message and the sheet uses the read-only height.
    val canChange = uiState.canChangeUsername

    // Save needs a changed, non-blank name: with a stored name of alice, typing " alice " trims to
    // alice and keeps save off, while alice2 turns it on. The onSave lambda is remembered per view
    // model but reads the username state when clicked, so it sends the latest text.
    CredentialSheet(
        title = stringResource(R.string.update_username),
        helperText =
            if (canChange) {
                stringResource(R.string.username_change_frequency)
            } else {
                stringResource(R.string.moderators_cannot_change_username)
            },
        status = uiState.status,
        saveEnabled =
            canChange &&
                username.isNotBlank() &&
                username.trim() != uiState.username,
        onSave = remember(viewModel) { { viewModel.updateUsername(username) } },
        onDismiss = onDismiss,
        onSaved = onSaved,
        isEditable = canChange,
        fields = { requester, isError ->
            GeniusTextField(
                value = username,
                onValueChange = { username = it },
                hint = stringResource(R.string.username),
                enabled = canChange,
                isError = isError,
                focusRequester = requester,
            )
        },
    )
}

@Composable
fun UpdateEmailSheet(
    viewModel: AccountCredentialsViewModelContract,
    onDismiss: () -> Unit,
    onSaved: () -> Unit = {},
) {
    val uiState by viewModel.uiState.collectAsState()
    // Seeded once from the stored email, like the username field.
    var email by remember { mutableStateOf(uiState.email) }

    // Empty helper text hides the footer, and save uses the same trimmed comparison as the
    // username sheet, checked against uiState.email.
    CredentialSheet(
        title = stringResource(R.string.update_email),
        helperText = "",
        status = uiState.status,
        saveEnabled = email.isNotBlank() && email.trim() != uiState.email,
        onSave = remember(viewModel) { { viewModel.updateEmail(email) } },
        onDismiss = onDismiss,
        onSaved = onSaved,
        fields = { requester, isError ->
            GeniusTextField(
                value = email,
                onValueChange = { email = it },
                hint = stringResource(R.string.email),
                keyboardType = KeyboardType.Email,
                isError = isError,
                focusRequester = requester,
            )
        },
    )
}

@Composable
fun ChangePasswordSheet(
    viewModel: AccountCredentialsViewModelContract,
    onDismiss: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    // Password fields always start empty rather than coming from uiState.
    var password by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    // Set only by a save attempt with differing fields and cleared by any edit to either field;
    // while true, it supplies the sheet's local error.
    var showMismatch by remember { mutableStateOf(false) }

    // Save is enabled once both fields hold text; whether they match is checked only on click.
    CredentialSheet(
        title = stringResource(R.string.change_password),
        helperText = stringResource(R.string.password_disclaimer),
        status = uiState.status,
        saveEnabled = password.isNotEmpty() && confirmPassword.isNotEmpty(),
        onSave =
            remember(viewModel) {
                {
                    // Example: abc and abd set showMismatch, skip changePassword and mark both
                    // fields as errors until one is edited; abc and abc clear it and send the new
                    // password.
                    showMismatch = password != confirmPassword
                    if (!showMismatch) viewModel.changePassword(password)
                }
            },
        onDismiss = onDismiss,
        localError = if (showMismatch) stringResource(R.string.passwords_do_not_match) else null,
        fields = { requester, isError ->
            GeniusTextField(
                value = password,
                onValueChange = {
                    password = it
                    showMismatch = false
                },
                hint = stringResource(R.string.enter_new_password),
                isError = isError,
                isPassword = true,
                imeAction = ImeAction.Next,
                focusRequester = requester,
            )
            Spacer(Modifier.height(dimens.half))
            GeniusTextField(
                value = confirmPassword,
                onValueChange = {
                    confirmPassword = it
                    showMismatch = false
                },
                hint = stringResource(R.string.confirm_new_password),
                isError = isError,
                isPassword = true,
            )
        },
    )
}

/**
 * Shared bottom-sheet chrome: back header, focusing field content, inline error, primary
 * save button, and an optional helper-text footer.
 */
@Suppress("LongParameterList")
@Composable
private fun CredentialSheet(
    title: String,
    helperText: String,
    status: CredentialUpdateStatus,
    saveEnabled: Boolean,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    onSaved: () -> Unit = {},
    localError: String? = null,
    isEditable: Boolean = true,
    fields: @Composable ColumnScope.(focusRequester: FocusRequester, isError: Boolean) -> Unit,
) {
    // Remembered so the same requester survives recomposition; fields attaches it to the field
    // that should receive focus.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so it runs once when the sheet enters composition: it waits, then focuses and
    // shows the keyboard. The keyboard controller can be null, hence the safe call.
    LaunchedEffect(Unit) {
        delay(FOCUS_DELAY_MS)
        focusRequester.requestFocus()
        keyboardController?.show()
    }
    // Restarts for each new status value, including on first composition, so a status that is
    // already Success when the sheet opens closes it at once. onSaved always runs before
    // onDismiss.
    LaunchedEffect(status) {
        if (status is CredentialUpdateStatus.Success) {
            onSaved()
            onDismiss()
        }
    }

    // Precedence: a local error such as the password mismatch wins, then a non-blank Error
    // message, then the generic error string for an Error whose message is blank; any other status
    // gives null. For example, Error with message " " shows generic_error.
    val errorMessage =
        localError
            ?: (status as? CredentialUpdateStatus.Error)?.message?.ifBlank { null }
                ?: (status as? CredentialUpdateStatus.Error)?.let { stringResource(R.string.generic_error) }
    // One flag drives every field that accepts isError, so both password fields turn red together.
    val isError = errorMessage != null
    // skipPartiallyExpanded keeps the sheet from resting at half height, so it opens straight to
    // its full size.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    GeniusModalBottomSheet(sheetState = sheetState, onDismiss = onDismiss) {
        GeniusAppTheme {
            // Height follows isEditable: 0.91 of the available height for editable sheets and 0.94
            // for the read-only username sheet. The test tag lets UI tests find the sheet.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(
                            if (isEditable) {
                                CREDENTIAL_SHEET_HEIGHT_FRACTION
                            } else {
                                CREDENTIAL_SHEET_READ_ONLY_HEIGHT_FRACTION
                            },
                        )
                        .testTag(CREDENTIAL_SHEET_TAG),
                contentAlignment = Alignment.TopStart,
            ) {
                // imePadding lifts the content above the soft keyboard while it is shown, so the
                // fields and save button stay reachable.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .imePadding()
                            .padding(horizontal = dimens.full, vertical = 0.dp)
                            .padding(bottom = dimens.full),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Back chevron + centered sheet title.
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(bottom = dimens.xLarge),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The back chevron closes the sheet through the same onDismiss as a swipe,
                        // without saving anything.
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_left),
                            contentDescription = stringResource(R.string.go_back),
                            modifier =
                                Modifier
                                    .align(Alignment.CenterStart)
                                    .clickable(onClick = onDismiss),
                            tint = MaterialTheme.colorScheme.onSurface,
                        )
                        Text(
                            text = title,
                            modifier = Modifier.align(Alignment.Center),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = typography.large,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Spacer(modifier = Modifier.height(dimens.half))
                    // Caller content sits between the header and the error line and receives the
                    // shared requester and error flag.
                    fields(focusRequester, isError)

                    // Only one message is shown, chosen by the precedence in errorMessage above.
                    if (errorMessage != null) {
                        Text(
                            text = errorMessage,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimens.xSmall),
                            color = MaterialTheme.colorScheme.error,
                            style = typography.normal,
                        )
                    }

                    Spacer(modifier = Modifier.height(dimens.full))
                    // Disabled while the status is Saving as well as when the caller's rule says
                    // no, so a second tap can't submit again during a pending request.
                    RoundedButton(
                        text = stringResource(R.string.save),
                        onClick = onSave,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = saveEnabled && status !is CredentialUpdateStatus.Saving,
                    )

                    // The footer appears only for non-empty helper text; the email sheet passes an
                    // empty one.
                    if (helperText.isNotEmpty()) {
                        Text(
                            text = helperText,
                            modifier = Modifier.padding(top = dimens.full),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = typography.normal,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}
