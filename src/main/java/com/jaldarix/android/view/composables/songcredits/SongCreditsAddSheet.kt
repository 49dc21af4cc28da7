/*
 * Shows a modal bottom sheet whose body depends on the AddSheetState variant, so the user can add
 * an artist, a role performance, a related song or a tag. Each body keeps its own typed text and
 * picked item in remembered state. Every keystroke goes to onQueryChanged tagged with the field
 * being edited, and an empty query is sent once a suggestion is picked. The caller's suggestions
 * are drawn only while suggestionsField matches a field the body edits. A submit passes either the
 * picked item or a new item with a null id to the matching callback, while Cancel and the sheet's
 * own dismiss request both call onDismiss.
 */
package com.jaldarix.android.view.composables.songcredits

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.flow.songcredits.AddSheetState
import com.jaldarix.android.flow.songcredits.ArtistCreditUi
import com.jaldarix.android.flow.songcredits.ArtistSection
import com.jaldarix.android.flow.songcredits.RelationshipType
import com.jaldarix.android.flow.songcredits.SongCreditUi
import com.jaldarix.android.flow.songcredits.SuggestionField
import com.jaldarix.android.flow.songcredits.SuggestionUi
import com.jaldarix.android.flow.songcredits.TagUi
import com.jaldarix.android.view.composables.common.GeniusTextField
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Bottom sheet for adding content to song credits.
 * Handles artist, performance, relationship, and tag addition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SongCreditsAddSheet(
    sheet: AddSheetState,
    suggestionsField: SuggestionField?,
    suggestions: List<SuggestionUi>,
    onQueryChanged: (SuggestionField, String) -> Unit,
    onAddArtist: (section: ArtistSection, artist: ArtistCreditUi) -> Unit,
    onAddRolePerformance: (role: String, artist: ArtistCreditUi) -> Unit,
    onAddRelationshipSong: (relationshipType: RelationshipType, song: SongCreditUi) -> Unit,
    onAddTag: (tag: TagUi) -> Unit,
    onDismiss: () -> Unit
) {
    // Dismissing the sheet and pressing Cancel run the same onDismiss callback, so closing it
    // either way has one outcome for the caller.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.full)
                .padding(bottom = dimens.large)
        ) {
            // The sheet's fields only seed the chosen body; a null roleLabel becomes an empty role
            // text, which keeps Add disabled until a role is entered.
            when (sheet) {
                is AddSheetState.AddArtist -> AddArtistContent(
                    section = sheet.section,
                    field = suggestionsField,
                    suggestions = suggestions,
                    onQueryChanged = onQueryChanged,
                    onAddArtist = onAddArtist,
                    onCancel = onDismiss
                )

                is AddSheetState.AddRoleArtist -> AddRoleArtistContent(
                    initialRole = sheet.roleLabel.orEmpty(),
                    isRoleEditable = sheet.isRoleEditable,
                    field = suggestionsField,
                    suggestions = suggestions,
                    onQueryChanged = onQueryChanged,
                    onAddRolePerformance = onAddRolePerformance,
                    onCancel = onDismiss
                )

                is AddSheetState.AddRelationshipSong -> AddRelationshipContent(
                    initialType = sheet.initialType,
                    field = suggestionsField,
                    suggestions = suggestions,
                    onQueryChanged = onQueryChanged,
                    onAddRelationshipSong = onAddRelationshipSong,
                    onCancel = onDismiss
                )

                is AddSheetState.AddTag -> AddTagContent(
                    canCreateTags = sheet.canCreateTags,
                    field = suggestionsField,
                    suggestions = suggestions,
                    onQueryChanged = onQueryChanged,
                    onAddTag = onAddTag,
                    onCancel = onDismiss
                )
            }
        }
    }
}

/**
 * Lets the user pick an existing tag or, when allowed, type a new one; canCreateTags decides which
 * of the two can be submitted.
 */
