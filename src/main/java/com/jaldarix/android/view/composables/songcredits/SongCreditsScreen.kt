/*
 * Renders a song's info and credits screen from a view model's state and sends every user edit
 * back through that view model's contract. SongCreditsScreen collects creditsUiState and a stream
 * of one-shot events. It turns errors, the saved notice and an in-progress save into snackbars,
 * and it hosts the toolbar edit toggle, the loading spinner, the release-date dialog, the artwork
 * crop sheet and the add sheet. SongCreditsContent builds the lazy list section by section, from
 * can/lock flags that combine isEditing with per-permission flags; artistSection shares one layout
 * across the featured, writer and producer credits. The date dialog and parseDateToUtcMillis
 * convert between a "year-month-day" string and UTC midnight millis, using 1-based months at both
 * ends.
 */
package com.jaldarix.android.view.composables.songcredits

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.flow.songcredits.ArtistCreditUi
import com.jaldarix.android.flow.songcredits.ArtistSection
import com.jaldarix.android.flow.songcredits.ArtworkEditState
import com.jaldarix.android.flow.songcredits.SONG_LANGUAGE_LABELS
import com.jaldarix.android.flow.songcredits.SONG_LANGUAGE_OPTIONS
import com.jaldarix.android.flow.songcredits.SongCreditsEvent
import com.jaldarix.android.flow.songcredits.SongCreditsUiState
import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusTextField
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.ImageCropSheet
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.typography
import com.jaldarix.android.R
import java.util.Calendar
import java.util.TimeZone

/**
 * Fixed pill size, so the toolbar button keeps the same footprint whether it shows the edit label
 * or the done label.
 */
private val EDIT_BUTTON_HEIGHT = 28.dp
private val EDIT_BUTTON_WIDTH = 72.dp

/**
 * Screen entry point; onPickArtwork defaults to a no-op, and null toolbar colors fall back to
 * theme colors both in the toolbar and in the inverted edit button.
 */
