/*
 * Shows the account settings screen: a top bar, an account section with username, email, password
 * and logout entries, and a linked-accounts section for Facebook and Google. Both view models' UI
 * state flows are collected, so the list recomposes when either one emits. Tapping username, email
 * or password stores which sheet is open in local state, and that sheet is composed below the
 * list. Logout and unlinking a provider first open a confirmation bottom sheet dialog, which needs
 * the hosting activity's fragment manager. Saves of username and email are confirmed with a short
 * snackbar.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.flow.settings.AccountCredentialsViewModelContract
import com.jaldarix.android.flow.settings.SettingsViewModelContract
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.MenuHorizontalDivider
import com.jaldarix.android.view.composables.common.MenuLinkItem
import com.jaldarix.android.view.composables.common.MenuSectionItem
import com.jaldarix.android.view.composables.utils.getActivity
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.widget.bottomsheet.BottomSheetDialogV7
import kotlinx.coroutines.launch

/**
 * Draws the screen and owns which sheet is open and the snackbar host; the two view models hold
 * the data and perform every change.
 */
@Composable
fun AccountSettingsScreen(
    singleClickHandler: SingleClickHandler,
    navController: NavController? = null,
    onBackPressed: (() -> Unit)? = null,
    settingsViewModel: SettingsViewModelContract,
    accountViewModel: AccountCredentialsViewModelContract,
) {
    val context = LocalContext.current
    // Each collected flow is its own State, so an emission from either view model recomposes only
    // the readers of that value.
    val settingsUiState by settingsViewModel.uiState.collectAsState()
    val accountUiState by accountViewModel.uiState.collectAsState()

    // Only one sheet can be open at a time because a single nullable value tracks it; null means
    // no sheet is shown.
    var activeSheet by remember { mutableStateOf<AccountSheet?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val usernameChangedMsg = stringResource(R.string.username_changed_successfully)
    val emailChangedMsg = stringResource(R.string.email_changed_successfully)

    // Launches the snackbar in the remembered scope because showSnackbar suspends until the
    // snackbar goes away; the trailing Unit makes the lambda return Unit instead of the launched
    // Job.
    val confirmSaved = { msg: String ->
        scope.launch {
            snackbarHostState.showSnackbar(msg, duration = SnackbarDuration.Short)
        }
        Unit
    }
    // Calls resetStatus on the account view model before the new sheet becomes active, so every
    // opening of a sheet follows that reset.
    val onSheetSelected = { sheet: AccountSheet ->
        accountViewModel.resetStatus()
        activeSheet = sheet
    }

    // The Unit key runs the refresh once when the screen enters composition, not on each
    // recomposition; it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        accountViewModel.refresh()
    }

    GeniusAppTheme {
        // The pinned scroll behaviour is connected to the Scaffold through nestedScroll, so
        // scrolling the list reaches the toolbar while it stays pinned.
        val scrollBehaviour = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBackClick = onBackPressed,
                    scrollBehavior = scrollBehaviour,
                    leftOption = LeftOption.Back,
                    title = stringResource(R.string.account_settings)
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) { data -> Snackbar(data) } }
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier.padding(innerPadding)
            ) {
                item {
                    // ACCOUNT section
                    MenuSectionItem(
                        label = stringResource(R.string.account),
                    )
                    // The sublabel shows the current username from the account state; the tap is
                    // routed through singleClickHandler and then opens the Username sheet.
                    MenuLinkItem(
                        label = stringResource(R.string.username),
                        sublabel = accountUiState.username,
                        onClick = { singleClickHandler.onSingleClick { onSheetSelected(AccountSheet.Username) } },
                    )
                    MenuHorizontalDivider()
                    MenuLinkItem(
                        label = stringResource(R.string.email),
                        sublabel = accountUiState.email,
                        onClick = { singleClickHandler.onSingleClick { onSheetSelected(AccountSheet.Email) } },
                    )
                    MenuHorizontalDivider()
                    // No sublabel is passed here, so no password value appears in the list.
                    MenuLinkItem(
                        label = stringResource(R.string.change_password),
                        onClick = { singleClickHandler.onSingleClick { onSheetSelected(AccountSheet.Password) } },
                    )
                    MenuHorizontalDivider()
                    // getActivity may return null, in which case the tap does nothing; the dialog
                    // needs an activity for its strings and its fragment manager.
                    MenuLinkItem(
                        label = stringResource(R.string.logout),
                        onClick = {
                            context.getActivity()?.let { activity ->
                                val v = BottomSheetDialogV7()
                                // The primary button calls logout and then dismisses the dialog
                                // itself; the secondary button only dismisses it.
                                v.configure(
                                    title = activity.getString(R.string.logout_title),
                                    message = activity.getString(R.string.logout_message),
                                    primaryButton = activity.getString(R.string.logout),
                                    secondaryButton = activity.getString(R.string.cancel),
                                    primaryButtonListener = { settingsViewModel.logout(); v.dismiss() },
                                    secondaryButtonListener = { v.dismiss() }
                                )
                                // The logout title string also serves as the fragment tag for the
                                // dialog.
                                v.show(activity.supportFragmentManager, activity.getString(R.string.logout_title))
                            }
                        },
                    )
                    MenuHorizontalDivider()
                }

                item {
                    // LINKED ACCOUNTS section
                    MenuSectionItem(
                        label = stringResource(R.string.linked_accounts)
                    )

                    // Facebook
                    val isFacebookLinked = settingsUiState.isFacebookLinked
                    // The linked flag is read from settingsUiState, but the username comes from a
                    // direct view model call; a null name becomes an empty sublabel.
                    LinkedAccountItem(
                        providerName = stringResource(R.string.facebook),
                        iconStart = R.drawable.ic_facebook,
                        isLinked = isFacebookLinked,
                        linkedUsername = settingsViewModel.facebookUsername() ?: "",
                        singleClickHandler = singleClickHandler,
                        onLink = { settingsViewModel.linkFacebookAccount(context) },
                        onUnlink = { settingsViewModel.unlinkFacebookAccount(context) }
                    )
                    MenuHorizontalDivider()

                    // Google
                    val isGoogleLinked = settingsUiState.isGoogleLinked
                    LinkedAccountItem(
                        providerName = stringResource(R.string.google),
                        iconStart = R.drawable.ic_google,
                        isLinked = isGoogleLinked,
                        linkedUsername = settingsViewModel.googleUsername() ?: "",
                        singleClickHandler = singleClickHandler,
                        onLink = { settingsViewModel.linkGoogleAccount(context) },
                        onUnlink = { settingsViewModel.unlinkGoogleAccount(context) }
                    )
                    MenuHorizontalDivider()
                }
            }

            // Composed after the list inside the Scaffold content, so the chosen sheet exists only
            // while activeSheet is non-null; every branch's onDismiss sets it back to null.
            when (activeSheet) {
                null -> {}
                AccountSheet.Username -> UpdateUsernameSheet(
                    viewModel = accountViewModel,
                    onDismiss = { activeSheet = null },
                    onSaved = { confirmSaved(usernameChangedMsg) }
                )
                AccountSheet.Email -> UpdateEmailSheet(
                    viewModel = accountViewModel,
                    onDismiss = { activeSheet = null },
                    onSaved = { confirmSaved(emailChangedMsg) }
                )
                // No onSaved is passed here, so a password change shows no snackbar from this
                // screen.
                AccountSheet.Password -> ChangePasswordSheet(
                    viewModel = accountViewModel,
                    onDismiss = { activeSheet = null }
                )
            }
        }
    }
}

