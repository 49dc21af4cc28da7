/*
 * Stateless Compose building blocks for a song credits screen: section headers, stat lines,
 * artist, song and album entries, add rows, a date row, labeled and read-only text, a dropdown,
 * tag chips and an artwork upload tile. The caller owns all data and edit state and passes flags
 * such as isEditing, isRemovable and isLocked plus callbacks, so these composables only render and
 * report taps. CreditsDropdownRow is the only one with local state, its open/closed flag. Editable
 * rows share the private EditAccessory, which decides between a remove icon and a lock icon. The
 * test tag constants at the end let UI tests find the lock icon and the date remove icon.
 */
package com.jaldarix.android.view.composables.songcredits

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.flow.songcredits.AlbumCreditUi
import com.jaldarix.android.flow.songcredits.ArtistCreditUi
import com.jaldarix.android.flow.songcredits.SongCreditUi
import com.jaldarix.android.flow.songcredits.TagUi
import com.jaldarix.android.view.composables.common.GeniusTextField
import com.jaldarix.android.view.composables.common.SimpleNetworkImage
import com.jaldarix.android.view.composables.common.geniusFieldMinHeight
import com.jaldarix.android.view.composables.song.SectionBottomDivider
import com.jaldarix.android.view.composables.song.SongSectionHeader
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Avatar is the circular artist image; SONG_ART_SIZE is shared by song and album rows;
 * ARTWORK_SIZE is used only by the artwork tile.
 */
private val AVATAR_SIZE = 36.dp
private val SONG_ART_SIZE = 60.dp
private val ARTWORK_SIZE = 72.dp

/**
 * Shared by the remove, lock, add and tag-close icons so edit affordances line up across row
 * types.
 */
private val EDIT_ICON_SIZE = 16.dp

/**
 * Icon size for CreditsStatRow only, slightly larger than the edit icons.
 */
private val STAT_ICON_SIZE = 20.dp

// Leading accessory for editable rows: a remove icon for removable rows, a lock for locked rows,
// nothing otherwise.
@Composable
private fun EditAccessory(isRemovable: Boolean, isLocked: Boolean, onRemove: () -> Unit, removeTestTag: String? = null) {
    // isRemovable is checked first, so a row that is both removable and locked shows only the
    // remove icon. The test tag goes on before clickable only when one is given; CreditsDateRow
    // passes CREDITS_DATE_REMOVE_TEST_TAG, while artist and song rows pass none.
    if (isRemovable) {
        Icon(
            painterResource(R.drawable.ic_edit_remove),
            stringResource(R.string.remove),
            modifier = (if (removeTestTag != null) Modifier.testTag(removeTestTag) else Modifier)
                .clickable(onClick = onRemove)
                .padding(end = dimens.full)
                .size(EDIT_ICON_SIZE),
            tint = Color.Unspecified
        )
    } else if (isLocked) {
        // The lock has no click handler and a null content description, so it is decorative for
        // accessibility; every locked row carries the same CREDITS_LOCK_TEST_TAG.
        Icon(
            painterResource(R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier
                .testTag(CREDITS_LOCK_TEST_TAG)
                .padding(end = dimens.full)
                .size(EDIT_ICON_SIZE),
            tint = Color.Unspecified
        )
    }
}

/**
 * With showTopDivider = false only the header text is drawn, with no spacer and no divider above
 * it.
 */
@Composable
fun CreditsSectionHeader(text: String, modifier: Modifier = Modifier, showTopDivider: Boolean = true) {
    Column(modifier = modifier.fillMaxWidth()) {
        if (showTopDivider) {
            Spacer(Modifier.height(dimens.small))
            SectionBottomDivider()
        }
        SongSectionHeader(text)
    }
}

/**
 * The row becomes clickable only when onClick is non-null, so a stat without a callback has no
 * ripple or click semantics. Because clickable comes before padding, the padded area is part of
 * the touch target.
 */
@Composable
fun CreditsStatRow(iconRes: Int, text: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = dimens.full, vertical = dimens.half),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Null content description: the text beside it carries the meaning for accessibility.
        Icon(
            painterResource(iconRes),
            null,
            modifier = Modifier.size(STAT_ICON_SIZE),
            tint = MaterialTheme.colorScheme.onSurface
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = dimens.half),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.small
        )
    }
}

/**
 * The whole row calls onClick; the leading remove icon has its own clickable, so a tap on it goes
 * to onRemove instead. Locked and removable states come from the caller.
 */
