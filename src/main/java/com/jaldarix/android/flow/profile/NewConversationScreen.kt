/*
 * Renders the screen for picking a user to start a conversation with, drawn entirely from the view
 * model's state flow. Edits in the toolbar's text field go to onQueryChanged. The query, results
 * and isSearching values in the state that comes back then redraw the field, the list and the
 * loading indicator. The field takes focus once when the screen appears, and every focus change is
 * reported to the caller. Tapping a row passes that user to onUserClick, and the back button calls
 * onBackPressed.
 */
package com.jaldarix.android.flow.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jaldarix.android.R
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.LoadingFooter
import com.jaldarix.android.view.composables.common.UserListItem
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewConversationScreen(
    singleClickHandler: SingleClickHandler,
    viewModel: NewConversationViewModelContract,
    onBackPressed: () -> Unit,
    onSearchFocusChanged: (Boolean) -> Unit = {}
) {
    // collectAsState recomposes the screen each time the view model emits a new state, so the
    // field and list always show the latest query and results.
    val state by viewModel.newConversationUiState.collectAsState()

    // Focus the search field as soon as the screen is shown
    val focusRequester = remember { FocusRequester() }
    // Because the effect is keyed on Unit, it runs once while the screen stays in composition, so
    // the recompositions caused by typing do not request focus again.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    GeniusAppTheme {
        // The zero window insets mean the Scaffold adds no system-bar padding, so the padding its
        // content receives reflects only the toolbar.
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler,
                    onBackClick = onBackPressed,
                    leftOption = LeftOption.Back,
                    extraContent = {
                        val toolbarTextStyle = typography.large.copy(color = MaterialTheme.colorScheme.onSurface)
                        val cursorColor = SolidColor(MaterialTheme.colorScheme.onSurface)

                        BasicTextField(
                            value = state.query,
                            onValueChange = { viewModel.onQueryChanged(it) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .onFocusChanged { focusState ->
                                    onSearchFocusChanged(focusState.isFocused)
                                },
                            textStyle = toolbarTextStyle,
                            singleLine = true,
                            cursorBrush = cursorColor,
                            decorationBox = { innerTextField ->
                                Box {
                                    // The hint is drawn first inside the Box, so the field's text
                                    // and cursor stack on top of it, and it disappears as soon as
                                    // the query has a character.
                                    if (state.query.isEmpty()) {
                                        Text(
                                            text = stringResource(id = R.string.tap_to_start_typing),
                                            style = typography.large,
                                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                                        )
                                    }
                                    // The decoration box must call innerTextField, or the field
                                    // draws no text and cannot be edited.
                                    innerTextField()
                                }
                            }
                        )
                    }
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { padding ->
            Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Each key joins the item id with its position, so duplicate ids do not clash:
                    // two results with id 7 at positions 0 and 1 get the keys "7-0" and "7-1".
                    // Because the key includes the position, a row's key changes when it moves in
                    // the list.
                    itemsIndexed(
                        items = state.results,
                        key = { index, item -> "${item.id}-$index" }
                    ) { index, item ->
                        UserListItem(
                            user = item,
                            onClick = {
                                viewModel.onUserClick(item)
                            }
                        )
                    }
                }

                // The indicator sits over the top of the list rather than replacing it, so the
                // previous results stay visible while a search runs.
                if (state.isSearching) {
                    LoadingFooter(modifier = Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }
}

@Preview
@Composable
private fun NewConversationScreenPreview() {
    GeniusAppTheme {}
}