@Composable
private fun AddTagContent(
    canCreateTags: Boolean,
    field: SuggestionField?,
    suggestions: List<SuggestionUi>,
    onQueryChanged: (SuggestionField, String) -> Unit,
    onAddTag: (TagUi) -> Unit,
    onCancel: () -> Unit
) {
    // The state is remembered per composition of this body, so it starts empty each time the tag
    // body first appears.
    var queryText by remember { mutableStateOf("") }
    var selectedTag by remember { mutableStateOf<TagUi?>(null) }
    // Without create permission only a picked existing tag can be submitted.
    val canSubmitTag = if (canCreateTags) {
        // With create permission, any non-blank text enables Add, including text that matches no
        // suggestion.
        queryText.isNotBlank()
    } else {
        selectedTag != null
    }
    SheetTitle(stringResource(R.string.add_to_tags))
    // Typing clears selectedTag, so edited text no longer counts as the picked tag; without create
    // permission Add stays disabled until a suggestion is clicked again.
    GeniusTextField(
        value = queryText,
        onValueChange = {
            queryText = it
            selectedTag = null
            onQueryChanged(SuggestionField.TAG, it)
        },
        label = stringResource(R.string.tag_name)
    )
    // A click copies the suggestion's display text into the field and records its tag, then sends
    // an empty TAG query so the caller can clear the list.
    SuggestionList(
        suggestions = if (field == SuggestionField.TAG) suggestions else emptyList(),
        onSuggestionClick = {
            queryText = it.display
            selectedTag = it.tag
            onQueryChanged(SuggestionField.TAG, "")
        }
    )
    SheetActions(
        submitEnabled = canSubmitTag,
        onSubmit = {
            val picked = selectedTag
            if (picked != null && picked.name == queryText.trim()) {
                onAddTag(picked)
            } else {
                // A null id marks an item not taken from suggestions; for example, text "  Jazz "
                // submits TagUi(id = null, name = "Jazz").
                onAddTag(TagUi(id = null, name = queryText.trim()))
            }
        },
        onCancel = onCancel
    )
}

/**
 * Follows the same type-or-pick flow as tags, but Add is enabled for any non-blank text, so a
 * free-typed artist can always be submitted.
 */
@Composable
private fun AddArtistContent(
    section: ArtistSection,
    field: SuggestionField?,
    suggestions: List<SuggestionUi>,
    onQueryChanged: (SuggestionField, String) -> Unit,
    onAddArtist: (section: ArtistSection, artist: ArtistCreditUi) -> Unit,
    onCancel: () -> Unit
) {
    var queryText by remember { mutableStateOf("") }
    var selectedArtist by remember { mutableStateOf<ArtistCreditUi?>(null) }

    // The title comes from the section, so one body serves every ArtistSection.
    SheetTitle(stringResource(section.addTitleRes))
    GeniusTextField(
        value = queryText,
        onValueChange = {
            queryText = it
            selectedArtist = null
            onQueryChanged(SuggestionField.ARTIST, it)
        },
        label = stringResource(R.string.artist_name)
    )
    SuggestionList(
        suggestions = if (field == SuggestionField.ARTIST) suggestions else emptyList(),
        onSuggestionClick = {
            queryText = it.display
            selectedArtist = it.artist
            onQueryChanged(SuggestionField.ARTIST, "")
        }
    )
    SheetActions(
        submitEnabled = queryText.isNotBlank(),
        onSubmit = {
            val picked = selectedArtist
            if (picked != null && picked.name == queryText.trim()) {
                onAddArtist(section, picked)
            } else {
                onAddArtist(section, ArtistCreditUi(id = null, name = queryText.trim()))
            }
        },
        onCancel = onCancel
    )
}

/**
 * Collects a role label and an artist for a role performance; the role may come prefilled and
 * locked through isRoleEditable.
 */
@Composable
private fun AddRoleArtistContent(
    initialRole: String,
    isRoleEditable: Boolean,
    field: SuggestionField?,
    suggestions: List<SuggestionUi>,
    onQueryChanged: (SuggestionField, String) -> Unit,
    onAddRolePerformance: (role: String, artist: ArtistCreditUi) -> Unit,
    onCancel: () -> Unit
) {
    // initialRole is read only when this state is first created, so a later change to it does not
    // reset text the user has already typed.
    var roleText by remember { mutableStateOf(initialRole) }
    var artistText by remember { mutableStateOf("") }
    var selectedArtist by remember { mutableStateOf<ArtistCreditUi?>(null) }
    // Both texts must be non-blank; whitespace-only input in either field keeps Add disabled.
    val canSubmit = roleText.isNotBlank() && artistText.isNotBlank()

    SheetTitle(stringResource(R.string.add_additional_section))
    // The role is never tied to a picked object; only its trimmed text is submitted, whether it
    // was typed or chosen.
    GeniusTextField(
        value = roleText,
        onValueChange = {
            roleText = it
            onQueryChanged(SuggestionField.ROLE, it)
        },
        label = stringResource(R.string.additional_role),
        enabled = isRoleEditable
    )
    GeniusTextField(
        value = artistText,
        onValueChange = {
            artistText = it
            selectedArtist = null
            onQueryChanged(SuggestionField.ARTIST, it)
        },
        label = stringResource(R.string.artist_name),
        modifier = Modifier.padding(top = dimens.half)
    )
    // One suggestion list serves both fields; which field it belongs to, and so its header,
    // follows the field the caller reports, not the field that has focus.
    val hasSuggestions = field == SuggestionField.ROLE || field == SuggestionField.ARTIST
    val header = when {
        !hasSuggestions -> null
        field == SuggestionField.ROLE -> stringResource(R.string.roles)
        else -> stringResource(R.string.artists)
    }
    SuggestionList(
        suggestions = if (hasSuggestions) suggestions else emptyList(),
        header = header,
        onSuggestionClick = {
            if (field == SuggestionField.ROLE) {
                roleText = it.display
                onQueryChanged(SuggestionField.ROLE, "")
            } else {
                artistText = it.display
                selectedArtist = it.artist
                onQueryChanged(SuggestionField.ARTIST, "")
            }
        }
    )
    SheetActions(
        submitEnabled = canSubmit,
        onSubmit = {
            val picked = selectedArtist
            if (picked != null && picked.name == artistText.trim()) {
                onAddRolePerformance(roleText.trim(), picked)
            } else {
                onAddRolePerformance(
                    roleText.trim(),
                    ArtistCreditUi(id = null, name = artistText.trim())
                )
            }
        },
        onCancel = onCancel
    )
}