@Composable
fun SongCreditsScreen(
    singleClickHandler: SingleClickHandler,
    viewModel: SongCreditsViewModelContract,
    onBackPressed: () -> Unit,
    onPickArtwork: () -> Unit = {},
    toolbarContainerColor: Color? = null,
    toolbarContentColor: Color? = null
) {
    // Each new value from creditsUiState recomposes the screen, and every branch below reads this
    // single snapshot.
    val state by viewModel.creditsUiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Whether the date dialog is open is held here rather than in the view model; remember keeps
    // it across recompositions but not across recreation of the composition.
    var showReleaseDatePicker by remember { mutableStateOf(false) }

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. showSnackbar suspends until the snackbar goes away, so events are
    // handled one after another; a second event waits until the first snackbar is gone.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is SongCreditsEvent.ShowError -> snackbarHostState.showSnackbar(
                    event.message,
                    actionLabel = null,
                    withDismissAction = false,
                    duration = SnackbarDuration.Short
                )
                // The text is loaded through context because stringResource can only be called
                // from composable code, not inside this coroutine.
                SongCreditsEvent.ShowSaved -> snackbarHostState.showSnackbar(
                    context.getString(com.jaldarix.android.R.string.saved),
                    actionLabel = null,
                    withDismissAction = false,
                    duration = SnackbarDuration.Short
                )
            }
        }
    }
    // Keyed on isSaving, so the effect restarts each time the flag flips. True shows an indefinite
    // "saving" snackbar that stays until it is dismissed, and false runs the dismissal branch.
    LaunchedEffect(state.isSaving) {
        if (state.isSaving) {
            snackbarHostState.showSnackbar(
                message = context.getString(com.jaldarix.android.R.string.saving),
                actionLabel = null,
                withDismissAction = false,
                duration = SnackbarDuration.Indefinite
            )
        } else {
            // Only the currently visible snackbar can be dismissed here, and it is left alone if
            // it is an error or the saved notice.
            val current = snackbarHostState.currentSnackbarData
            if (current != null) {
                // The saving snackbar is recognised by comparing its text with the same string
                // resource, so both sides must keep using R.string.saving.
                if (current.visuals.message == context.getString(com.jaldarix.android.R.string.saving)) {
                    current.dismiss()
                }
            }
        }
    }

    GeniusAppTheme {
        // The right toolbar slot is filled only when state.isEditable is set. The button label
        // follows isEditing, and a click hides the soft keyboard before onEditButtonClick toggles
        // edit mode, so a focused field's keyboard does not stay open across the switch.
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    title = stringResource(com.jaldarix.android.R.string.song_info),
                    leftOption = LeftOption.Back,
                    containerColor = toolbarContainerColor,
                    contentColor = toolbarContentColor,
                    onLeftOptionClick = onBackPressed,
                    rightOption = if (state.isEditable) {
                        {
                            // The edit button uses the toolbar colors inverted
                            EditToolbarButton(
                                text = stringResource(
                                    if (state.isEditing) com.jaldarix.android.R.string.done_editing
                                    else com.jaldarix.android.R.string.edit
                                ),
                                containerColor = toolbarContentColor ?: MaterialTheme.colorScheme.onSurface,
                                contentColor = toolbarContainerColor ?: MaterialTheme.colorScheme.surface,
                                onClick = {
                                    keyboardController?.hide()
                                    viewModel.onEditButtonClick()
                                }
                            )
                        }
                    } else null
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState) { data -> Snackbar(data) }
            },
            containerColor = MaterialTheme.colorScheme.background
        ) { paddingValues ->
            if (state.isLoading) {
                // Padded by the Scaffold insets, so the spinner is centred in the area below the
                // toolbar rather than under it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.onSurface)
                }
            } else {
                // The date-click lambda only opens the local dialog; all other edits go straight
                // to the view model through the contract.
                SongCreditsContent(
                    state = state,
                    contract = viewModel,
                    onReleaseDateClick = { showReleaseDatePicker = true },
                    onPickArtwork = onPickArtwork,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                )
            }
        }
        // Drawn after the Scaffold, so it appears over the content. Confirm hands year, 1-based
        // month and day to the view model and then closes; dismiss only closes and changes
        // nothing.
        if (showReleaseDatePicker) {
            CreditsDatePickerDialog(
                currentDate = state.content.releaseDate,
                onConfirm = { year, month, day ->
                    viewModel.onReleaseDateChanged(year, month, day)
                    showReleaseDatePicker = false
                },
                onDismiss = { showReleaseDatePicker = false }
            )
        }
        // A non-null artworkEdit opens the crop sheet. An Error with a message shows that message,
        // an Error without one falls back to the generic upload-failed text, and any other state
        // passes null, so no error is shown.
        state.artworkEdit?.let { edit ->
            val error = (edit as? ArtworkEditState.Error)?.message
                ?: if (edit is ArtworkEditState.Error) stringResource(com.jaldarix.android.R.string.image_upload_failed) else null
            // Uploading drives the sheet's saving indicator. Asking for a new image first cancels
            // the current edit in the view model and then launches the picker again.
            ImageCropSheet(
                source = edit.sourceUri,
                cropTitle = stringResource(com.jaldarix.android.R.string.crop_artwork),
                saveLabel = stringResource(com.jaldarix.android.R.string.save_artwork),
                isSaving = edit is ArtworkEditState.Uploading,
                error = error,
                onCropConfirmed = { croppedUri -> viewModel.onArtworkCropConfirmed(context, croppedUri) },
                onRequestNewImage = {
                    viewModel.onArtworkEditCancel()
                    onPickArtwork()
                },
                onDismiss = { viewModel.onArtworkEditDismissed() },
            )
        }
        // A non-null addSheet opens the add sheet, and every callback is a direct view-model
        // method reference, so the sheet holds no state of its own.
        state.addSheet?.let { sheet ->
            SongCreditsAddSheet(
                sheet = sheet,
                suggestionsField = state.suggestionsField,
                suggestions = state.suggestions,
                onQueryChanged = viewModel::onSuggestionQueryChanged,
                onSuggestionSelected = viewModel::onSuggestionSelected,
                onFieldSelected = viewModel::onSuggestionFieldChanged,
                onRoleChanged = viewModel::onSuggestionRoleChanged,
                onArtistNameChanged = viewModel::onSuggestionArtistChanged,
                onDismiss = viewModel::onAddSheetDismissed,
            )
        }
    }
}