@Composable
fun CreditsArtistRow(
    artist: ArtistCreditUi,
    isRemovable: Boolean,
    isLocked: Boolean,
    onRemove: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.full, vertical = dimens.half),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EditAccessory(isRemovable, isLocked, onRemove)
        val image = artist.imageUrl
        // A null, empty or whitespace-only URL falls back to the bundled default cover, cropped
        // into the same circle at AVATAR_SIZE, so the name keeps the same horizontal position
        // whether or not an image exists.
        if (!image.isNullOrBlank()) {
            SimpleNetworkImage(
                imageUrl = image, contentDescription = artist.name,
                modifier = Modifier
                    .size(AVATAR_SIZE)
                    .clip(CircleShape)
            )
        } else {
            Image(
                painterResource(R.drawable.default_cover_image), null,
                modifier = Modifier
                    .size(AVATAR_SIZE)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = artist.name,
            modifier = Modifier.padding(start = dimens.half),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.xNormal
        )
    }
}

/**
 * Same tap and accessory rules as CreditsArtistRow, but the text is a title line with an optional
 * artist line beneath it.
 */
@Composable
fun CreditsSongRow(
    song: SongCreditUi,
    isRemovable: Boolean,
    isLocked: Boolean,
    onRemove: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.full, vertical = dimens.half),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EditAccessory(isRemovable, isLocked, onRemove)
        val image = song.imageUrl
        // Unlike the artist row, there is no placeholder: with a blank URL the art slot is skipped
        // and the text moves left to sit right after the accessory.
        if (!image.isNullOrBlank()) {
            SimpleNetworkImage(
                imageUrl = image, contentDescription = song.title,
                modifier = Modifier.size(SONG_ART_SIZE)
            )
        }
        Column(modifier = Modifier.padding(start = dimens.half)) {
            Text(
                text = song.title,
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.xNormal.copy(lineHeight = TextUnit.Unspecified)
            )
            // A blank artistName drops the second line, leaving a single-line entry.
            if (song.artistName.isNotBlank()) {
                Text(
                    text = song.artistName,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = typography.normal
                )
            }
        }
    }
}

/**
 * Album rows have no edit accessory, so they cannot show remove or lock icons. The image is
 * requested with the SONG_ART_SIZE modifier even when imageUrl is null, unlike CreditsSongRow,
 * which omits its image.
 */
@Composable
fun CreditsAlbumRow(album: AlbumCreditUi, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.full, vertical = dimens.half),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SimpleNetworkImage(
            imageUrl = album.imageUrl ?: "", contentDescription = album.name,
            modifier = Modifier.size(SONG_ART_SIZE)
        )
        Column(modifier = Modifier.padding(start = dimens.half)) {
            Text(
                text = album.name,
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.xNormal.copy(lineHeight = TextUnit.Unspecified)
            )
            if (album.artistName.isNotBlank()) {
                Text(
                    text = album.artistName,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = typography.normal
                )
            }
        }
    }
}

/**
 * Entry point for adding a credit: the add icon keeps EDIT_ICON_SIZE so it lines up with remove
 * icons in the rows above it.
 */
@Composable
fun CreditsAddRow(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.full, vertical = dimens.half),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(R.drawable.ic_edit_add),
            null,
            modifier = Modifier.size(EDIT_ICON_SIZE),
            tint = Color.Unspecified
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = dimens.half),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.xNormal
        )
    }
}

/**
 * A null dateText means no date is set. The row is tappable only while isEditing; in read mode
 * onClick and onClear are never called.
 */
@Composable
fun CreditsDateRow(
    dateText: String?,
    hint: String,
    isEditing: Boolean,
    onClick: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .let { if (isEditing) it.clickable(onClick = onClick) else it }
            .padding(horizontal = dimens.full, vertical = dimens.half),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A remove "X" while editing a set date; nothing otherwise (read mode, or editing an unset date).
        EditAccessory(isEditing && dateText != null, isLocked = false, onClear, removeTestTag = CREDITS_DATE_REMOVE_TEST_TAG)
        // An unset date shows the hint at 40% alpha, the same dim treatment CreditsDropdownRow
        // uses for its hint.
        Text(
            text = dateText ?: hint,
            color = if (dateText != null) MaterialTheme.colorScheme.onSurface
                    else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
            style = typography.xNormal
        )
    }
}

/**
 * The label appears twice: as a small caption above the field and as GeniusTextField's own label.
 * keyboardType is passed through unchanged, e.g. a number keyboard for numeric credits.
 */
@Composable
fun CreditsLabeledField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = dimens.full, vertical = dimens.half)
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(bottom = dimens.half),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = typography.small
        )
        GeniusTextField(value = value, onValueChange = onValueChange, label = label, keyboardType = keyboardType)
    }
}

