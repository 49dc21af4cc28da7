/*
 * Turns a song credits model into one flat, ordered list of Groupie groups: stats, primary,
 * featured, producer and writer artists, release date, recording location, song relationships,
 * custom performances, albums, and, while editing, a block for adding metadata. Most sections are
 * a header, their rows and a footer, and most appear when they have data or when editing. Two
 * flags, canRename and canEdit, decide which rows are removable, which sections get an add row and
 * which rows are locked. Outside editing both flags are true, but the removable flags and add rows
 * also require editing, so nothing is removable or addable then.
 */
package com.jaldarix.android.model.editing

import android.content.Context

import com.jaldarix.android.R
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.util.TextUtil
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.EditDateItem
import com.jaldarix.android.view.list.item.EditInlineTextItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SongCreditsAddItem
import com.jaldarix.android.view.list.item.SongCreditsAlbumItem
import com.jaldarix.android.view.list.item.SongCreditsArtistItem
import com.jaldarix.android.view.list.item.SongCreditsSectionHeaderItem
import com.jaldarix.android.view.list.item.SongCreditsSongItem
import com.jaldarix.android.view.list.item.SongCreditsStatsItem
import com.jaldarix.android.view.list.item.SpacerItem
import com.xwray.groupie.Group

import java.util.Locale

/**
 * Needs a Context to resolve strings and convert dp to pixels.
 */
class SongCreditsDataSource(private val context: Context) {

    fun makeListContent(songCreditsModel: SongCreditsModel): List<Group> {
        val isEditing = songCreditsModel.isEditing
        val list = mutableListOf<Group>()

        // Each stat row shows only when its count is positive, so if every count is zero the
        // header and spacer still appear with no rows.
        if(songCreditsModel.hasStats) {
            list.add(SongCreditsSectionHeaderItem(context.getString(R.string.stats), false))
            if(songCreditsModel.concurrents > 0)
                list.add(SongCreditsStatsItem("${TextUtil.formatWithCommas(songCreditsModel.concurrents)} ${context.getString(R.string.viewing)}", R.drawable.ic_fire))
            if(songCreditsModel.pageviews > 0)
                list.add(SongCreditsStatsItem("${TextUtil.formatLargeNumber(songCreditsModel.pageviews)} ${context.getString(R.string.views)}", R.drawable.ic_eye))
            if(songCreditsModel.contributors > 0) {
                val contributorsItem = SongCreditsStatsItem("${TextUtil.formatWithCommas(songCreditsModel.contributors)} ${context.getString(R.string.contributors)}", R.drawable.ic_me)
                // Tapping the contributors row navigates to the contributors route for this song's
                // id.
                contributorsItem.setOnClick { NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songContributorsWithId(songCreditsModel.songId)) }
                list.add(contributorsItem)
            }

            // A 16dp gap, converted to pixels for this context's display density.
            list.add(SpacerItem(DisplayUtil.dpToPx(context, 16)))
        }

        // Example: isEditing true with the model's canRename false gives canRename false here, so
        // primary and featured rows are locked and featured gets no add row, while producers and
        // writers still follow canEdit.
        val canRename = !isEditing || songCreditsModel.canRename
        val canEdit = !isEditing || songCreditsModel.canEdit

        // This footer is added before the primary artist block even when there are no primary
        // artists.
        list.add(FooterItem())

        // Primary artist rows always pass false as the removable flag and never get an add row; a
        // null or empty list adds no header or rows, but the footer after it is still added.
        val primaryArtists = songCreditsModel.primaryArtists

        // The last item argument marks entries the user is not allowed to change while editing
        if (primaryArtists != null && primaryArtists.size > 1) {
            list.add(HeaderItem(context.getString(R.string.primary_artists)))
            for (artist in primaryArtists) {
                list.add(SongCreditsArtistItem(artist, SongCreditsSection.PRIMARY_ARTIST, false, !canRename))
            }
        } else if (primaryArtists != null && primaryArtists.size == 1) {
            list.add(HeaderItem(context.getString(R.string.primary_artist)))
            val artist = primaryArtists.first()
            list.add(SongCreditsArtistItem(artist, SongCreditsSection.PRIMARY_ARTIST, false, !canRename))
        }

        list.add(FooterItem())

        val featuredArtists = songCreditsModel.featuredArtists
        // Featured artists follow canRename, unlike the later sections that follow canEdit; the
        // section shows while editing even when empty, so an add row can appear.
        if (featuredArtists.isNotEmpty() || isEditing) {
            list.add(HeaderItem(context.getString(R.string.featured_artists)))
            for (artist in featuredArtists) {
                list.add(SongCreditsArtistItem(artist, SongCreditsSection.FEATURED_ARTISTS, songCreditsModel.isEditing && canRename, !canRename))
            }
            if(songCreditsModel.isEditing && canRename) list.add(SongCreditsAddItem(context.getString(R.string.add_an_artist), SongCreditsSection.FEATURED_ARTISTS))
            list.add(FooterItem())
        }