/**
 * Builds the scrolling credits list; which rows appear and whether they are editable depend only
 * on state.
 */
@Composable
private fun SongCreditsContent(
    state: SongCreditsUiState,
    contract: SongCreditsViewModelContract,
    onReleaseDateClick: () -> Unit,
    onPickArtwork: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The can-flags need edit mode plus the permission. The lock-flags are true only in edit mode
    // when the permission is missing, so outside edit mode rows are neither editable nor locked.
    val content = state.content
    val isEditing = state.isEditing
    val canRename = isEditing && state.canRename
    val lockRename = isEditing && !state.canRename
    val canEdit = isEditing && state.canEdit
    val lockEdit = isEditing && !state.canEdit
    val canEditTags = isEditing && state.canEditTags
    // lockTags hides the primary-tag row rather than locking it. Example: not editing with
    // primaryTagName "Pop" gives false, so the read-only value is shown; not editing with a null
    // or blank name gives true, so the row is skipped.
    val lockTags = !canEditTags && content.primaryTagName.isNullOrBlank()

    LazyColumn(modifier = modifier) {
        // The stats block appears only when stats exist, and each row appears only for a count
        // above zero. Concurrents and contributors get comma grouping, while pageviews go through
        // the large-number formatter.
        state.stats?.let { stats ->
            item { CreditsHorizontalRule() }
            if (stats.concurrents > 0) {
                item { CreditsStatRow(icon = R.drawable.ic_fire, text = TextUtil.formatWithCommas(stats.concurrents) + " " + stringResource(com.jaldarix.android.R.string.viewing)) }
            }
            if (stats.pageviews > 0) {
                item { CreditsStatRow(icon = R.drawable.ic_eye, text = TextUtil.formatLargeNumber(stats.pageviews) + " " + stringResource(com.jaldarix.android.R.string.views)) }
            }
            if (stats.contributors > 0) {
                item {
                    // Only the contributors row is clickable; it hands off to onContributorsClick.
                    CreditsStatRow(icon = R.drawable.ic_me, text = TextUtil.formatWithCommas(stats.contributors) + " " + stringResource(com.jaldarix.android.R.string.contributors), onClick = { contract.onContributorsClick() })
                }
            }
        }
        // The title field exists only in rename mode, and every keystroke goes to onTitleChanged.
        if (canRename) {
            item { CreditsHorizontalRule() }
            item {
                GeniusTextField(value = content.title, onValueChange = { contract.onTitleChanged(it) }, placeholder = stringResource(com.jaldarix.android.R.string.credits_title), modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.full, vertical = dimens.half))
            }
        }
        // The primary section shows if there is at least one artist or if renaming is allowed, so
        // an empty section can still receive its first artist.
        if (content.primaryArtists.isNotEmpty() || canRename) {
            // Plural header only for two or more artists; zero or one artist uses the singular
            // label.
            item { CreditsSectionHeader(text = stringResource(if (content.primaryArtists.size > 1) com.jaldarix.android.R.string.primary_artists else com.jaldarix.android.R.string.primary_artist)) }
            items(content.primaryArtists.size) { index ->
                val artist = content.primaryArtists[index]
                // Remove is offered only when more than one primary artist exists, so the list
                // cannot be emptied from here.
                CreditsArtistRow(artist = artist, showRemoveButton = canRename && content.primaryArtists.size > 1, isLocked = lockRename, onRemoveClick = { contract.onArtistRemoved(ArtistSection.PRIMARY, artist) }, onArtistClick = { contract.onArtistClick(artist) })
            }
            if (canRename) {
                item { CreditsAddRow(text = stringResource(com.jaldarix.android.R.string.add_an_artist), onClick = { contract.onOpenAddArtistSheet(ArtistSection.PRIMARY) }) }
            }
        }
        // Featured artists follow the rename permission, while writers and producers follow the
        // edit permission. Passing isEditing as showWhenEmpty keeps empty sections visible in edit
        // mode even when locked.
        artistSection(ArtistSection.FEATURED, content.featuredArtists, isEditing, canRename, lockRename, contract)
        artistSection(ArtistSection.WRITERS, content.writerArtists, isEditing, canEdit, lockEdit, contract)
        artistSection(ArtistSection.PRODUCERS, content.producerArtists, isEditing, canEdit, lockEdit, contract)
        // Custom performances are identified by their label, so removing an artist or adding one
        // passes the label rather than an ArtistSection.
        content.customPerformances.forEach { performance ->
            item { CreditsSectionHeader(text = performance.label) }
            items(performance.artists.size) { index ->
                val artist = performance.artists[index]
                CreditsArtistRow(artist = artist, showRemoveButton = canEdit, isLocked = lockEdit, onRemoveClick = { contract.onCustomPerformanceArtistRemoved(performance.label, artist) }, onArtistClick = { contract.onArtistClick(artist) })
            }
            if (canEdit) {
                item { CreditsAddRow(text = stringResource(com.jaldarix.android.R.string.add_an_artist), onClick = { contract.onOpenAddRoleSheet(performance.label) }) }
            }
        }
        // The add-role button passes a null label, unlike the per-performance add rows, which pass
        // their existing label.
        if (canEdit && state.canAddAdditionalRoles) {
            item {
                RoundedButton(text = stringResource(com.jaldarix.android.R.string.add_an_additional_role), onClick = { contract.onOpenAddRoleSheet(null) }, style = Style.Outlined, modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.full, vertical = dimens.half))
            }
        }
        // The media block needs edit mode and at least one of the three permissions; each field
        // inside then checks its own flag.
        if (isEditing && (state.canEdit || state.canEditYoutube || state.canEditSoundcloud)) {
            item { CreditsHorizontalRule() }
            if (state.canEditYoutube) {
                item { CreditsLabeledField(label = stringResource(com.jaldarix.android.R.string.youtube_url), value = content.youtubeUrl, onValueChange = { contract.onYoutubeUrlChanged(it) }) }
                // Start time uses a numeric keyboard, but the value is still passed on as the
                // typed string.
                item { CreditsLabeledField(label = stringResource(com.jaldarix.android.R.string.youtube_start_time), value = content.youtubeStart, onValueChange = { contract.onYoutubeStartChanged(it) }, keyboardType = KeyboardType.Number) }
            }
            if (state.canEditSoundcloud) {
                item { CreditsLabeledField(label = stringResource(com.jaldarix.android.R.string.soundcloud_url), value = content.soundcloudUrl, onValueChange = { contract.onSoundcloudUrlChanged(it) }) }
            }
            if (state.canEdit) {
                // A null custom art URL is shown as an empty field.
                item { CreditsLabeledField(label = stringResource(com.jaldarix.android.R.string.song_art_url), value = content.customSongArtImageUrl ?: "", onValueChange = { contract.onSongArtUrlChanged(it) }) }
                item {
                    // The tile prefers a non-blank custom URL and otherwise falls back to
                    // artworkDisplayUrl, so clearing the URL field brings back the displayed
                    // artwork.
                    CreditsArtworkTile(
                        uri = content.customSongArtImageUrl?.takeIf { it.isNotBlank() } ?: state.artworkDisplayUrl,
                        isUploading = state.artworkEdit is ArtworkEditState.Uploading,
                        onTileClick = onPickArtwork,
                        onUrlChanged = contract::onArtworkUrlChanged,
                    )
                }
            }
        }
        // The rule and the tag row appear together, following the lockTags rule above.
        if (!lockTags) {
            item { CreditsHorizontalRule() }
            item {
                if (canEditTags) {
                    // Recomputed only when the option list changes; tags without an id are dropped
                    // because selection works by id.
                    val options = remember(state.primaryTagOptions) {
                        state.primaryTagOptions.mapNotNull { tag -> tag.id?.let { it to tag.name } }
                    }
                    // The shown name is looked up by the selected id first and falls back to the
                    // stored primaryTagName when no option matches.
                    val selectedName = state.primaryTagOptions.firstOrNull { it.id == content.primaryTagId }?.name
                        ?: content.primaryTagName
                    CreditsDropdownRow(selectedValue = selectedName, placeholder = stringResource(com.jaldarix.android.R.string.select_primary_tag), options = options, onOptionSelected = { contract.onPrimaryTagSelected(it) }, modifier = Modifier.padding(horizontal = dimens.full, vertical = dimens.half))
                } else {
                    CreditsReadOnlyValue(value = content.primaryTagName ?: "")
                }
            }
        }
        // Chips show when tags exist or when tags can be edited, so an empty chip area still
        // offers the add-tag row in edit mode.
        if (content.tags.isNotEmpty() || canEditTags) {
            item { CreditsHorizontalRule() }
            item { CreditsTagChips(tags = content.tags, isEditable = canEditTags, onTagRemoved = { contract.onTagRemoved(it) }) }
            if (canEditTags) {
                item { CreditsAddRow(text = stringResource(com.jaldarix.android.R.string.add_a_tag), onClick = { contract.onAddTagClick() }) }
            }
        }
        if (state.albums.isNotEmpty()) {
            item { CreditsHorizontalRule() }
            // Album rows are read-only here; clicking one only forwards the album to the contract.
            items(state.albums.size) { index ->
                val album = state.albums[index]
                CreditsAlbumRow(album = album, onClick = { contract.onAlbumClick(album) })
            }
        }
        // Outside edit mode this block appears only for a non-blank location; in edit mode it
        // always appears, as a text field.
        if (!content.recordingLocation.isNullOrBlank() || isEditing) {
            item { CreditsHorizontalRule() }
            item {
                if (isEditing) {
                    GeniusTextField(value = content.recordingLocation ?: "", onValueChange = { contract.onRecordingLocationChanged(it) }, placeholder = stringResource(com.jaldarix.android.R.string.recording_location), modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.full, vertical = dimens.half))
                } else {
                    Text(text = content.recordingLocation ?: "", style = typography.xNormal, color = MaterialTheme.colorScheme.onSurface, modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.full, vertical = dimens.half))
                }
            }
        }
        if (!content.language.isNullOrBlank() || canEdit) {
            item { CreditsHorizontalRule() }
            item {
                // The stored language code is mapped to a display label; a code that is missing
                // from the map gives null.
                val value = SONG_LANGUAGE_LABELS[content.language]
                if (canEdit) {
                    CreditsDropdownRow(selectedValue = value, placeholder = stringResource(com.jaldarix.android.R.string.select_language), options = SONG_LANGUAGE_OPTIONS, onOptionSelected = { contract.onLanguageSelected(it) }, modifier = Modifier.padding(horizontal = dimens.full, vertical = dimens.half))
                } else {
                    // The read-only text falls back from the label to the raw code and then to an
                    // empty string.
                    CreditsReadOnlyValue(value = value ?: content.language ?: "")
                }
            }
        }
        // Row clicks open this screen's date dialog, while the icon, shown only with edit
        // permission, calls onReleaseDateClick on the view model instead.
        if (content.releaseDate != null || isEditing) {
            item { CreditsHorizontalRule() }
            item { CreditsDateRow(date = content.releaseDate, placeholder = stringResource(com.jaldarix.android.R.string.select_release_date), showIcon = canEdit, onRowClick = onReleaseDateClick, onIconClick = { contract.onReleaseDateClick() }) }
        }
        // Relationship types with no songs get no header at all, and their add row is not shown
        // either.
        content.relationships.forEach { relationship ->
            if (relationship.songs.isNotEmpty()) {
                item { CreditsSectionHeader(text = stringResource(relationship.type.labelRes)) }
                items(relationship.songs.size) { index ->
                    val song = relationship.songs[index]
                    CreditsSongRow(song = song, isLocked = lockEdit, showRemoveButton = canEdit, onRemoveClick = { contract.onRelationshipSongRemoved(relationship.type, song) }, onSongClick = { contract.onSongClick(song) })
                }
                if (canEdit) {
                    item { CreditsAddRow(text = stringResource(com.jaldarix.android.R.string.add_a_song), onClick = { contract.onOpenAddRelationshipSheet(relationship.type) }) }
                }
            }
        }
        // The rule is added only when no relationship section was drawn above, so the
        // add-relationship button is still set apart from the previous block.
        if (canEdit) {
            if (!content.relationships.any { it.songs.isNotEmpty() }) {
                item { CreditsHorizontalRule() }
            }
            item {
                RoundedButton(text = stringResource(com.jaldarix.android.R.string.add_song_relationship), onClick = { contract.onOpenAddRelationshipSheet(null) }, style = Style.Outlined, modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.full, vertical = dimens.half))
            }
        }
    }
}