/**
 * Has no Add button: clicking a song suggestion submits at once, so only songs offered by the
 * caller can be related.
 */
@Composable
private fun AddRelationshipContent(
    initialType: RelationshipType?,
    field: SuggestionField?,
    suggestions: List<SuggestionUi>,
    onQueryChanged: (SuggestionField, String) -> Unit,
    onAddRelationshipSong: (relationshipType: RelationshipType, song: SongCreditUi) -> Unit,
    onCancel: () -> Unit
) {
    // Starts from initialType, which may be null; the song field stays hidden until a type is
    // chosen in the dropdown.
    var selectedType by remember { mutableStateOf(initialType) }
    var songText by remember { mutableStateOf("") }

    SheetTitle(stringResource(R.string.add_song_relationship))
    val typeLabel = selectedType?.let { stringResource(it.labelRes) }
    // Only RelationshipType.addableTypes are offered, each paired with its resolved label for the
    // dropdown.
    val typeOptions = RelationshipType.addableTypes.map {
        it to stringResource(it.labelRes)
    }
    CreditsDropdownRow(
        selected = typeLabel,
        label = stringResource(R.string.select_song_relationship_type),
        options = typeOptions,
        onSelected = { selectedType = it }
    )
    // The song field and its suggestions are composed only once a type is set, and the type
    // captured here is the one sent with the picked song.
    selectedType?.let { type ->
        GeniusTextField(
            value = songText,
            onValueChange = {
                songText = it
                onQueryChanged(SuggestionField.SONG, it)
            },
            label = stringResource(R.string.song_title),
            modifier = Modifier.padding(top = dimens.half)
        )
        SuggestionList(
            suggestions = if (field == SuggestionField.SONG) suggestions else emptyList(),
            header = stringResource(R.string.songs),
            onSuggestionClick = { suggestion ->
                suggestion.song?.let { song -> onAddRelationshipSong(type, song) }
            }
        )
    }
    RoundedButton(
        text = stringResource(R.string.cancel),
        onClick = onCancel,
        style = Style.Outlined,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.full)
    )
}

/**
 * Draws a full-width Add button above an outlined Cancel button; only Add depends on
 * submitEnabled.
 */
@Composable
private fun SheetActions(
    submitEnabled: Boolean,
    onSubmit: () -> Unit,
    onCancel: () -> Unit
) {
    RoundedButton(
        text = stringResource(R.string.add),
        onClick = onSubmit,
        enabled = submitEnabled,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.full)
    )
    RoundedButton(
        text = stringResource(R.string.cancel),
        onClick = onCancel,
        style = Style.Outlined,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.half)
    )
}

@Composable
private fun SheetTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(bottom = dimens.full),
        color = MaterialTheme.colorScheme.onSurface,
        style = typography.large
    )
}

/**
 * Draws nothing for an empty list, so the header is hidden along with it; callers pass emptyList()
 * to hide suggestions that belong to another field.
 */
@Composable
private fun SuggestionList(
    suggestions: List<SuggestionUi>,
    onSuggestionClick: (SuggestionUi) -> Unit,
    header: String? = null
) {
    if (suggestions.isEmpty()) return
    LazyColumn(
        modifier = Modifier.heightIn(max = SUGGESTIONS_MAX_HEIGHT)
    ) {
        header?.let {
            item {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = dimens.half),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = typography.small
                )
            }
        }
        // Each row is full width and clickable across that width, passing the whole SuggestionUi
        // back so callers can read display, tag, artist or song.
        items(suggestions) { suggestion ->
            Text(
                text = suggestion.display,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSuggestionClick(suggestion) }
                    .padding(vertical = dimens.threeQuarters),
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.small
            )
        }
    }
}

/**
 * Upper bound for the suggestion list height; shorter lists take only the height they need.
 */
private val SUGGESTIONS_MAX_HEIGHT = 320.dp