/**
 * Read-mode counterpart of CreditsLabeledField: same outer padding and xNormal style, but no
 * caption and no input.
 */
@Composable
fun CreditsReadOnlyValue(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.full, vertical = dimens.half),
        color = MaterialTheme.colorScheme.onSurface,
        style = typography.xNormal
    )
}

/**
 * options pairs each value with its display label; onSelect receives the value, not the label. The
 * row never derives selectedLabel from options, so the caller must pass the new label after
 * onSelect or the field keeps showing the old one. An empty options list opens an empty menu.
 */
@Composable
fun <T> CreditsDropdownRow(
    selectedLabel: String?,
    hint: String,
    options: List<Pair<T, String>>,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the flag across recompositions but not across configuration changes, so an
    // open menu closes on rotation.
    var expanded by remember { mutableStateOf(false) }
    // The Box makes the DropdownMenu anchor to the field it opens from.
    Box(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = geniusFieldMinHeight)
                .border(width = 1.dp, color = MaterialTheme.colorScheme.onSurface)
                .clickable { expanded = true }
                .padding(horizontal = dimens.small, vertical = dimens.half),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text take all free width, which pushes the chevron to the end of
            // the field.
            Text(
                text = selectedLabel ?: hint,
                modifier = Modifier.weight(1f),
                color = if (selectedLabel != null) MaterialTheme.colorScheme.onSurface
                        else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                style = typography.xNormal
            )
            Icon(painterResource(R.drawable.chevron_down), null, tint = MaterialTheme.colorScheme.onSurface)
        }
        // Dismissing (tap outside or back) and selecting both reset expanded. On selection
        // onSelect runs first, then the menu closes.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { (value, label) ->
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        onSelect(value)
                        expanded = false
                    }
                )
            }
        }
    }
}

// Tags as bordered chips in a wrapping row. When editing, each carries an inline remove icon.
@Composable
fun CreditsTagChips(
    tags: List<TagUi>,
    isEditing: Boolean,
    onRemove: (TagUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // FlowRow wraps chips onto new lines as needed, with dimens.half spacing both between chips
    // and between lines. An empty tags list still leaves the padded row in the layout.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.full, vertical = dimens.half),
        horizontalArrangement = Arrangement.spacedBy(dimens.half),
        verticalArrangement = Arrangement.spacedBy(dimens.half)
    ) {
        // Chips are not clickable; in edit mode only the close icon responds, and it passes that
        // chip's TagUi to onRemove.
        tags.forEach { tag ->
            Row(
                modifier = Modifier
                    .border(width = 1.dp, color = MaterialTheme.colorScheme.onSurface)
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
                    .padding(horizontal = dimens.small, vertical = dimens.half),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = tag.name,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = typography.normal
                )
                if (isEditing) {
                    // Padding comes before size and clickable, so the touch target is only the
                    // 16dp icon; the dimens.half gap to the tag name does not respond to taps.
                    Icon(
                        painterResource(R.drawable.ic_close),
                        stringResource(R.string.remove),
                        modifier = Modifier
                            .padding(start = dimens.half)
                            .size(EDIT_ICON_SIZE)
                            .clickable { onRemove(tag) },
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
    }
}

// Artwork tile: a fixed-size image with an upload hint to its right. The whole row is the upload
// target; an overlaid progress indicator marks an in-flight upload.
@Composable
fun CreditsArtworkTile(
    imageUrl: String?,
    isUploading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onPreviewResult: (String, Boolean) -> Unit = { _, _ -> },
) {
    // Tapping anywhere on the row, including the hint text, calls onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.full, vertical = dimens.half),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box with center alignment stacks the progress indicator over the middle of the artwork
        // image.
        Box(contentAlignment = Alignment.Center) {
            SimpleNetworkImage(
                imageUrl = imageUrl ?: "", contentDescription = stringResource(R.string.song_artwork),
                modifier = Modifier.size(ARTWORK_SIZE)
            )
            // The indicator only shows state; the row stays clickable and the image is still drawn
            // under it.
            if (isUploading) {
                CircularProgressIndicator(modifier = Modifier.size(dimens.large), color = MaterialTheme.colorScheme.onSurface)
            }
        }
        Text(
            text = stringResource(R.string.tap_artwork_to_upload),
            modifier = Modifier.padding(start = dimens.full),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = typography.normal
        )
    }
}

/**
 * Shared by every lock icon EditAccessory draws, so a test sees one node per locked row.
 */
const val CREDITS_LOCK_TEST_TAG = "credits_edit_lock"

/**
 * Set only on the date row's remove icon, which exists only while editing a set date.
 */
const val CREDITS_DATE_REMOVE_TEST_TAG = "credits_date_remove"