        val producerArtists = songCreditsModel.producerArtists
        // Producers and writers share one pattern: removable and addable only while editing with
        // canEdit, and locked when canEdit is false.
        if (producerArtists.isNotEmpty() || isEditing) {
            list.add(HeaderItem(context.getString(R.string.producers)))
            for (artist in producerArtists) {
                list.add(SongCreditsArtistItem(artist, SongCreditsSection.PRODUCER_ARTISTS, songCreditsModel.isEditing && canEdit, !canEdit))
            }
            if(songCreditsModel.isEditing && canEdit) list.add(SongCreditsAddItem(context.getString(R.string.add_an_artist), SongCreditsSection.PRODUCER_ARTISTS))
            list.add(FooterItem())
        }

        val writerArtists = songCreditsModel.writerArtists
        if (writerArtists.isNotEmpty() || isEditing) {
            list.add(HeaderItem(context.getString(R.string.writer_artists)))
            for (artist in writerArtists) {
                list.add(SongCreditsArtistItem(artist, SongCreditsSection.WRITER_ARTISTS, songCreditsModel.isEditing && canEdit, !canEdit))
            }
            if(songCreditsModel.isEditing && canEdit) list.add(SongCreditsAddItem(context.getString(R.string.add_an_artist), SongCreditsSection.WRITER_ARTISTS))
            list.add(FooterItem())
        }

        if (songCreditsModel.releaseDate != null || isEditing) {
            list.add(HeaderItem(context.getString(R.string.release_date)))
            // The row carries a fixed identifier and the editing flag; a null date is shown only
            // while editing.
            list.add(EditDateItem(RELEASE_DATE_IDENTIFIER, songCreditsModel.releaseDate, songCreditsModel.isEditing))
            list.add(FooterItem())
        }

        // Hidden outside editing when the location is null or only whitespace; the row binds to
        // recordingLocationBindable, not the raw string.
        if ((songCreditsModel.recordingLocation != null && TextUtil.trimWhiteSpace(songCreditsModel.recordingLocation) != "") || isEditing) {
            list.add(HeaderItem(context.getString(R.string.recording_location)))
            list.add(EditInlineTextItem(songCreditsModel.recordingLocationBindable))
            list.add(FooterItem())
        }

        // Relationships with no songs are skipped even while editing, so they get no add row;
        // Locale.ROOT keeps the upper-cased title the same on every device locale.
        for (relationship in songCreditsModel.relationships) {
            if (relationship.songs.isNotEmpty()) {
                list.add(HeaderItem(relationship.title.uppercase(Locale.ROOT)))
                for (song in relationship.songs) {
                    list.add(SongCreditsSongItem(song, relationship.section, songCreditsModel.isEditing && canEdit, !canEdit))
                }
                if(songCreditsModel.isEditing && canEdit) list.add(SongCreditsAddItem(context.getString(R.string.add_a_song), relationship.section))
                list.add(FooterItem())
            }
        }

        for (performance in songCreditsModel.customPerformances) {
            // The section built from the label is shared by this performance's artist rows and its
            // add row, so they carry the same section; a performance with no artists still gets
            // its header.
            val section = SongCreditsSection.buildCustomPerformance(performance.label)
            list.add(HeaderItem(performance.label))
            for(artist in performance.artists) {
                list.add(SongCreditsArtistItem(artist, section, songCreditsModel.isEditing && canEdit, !canEdit))
            }
            if(songCreditsModel.isEditing && canEdit) list.add(SongCreditsAddItem(context.getString(R.string.add_an_artist), section))
            list.add(FooterItem())
        }

        val albums = songCreditsModel.albums
        // Album rows take no edit flags and get no add row, and the section is hidden when empty,
        // even while editing.
        if (albums.isNotEmpty()) {
            list.add(HeaderItem(context.getString(R.string.appears_on)))
            for (album in albums) {
                list.add(SongCreditsAlbumItem(album))
            }
            list.add(FooterItem())
        }

        // The whole block needs editing and canEdit; the additional-section row also needs
        // canAddAdditionalRoles, while the relationship row does not.
        if(songCreditsModel.isEditing && canEdit) {
            list.add(HeaderItem(context.getString(R.string.add_new_metadata)))
            if(songCreditsModel.canAddAdditionalRoles) list.add(SongCreditsAddItem(context.getString(R.string.add_additional_section), SongCreditsSection.ADD_ADDITIONAL_SECTION))
            list.add(SongCreditsAddItem(context.getString(R.string.add_song_relationship), SongCreditsSection.ADD_SONG_RELATIONSHIP))
            list.add(FooterItem())
        }

        return list
    }

    companion object {
        @JvmField
        val RELEASE_DATE_IDENTIFIER = "release_date"
        @JvmField
        val RECORDING_LOCATION_IDENTIFIER = "recording_location"
    }
}
