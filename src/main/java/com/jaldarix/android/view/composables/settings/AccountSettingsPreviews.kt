package com.jaldarix.android.view.composables.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.jaldarix.android.flow.settings.AccountCredentialsViewModelFake
import com.jaldarix.android.flow.settings.CredentialUpdateStatus
import com.jaldarix.android.flow.settings.SettingsViewModelFake
import com.jaldarix.android.util.SingleClickHandler

@Composable
@Preview
private fun AccountSettingsLinkedPreview() {
    // Every linked flag and username is set, so both account rows render in their linked state.
    AccountSettingsScreen(
        clickHandler = SingleClickHandler(),
        settingsViewModel = SettingsViewModelFake(
            isEmailVerified = true,
            isFacebookLinked = true,
            facebookUsername = "Facebook Username",
            isGoogleLinked = true,
            googleUsername = "Google Username"
        ),
        accountCredentialsViewModel = AccountCredentialsViewModelFake()
    )
}

@Composable
@Preview
private fun AccountSettingsUnlinkedPreview() {
    // Only email verification is set. The Facebook and Google fields fall back to the fake's
    // defaults.
    AccountSettingsScreen(
        clickHandler = SingleClickHandler(),
        settingsViewModel = SettingsViewModelFake(
            isEmailVerified = true
        ),
        accountCredentialsViewModel = AccountCredentialsViewModelFake()
    )
}

@Composable
@Preview
private fun UpdateUsernameSheetPreview() {
    // remember keeps the same no-op lambda across recompositions, so onDismiss stays stable.
    UpdateUsernameSheet(
        model = AccountCredentialsViewModelFake(),
        onDismiss = remember { { } },
    )
}

@Composable
@Preview
private fun UpdateUsernameSheetModeratorPreview() {
    UpdateUsernameSheet(
        model = AccountCredentialsViewModelFake(isModerator = false),
        onDismiss = remember { { } },
    )
}

@Composable
@Preview
private fun UpdateUsernameSheetErrorPreview() {
    // Starting in the Error status shows how the sheet renders a server message.
    UpdateUsernameSheet(
        model = AccountCredentialsViewModelFake(
            updateStatus = CredentialUpdateStatus.Error(message = "That username is already taken."),
        ),
        onDismiss = remember { { } },
    )
}

@Composable
@Preview
private fun UpdateEmailSheetPreview() {
    UpdateEmailSheet(
        model = AccountCredentialsViewModelFake(),
        onDismiss = remember { { } },
    )
}

@Composable
@Preview
private fun ChangePasswordSheetPreview() {
    ChangePasswordSheet(
        model = AccountCredentialsViewModelFake(),
        onDismiss = remember { { } },
    )
}