/**
 * Shows one provider row in one of two forms: a linked row that asks for confirmation before
 * unlinking, or a row that links right away.
 */
@Composable
private fun LinkedAccountItem(
    providerName: String,
    iconStart: Int,
    isLinked: Boolean,
    linkedUsername: String,
    singleClickHandler: SingleClickHandler,
    onLink: () -> Unit,
    onUnlink: () -> Unit
) {
    val context = LocalContext.current
    // For a linked account, the row shows the linked username with a close icon, and tapping it
    // opens a disconnect dialog rather than unlinking directly.
    if (isLinked) {
        MenuLinkItem(
            label = providerName,
            sublabel = linkedUsername,
            onClick = {
                if (singleClickHandler.onSingleClick()) {
                    // Runs only when the Boolean form of onSingleClick returns true; with no
                    // activity the tap does nothing.
                    context.getActivity()?.let { activity ->
                        val v = BottomSheetDialogV7()
                        // The provider name is formatted into both title and message, so for
                        // providerName "Google" both strings are built with "Google" as their
                        // argument.
                        v.configure(
                            title = activity.getString(R.string.disconnect_title, providerName),
                            message = activity.getString(R.string.disconnect_message, providerName),
                            primaryButton = activity.getString(R.string.disconnect),
                            secondaryButton = activity.getString(R.string.cancel),
                            primaryButtonListener = { onUnlink(); v.dismiss() },
                            secondaryButtonListener = { v.dismiss() }
                        )
                        // The formatted title doubles as the fragment tag, so each provider's
                        // dialog gets its own tag.
                        v.show(activity.supportFragmentManager, activity.getString(R.string.disconnect_title, providerName))
                    }
                }
            },
            leadingIcon = iconStart,
            trailingIcon = R.drawable.ic_close
        )
    } else {
        // For an unlinked account, the label is formatted with the provider name, and the tap
        // calls onLink through singleClickHandler with no confirmation step.
        MenuLinkItem(
            label = stringResource(R.string.link_your_social_account, providerName),
            leadingIcon = iconStart,
            onClick = { singleClickHandler.onSingleClick { onLink() } },
            trailingIcon = R.drawable.ic_arrow_external
        )
    }
}
