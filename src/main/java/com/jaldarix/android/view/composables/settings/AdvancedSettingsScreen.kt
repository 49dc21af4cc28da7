/*
 * Builds the advanced settings screen, which has three reset buttons: search history, suggested
 * searches and the image cache. A tap passes through the single-click handler, then opens a
 * confirmation bottom sheet from the activity. The reset runs only when the user presses the
 * primary button. After a reset finishes, the screen asks the view model to show a snackbar, and a
 * collector here displays the view model's snackbar events in the Scaffold's host, so every
 * message makes a round trip through the view model.
 */
package com.jaldarix.android.view.composables.settings

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import coil.Coil

import com.bumptech.glide.Glide
import com.jaldarix.android.R
import com.jaldarix.android.core.persistence.SearchHistoryDataProvider
import com.jaldarix.android.core.repository.RepositoryProvider
import com.jaldarix.android.flow.settings.SettingsViewModelContract
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.MenuButtonItem
import com.jaldarix.android.view.composables.common.MenuHorizontalDivider
import com.jaldarix.android.view.composables.common.MenuSectionItem
import com.jaldarix.android.view.composables.utils.getActivity
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.widget.bottomsheet.BottomSheetDialogV7

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun AdvancedSettingsScreen(
    singleClickHandler: SingleClickHandler,
    navController: NavController? = null,
    onBackPressed: (() -> Unit)? = null,
    settingsViewModel: SettingsViewModelContract
) {
    val context = LocalContext.current
    // This scope is tied to this composition, so a reset launched in it is cancelled if the screen
    // leaves composition before the reset finishes.
    val scope = rememberCoroutineScope()
    // remember keeps one host across recompositions, so the collector below and the SnackbarHost
    // in the Scaffold share the same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // The Unit key starts collection once when the screen enters composition and keeps it running
    // until the screen leaves. showSnackbar suspends until the snackbar is dismissed or times out,
    // so events queue and are shown one at a time.
    LaunchedEffect(Unit) {
        settingsViewModel.snackbarEvent.collect { event ->
            snackbarHostState.showSnackbar(
                message = event.message,
                actionLabel = event.actionLabel,
                duration = SnackbarDuration.Short
            )
        }
    }

    GeniusAppTheme {
        // The pinned behaviour is wired into the Scaffold through nestedScroll, so the toolbar can
        // react as the list scrolls.
        val scrollBehavior =
            TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBackClick = onBackPressed,
                    scrollBehavior = scrollBehavior,
                    leftOption = LeftOption.Back,
                    title = stringResource(R.string.advanced_settings)
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState
                )
            }
        ) { innerPadding ->

            LazyColumn(modifier = Modifier.padding(innerPadding)) {

                item {
                    // All three reset rows sit in one list item under a single "reset" section
                    // header, each row followed by a divider.
                    MenuSectionItem(label = stringResource(id = R.string.reset), topPadding = dimens.full)
                    MenuButtonItem(
                        label = stringResource(id = R.string.search_history),
                        buttonText = stringResource(id = R.string.reset),
                        onClick = {
                            singleClickHandler.onSingleClick {
                                // If no activity can be found from the context, the safe call
                                // skips the dialog and nothing is reset.
                                context.getActivity()
                                    ?.confirmReset(R.string.clear_search_title, R.string.clear_search_message) {
                                        // This reset runs synchronously inside the dialog
                                        // callback, while the other two resets launch coroutines.
                                        SearchHistoryDataProvider.removeAllFromSearchHistory()
                                        val message = context.getString(R.string.clear_search_success)
                                        settingsViewModel.showSnackbar(message)
                                    }
                            }
                        }
                    )
                    MenuHorizontalDivider()
                    MenuButtonItem(
                        label = stringResource(id = R.string.suggested_searches),
                        buttonText = stringResource(id = R.string.reset),
                        onClick = {
                            singleClickHandler.onSingleClick {
                                context.getActivity()
                                    ?.confirmReset(R.string.clear_suggested_searches_title, R.string.clear_suggested_searches_message) {
                                        // The clear runs in the composition scope, and the success
                                        // snackbar is requested only after clearRecentSongs
                                        // returns.
                                        scope.launch {
                                            RepositoryProvider.getRecentSongsRepository().clearRecentSongs()
                                            val message = context.getString(R.string.clear_suggested_searches_success)
                                            settingsViewModel.showSnackbar(message)
                                        }
                                    }
                            }
                        }
                    )
                    MenuHorizontalDivider()
                    MenuButtonItem(
                        label = stringResource(id = R.string.image_cache),
                        buttonText = stringResource(id = R.string.reset),
                        onClick = {
                            singleClickHandler.onSingleClick {
                                context.getActivity()
                                    ?.confirmReset(R.string.clear_image_cache_title, R.string.clear_image_cache_message) {
                                        scope.launch {
                                            // Glide's clearMemory must run on the main thread and
                                            // its clearDiskCache must not, which is why only the
                                            // disk clears move to Dispatchers.IO. Coil's caches
                                            // are nullable, so a cache that was never configured
                                            // is skipped.
                                            Glide.get(context).clearMemory()
                                            Coil.imageLoader(context).memoryCache?.clear()
                                            withContext(Dispatchers.IO) {
                                                Glide.get(context).clearDiskCache()
                                                Coil.imageLoader(context).diskCache?.clear()
                                            }
                                            // This runs after withContext returns, so the success
                                            // message appears only once both disk caches have been
                                            // cleared.
                                            val message = context.getString(R.string.clear_image_cache_success)
                                            settingsViewModel.showSnackbar(message)
                                        }
                                    }
                            }
                        }
                    )
                    MenuHorizontalDivider()
                }
            }
        }
    }
}

/**
 * Shows a two-button bottom sheet. The primary "reset" button runs onConfirm and then dismisses
 * the sheet, and the secondary "cancel" button only dismisses it. onConfirm runs before dismiss,
 * so any exception it throws leaves the sheet open.
 */
private fun AppCompatActivity.confirmReset(@StringRes title: Int, @StringRes message: Int, onConfirm: () -> Unit) {
    val dialog = BottomSheetDialogV7()
    dialog.configure(
        title = getString(title),
        message = getString(message),
        primaryButton = getString(R.string.reset),
        secondaryButton = getString(R.string.cancel),
        primaryButtonListener = {
            onConfirm.invoke()
            dialog.dismiss()
        },
        secondaryButtonListener = {
            dialog.dismiss()
        }
    )
    // The localized title is also used as the fragment tag, so each of the three dialogs gets its
    // own tag.
    dialog.show(supportFragmentManager, getString(title))
}
