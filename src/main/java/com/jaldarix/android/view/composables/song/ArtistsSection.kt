/*
 * Lists a song's artists under a header, one clickable row each, and ends with spacing and a
 * divider. When there are no artists, nothing is drawn.
 */
package com.jaldarix.android.view.composables.song

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.view.composables.common.ArtistListItem
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Every row uses this one size, so all artist images match.
 */
private val ARTIST_IMAGE_SIZE = 44.dp

@Composable
fun ArtistsSection(
    artists: List<ArtistItem>,
    onArtistClick: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // This early return also skips the header, spacer and divider, so an empty list leaves no
    // trace.
    if (artists.isEmpty()) return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The singular label is used only for exactly one artist, since zero returns above; two or
        // more get the plural.
        SongSectionHeader(
            if (artists.size == 1) stringResource(R.string.artist_label) else stringResource(R.string.artists)
        )
        artists.forEach { artist ->
            ArtistListItem(
                artist = artist,
                imageSize = ARTIST_IMAGE_SIZE,
                textStyle = typography.large,
                onClick = { onArtistClick(artist.id) },
            )
        }
        Spacer(modifier = Modifier.height(dimens.small))
        SectionBottomDivider()
    }
}
