/*
 * Compose previews that render the account settings screen and its three credential sheets with
 * fake view models instead of live ones. Each preview builds its own fakes, and the settings
 * screens also get a new SingleClickHandler, so the previews share no state. The arguments passed
 * to each fake choose the state that is drawn, such as linked accounts, a blocked username change
 * or an error status.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.jaldarix.android.flow.settings.AccountCredentialsViewModelFake
import com.jaldarix.android.flow.settings.CredentialUpdateStatus
import com.jaldarix.android.flow.settings.SettingsViewModelFake
import com.jaldarix.android.util.SingleClickHandler

/**
 * Shows a logged-in user with both Facebook and Google linked, each with a username.
 */
@Composable
@Preview
private fun AccountSettingsLinkedPreview() {
    AccountSettingsScreen(
        singleClickHandler = SingleClickHandler(),
        settingsViewModel = SettingsViewModelFake(
            isLoggedInFake = true,
            isFacebookLinkedFake = true,
            facebookUsername = "Facebook Username",
            isGoogleLinkedFake = true,
            googleUsername = "Google Username"
        ),
        accountViewModel = AccountCredentialsViewModelFake()
    )
}

@Composable
@Preview
private fun AccountSettingsUnlinkedPreview() {
    // Only the logged-in flag is set. The Facebook and Google fields fall back to the fake's
    // defaults.
    AccountSettingsScreen(
        singleClickHandler = SingleClickHandler(),
        settingsViewModel = SettingsViewModelFake(
            isLoggedInFake = true
        ),
        accountViewModel = AccountCredentialsViewModelFake()
    )
}

/**
 * remember keeps a single empty lambda across recompositions, so dismissing the sheet in this
 * preview does nothing.
 */
@Composable
@Preview
private fun UpdateUsernameSheetPreview() {
    UpdateUsernameSheet(
        viewModel = AccountCredentialsViewModelFake(),
        onDismiss = remember { { } },
    )
}

/**
 * Passing canChangeUsernameFake = false draws the sheet for a user who is not allowed to change
 * their username.
 */
@Composable
@Preview
private fun UpdateUsernameSheetModeratorPreview() {
    UpdateUsernameSheet(
        viewModel = AccountCredentialsViewModelFake(canChangeUsernameFake = false),
        onDismiss = remember { { } },
    )
}

/**
 * Supplies an Error status with a message, to show how the sheet displays a failed update.
 */
@Composable
@Preview
private fun UpdateUsernameSheetErrorPreview() {
    UpdateUsernameSheet(
        viewModel = AccountCredentialsViewModelFake(
            statusFake = CredentialUpdateStatus.Error(message = "That username is already taken."),
        ),
        onDismiss = remember { { } },
    )
}

@Composable
@Preview
private fun UpdateEmailSheetPreview() {
    UpdateEmailSheet(
        viewModel = AccountCredentialsViewModelFake(),
        onDismiss = remember { { } },
    )
}

@Composable
@Preview
private fun ChangePasswordSheetPreview() {
    ChangePasswordSheet(
        viewModel = AccountCredentialsViewModelFake(),
        onDismiss = remember { { } },
    )
}
