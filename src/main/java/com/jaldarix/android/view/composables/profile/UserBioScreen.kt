/*
 * Renders a user's bio screen with a read mode and an edit mode, both driven by the caller's
 * BioUiState plus two pieces of local state: whether editing is on and the draft text. The
 * toolbar's back action either cancels an edit or leaves the screen, and its extra slot shows Edit
 * or Save when the bio is editable. The body shows a spinner while loading or saving, a focused
 * text field while editing, and otherwise either an embedded RecyclerView built from the DOM node
 * or the raw bio text. Saving only hands the draft to onSave; the caller must report progress and
 * the result back through isSaving, bioMarkdown and error.
 */
package com.jaldarix.android.view.composables.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldarix.android.R
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.flow.profile.BioUiState
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.LinkTouchMovementMethod
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Size
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.ListItemFactory
import com.jaldarix.android.view.list.item.ContentSpacerItem
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.successGreen
import com.jaldarix.android.view.theme.typography

/**
 * Stateless toward the caller except for the edit flag and draft; every persistent change leaves
 * through onSave, onBackPressed or onError.
 */
@Composable
fun UserBioScreen(
    state: BioUiState,
    isEditable: Boolean,
    singleClickHandler: SingleClickHandler,
    onBackPressed: () -> Unit,
    onSave: (bio: String) -> Unit,
    onError: ((String) -> Unit)? = null,
) {
    // Uses remember rather than rememberSaveable, so edit mode is lost when the composition is
    // recreated, for example on a configuration change.
    var isEditing by remember { mutableStateOf(false) }
    // Keyed on state.bioMarkdown, so whenever the caller supplies a new bio the draft is reset to
    // it and any unsaved typing is discarded.
    var editedBio by remember(state.bioMarkdown) { mutableStateOf(state.bioMarkdown) }
    // Compares against initialBioMarkdown rather than bioMarkdown; with initial "hi", typing "hi!"
    // makes it dirty, and deleting back to "hi" clears it again, disabling Save.
    val isDirty = isEditing && editedBio != state.initialBioMarkdown
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The effect is keyed on the error string, so recomposition with the same error reports it
    // once; a different string, or the same one after error went null in between, reports again.
    state.error?.let { error ->
        LaunchedEffect(error) {
            onError?.invoke(error)
        }
    }

    GeniusAppTheme {
        // The pinned behaviour keeps the toolbar fixed; it reaches the Scaffold content through
        // the nestedScroll connection on the next line.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    scrollBehavior = scrollBehavior,
                    onBackClick = {
                        if (isEditing) {
                            // Back while editing acts as cancel: it leaves edit mode, restores the
                            // draft to the current bio and hides the keyboard, and only outside
                            // edit mode does it reach onBackPressed.
                            isEditing = false
                            editedBio = state.bioMarkdown
                            keyboardController?.hide()
                        } else {
                            onBackPressed()
                        }
                    },
                    title = state.userName,
                    leftOption = LeftOption.Back,
                    extraContent = if (isEditable && !state.isLoading) {
                        {
                            // The action slot exists only for an editable bio that has finished
                            // loading; otherwise the null branch leaves the toolbar without an
                            // action.
                            if (isEditing) {
                                // Enabled only when the draft differs and no save is running.
                                // isEditing is not cleared here, so the screen stays in edit mode
                                // and shows the saving spinner until the caller changes state.
                                SaveButton(
                                    enabled = isDirty && !state.isSaving,
                                    onClick = {
                                        keyboardController?.hide()
                                        onSave(editedBio)
                                    },
                                    modifier = Modifier.padding(end = dimens.half),
                                )
                            } else {
                                // Entering edit mode needs no draft setup, because editedBio
                                // already tracks state.bioMarkdown.
                                RoundedButton(
                                    text = stringResource(R.string.edit),
                                    onClick = { isEditing = true },
                                    style = Style.Filled,
                                    size = Size.Small,
                                    modifier = Modifier.padding(end = dimens.half),
                                )
                            }
                        }
                    } else {
                        null
                    },
                )
            },
        ) { innerPadding ->
            when {
                // Loading takes precedence over editing, so an in-progress load hides the text
                // field even if isEditing is true.
                state.isLoading -> {
                    Box(
                        modifier = Modifier
                            .padding(innerPadding)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                            strokeWidth = 2.dp,
                        )
                    }
                }

                isEditing -> {
                    // While saving, the spinner replaces the field but editedBio keeps the draft,
                    // so it reappears if the save ends without a new bioMarkdown.
                    if (state.isSaving) {
                        Box(
                            modifier = Modifier
                                .padding(innerPadding)
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(32.dp),
                                color = MaterialTheme.colorScheme.onBackground,
                                strokeWidth = 2.dp,
                            )
                        }
                    } else {
                        // Keyed on Unit, this runs each time the field branch enters composition:
                        // on entering edit mode and again after a saving spinner gives way to the
                        // field.
                        LaunchedEffect(Unit) {
                            focusRequester.requestFocus()
                        }
                        // The transparent container and indicator colours remove the filled
                        // background and underline, so the field blends into the screen.
                        TextField(
                            value = editedBio,
                            onValueChange = { editedBio = it },
                            modifier = Modifier
                                .padding(innerPadding)
                                .fillMaxSize()
                                .focusRequester(focusRequester),
                            textStyle = typography.xNormal.copy(
                                color = MaterialTheme.colorScheme.onSurface,
                            ),
                            placeholder = {
                                Text(text = stringResource(R.string.bio_placeholder))
                            },
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                            ),
                        )
                    }
                }

                else -> {
                    // Copied to a local so the null check below smart-casts it to a non-null Node.
                    val aboutMeDom = state.aboutMeDom
                    when {
                        // The structured DOM is preferred over the markdown text whenever both are
                        // present.
                        aboutMeDom != null -> {
                            val ctx = LocalContext.current
                            EmbeddedDomView(
                                node = aboutMeDom,
                                context = ctx,
                                modifier = Modifier
                                    .padding(innerPadding)
                                    .fillMaxSize(),
                            )
                        }

                        // With neither a DOM nor text, this when matches nothing and the content
                        // area stays empty.
                        state.bioMarkdown.isNotEmpty() -> {
                            Column(
                                modifier = Modifier
                                    .padding(innerPadding)
                                    .fillMaxSize()
                                    .verticalScroll(rememberScrollState())
                                    .padding(dimens.full),
                            ) {
                                // The markdown is shown as literal text, without any formatting
                                // applied.
                                Text(
                                    text = state.bioMarkdown,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = typography.xNormal,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Bridges a view-based list renderer into Compose by turning a DOM node into list items inside a
 * RecyclerView.
 */
@Composable
private fun EmbeddedDomView(
    node: Node,
    context: Context,
    modifier: Modifier = Modifier,
) {
    // The factory runs once when the view is created and there is no update block, so a later
    // change to node is not shown unless this AndroidView leaves and re-enters composition.
    AndroidView(
        factory = {
            val rv = RecyclerView(context).apply {
                // A LinearLayoutManager with no orientation argument lays the items out
                // vertically.
                layoutManager = LinearLayoutManager(context)
            }
            val dataProvider = DataProvider()
            val user = dataProvider.currentUser()
            val textFormatter = TextFormatter(context, user, 0L)
            val itemFactory = ListItemFactory(LinkTouchMovementMethod(), textFormatter, null)
            val items = itemFactory.makeBodyListItems(node, ListItemFactory.ItemAdapter(0)).toMutableList()
            if (items.isNotEmpty()) {
                // The spacer is prepended only when there are items, so an empty body gives an
                // empty list instead of a lone spacer.
                items.add(0, ContentSpacerItem())
            }
            val adapter = GeniusGroupAdapter { _, _ -> }
            adapter.addAll(items)
            rv.adapter = adapter
            rv
        },
        modifier = modifier,
    )
}

/**
 * A pill-shaped button whose colours signal whether saving is possible.
 */
@Composable
private fun SaveButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Enabled uses the success colour with white text; disabled is an outline whose text and
    // border use onSurface at 40% alpha.
    val bgColor = if (enabled) successGreen else Color.Transparent
    val textColor = if (enabled) Color.White else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
    val borderColor = if (enabled) successGreen else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)

    // The border is drawn before clipping and the click handler is added after it, so the ripple
    // stays inside the pill; RoundedCornerShape(50) rounds each corner by 50% for fully round
    // ends.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 29.dp)
            .border(1.dp, borderColor, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .background(bgColor)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = dimens.full),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label stays the same in both states, and only its colour changes.
        Text(
            text = stringResource(R.string.save),
            color = textColor,
            style = typography.normal,
        )
    }
}

// region Previews

@Preview(showBackground = true, backgroundColor = 0xFFF6F6F0)
@Composable
private fun UserBioScreenLoadingPreview() {
    // Shows the centred spinner; because isLoading is true the toolbar gets no Edit action even
    // though isEditable is true.
    UserBioScreen(
        state = BioUiState(isLoading = true),
        isEditable = true,
        singleClickHandler = SingleClickHandler(),
        onBackPressed = {},
        onSave = {},
    )
}

/**
 * Preview of the owner's read mode, in which the Edit action is shown.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF6F6F0)
@Composable
private fun UserBioScreenReadPreview() {
    // bioMarkdown equals initialBioMarkdown, so if editing started the draft would not yet be
    // dirty and Save would stay disabled.
    UserBioScreen(
        state = BioUiState(
            userName = "Jordan Example",
            bioMarkdown = "Product Designer at Genius. If you have any questions or feedback about the website, feel free to send me a message!",
            initialBioMarkdown = "Product Designer at Genius. If you have any questions or feedback about the website, feel free to send me a message!",
            isLoading = false,
        ),
        isEditable = true,
        singleClickHandler = SingleClickHandler(),
        onBackPressed = {},
        onSave = {},
    )
}

/**
 * Preview of someone else's bio: isEditable is false, so the toolbar shows only the back action.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF6F6F0)
@Composable
private fun UserBioScreenOtherUserPreview() {
    // Same read-mode layout as the owner's preview; only the missing toolbar action differs.
    UserBioScreen(
        state = BioUiState(
            userName = "Some User",
            bioMarkdown = "I love music and lyrics!",
            initialBioMarkdown = "I love music and lyrics!",
            isLoading = false,
        ),
        isEditable = false,
        singleClickHandler = SingleClickHandler(),
        onBackPressed = {},
        onSave = {},
    )
}

// endregion