/**
 * Shared layout for a list-based artist section: a header, one row per artist, and an add row. The
 * add row and the remove buttons both follow isRemovable.
 */
private fun LazyListScope.artistSection(section: ArtistSection, artists: List<ArtistCreditUi>, showWhenEmpty: Boolean, isRemovable: Boolean, isLocked: Boolean, viewModel: SongCreditsViewModelContract) {
    if (artists.isNotEmpty() || showWhenEmpty) {
        item { CreditsSectionHeader(text = stringResource(section.headerRes)) }
        // Rows are addressed by index without keys, so the lambdas capture the artist at that
        // index for this composition.
        items(artists.size) { index ->
            val artist = artists[index]
            CreditsArtistRow(artist = artist, showRemoveButton = isRemovable, isLocked = isLocked, onRemoveClick = { viewModel.onArtistRemoved(section, artist) }, onArtistClick = { viewModel.onArtistClick(artist) })
        }
        if (isRemovable) {
            item { CreditsAddRow(text = stringResource(com.jaldarix.android.R.string.add_an_artist), onClick = { viewModel.onOpenAddArtistSheet(section) }) }
        }
    }
}

/**
 * Pill-shaped toolbar button. RoundedCornerShape(50) is 50 percent of the height, and clipping
 * after the background keeps the click ripple inside the pill.
 */
@Composable
private fun EditToolbarButton(text: String, containerColor: Color, contentColor: Color, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(end = dimens.half)
            .height(EDIT_BUTTON_HEIGHT)
            .width(EDIT_BUTTON_WIDTH)
            .background(containerColor, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Converting 14.dp to sp divides by the user's font scale, so the label keeps a fixed
        // visual size and fits the fixed-width pill.
        Text(text = text, color = contentColor, style = typography.normal.copy(fontSize = with(LocalDensity.current) { 14.dp.toSp() }), textAlign = TextAlign.Center, maxLines = 1)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CreditsDatePickerDialog(currentDate: String?, onConfirm: (year: Int, month: Int, day: Int) -> Unit, onDismiss: () -> Unit) {
    // An unreadable or null date gives null, so the picker opens with no preselected day.
    val initialMillis = parseDateToUtcMillis(currentDate)
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = initialMillis)
    // Confirm reads the selection in a UTC calendar to match the picker's UTC millis, then adds 1
    // to Calendar.MONTH, so a MONTH of 0 is sent as 1. With no day selected the button does
    // nothing and the dialog stays open.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { datePickerState.selectedDateMillis?.let { millis -> val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = millis }; onConfirm(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)) } }) { Text(stringResource(com.jaldarix.android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(com.jaldarix.android.R.string.cancel)) } },
    ) { DatePicker(state = datePickerState) }
}

// Parses a "year-month-day" string into UTC midnight millis, or null if it can't be read
private fun parseDateToUtcMillis(date: String?): Long? {
    // Null input gives null without parsing.
    if (date == null) return null
    val parts = date.split("-")
    // Fewer than three dash-separated parts gives null, while parts after the third are ignored.
    if (parts.size < 3) return null
    // Any non-numeric part ends parsing with null.
    val year = parts[0].toIntOrNull() ?: return null
    val month = parts[1].toIntOrNull() ?: return null
    val day = parts[2].toIntOrNull() ?: return null
    // clear() zeroes the time fields so the result is midnight UTC. The month is turned back to
    // 0-based, and the lenient default Calendar rolls out-of-range values, such as a day of 32,
    // into the following month instead of failing.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(year, month - 1, day) }
    return calendar.timeInMillis
}
