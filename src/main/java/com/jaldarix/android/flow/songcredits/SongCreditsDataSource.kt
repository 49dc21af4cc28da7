/*
 * Turns a SongCreditsModel into the ordered list of Groupie groups that makes up the song credits
 * screen. Each section is a header followed by its rows. Stats come first, then primary, featured,
 * producer and writer artists, release date, recording location, song relationships, custom roles
 * and albums. An entry for adding new metadata comes last, and only while editing. The model's
 * isEditing flag decides whether empty sections still appear and whether rows can be edited, while
 * canRename and canEdit narrow that per section. The list order is the screen order, so the order
 * of the add calls matters.
 */
package com.jaldarix.android.flow.songcredits

import android.content.Context

import com.jaldarix.android.R
import com.jaldarix.android.core.model.editing.SongCreditsSection
import com.jaldarix.android.core.util.DisplayUtil.dpToPx
import com.jaldarix.android.core.util.TextUtil.formatLargeNumber
import com.jaldarix.android.core.util.TextUtil.formatWithCommas
import com.jaldarix.android.core.util.TextUtil.trimWhiteSpace
import com.jaldarix.android.navigation.NavigatorManager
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
import com.jaldarix.android.view.navigation.RouteContext
import com.xwray.groupie.Group

/**
 * The two song art colors are optional and reach the contributors route only when both are set,
 * passed as strings of their Int values.
 */
class SongCreditsDataSource(
    private val context: Context,
    private val songArtPrimaryColor: Int? = null,
    private val songArtTextColor: Int? = null
) {
    /**
     * Fixed identifiers for the editable date and location rows; the release date one is handed to
     * EditDateItem so that row can be told apart.
     */
    companion object {
        const val RELEASE_DATE_IDENTIFIER = "release_date"
        const val RECORDING_LOCATION_IDENTIFIER = "recording_location"
    }

    /**
     * Builds a fresh list on each call and keeps no state between calls, so it can be rerun
     * whenever the model changes. A section is added when it has content, or while editing for the
     * sections that can be filled in, and it ends with a FooterItem.
     */
    fun makeListContent(songCreditsModel: SongCreditsModel): List<Group> {
        val items = mutableListOf<Group>()
        // Being in edit mode is treated as permission to show empty editable sections: featured
        // artists, producers, writers, release date and recording location.
        val hasEditPermission = songCreditsModel.isEditing

        // Add stats header if any stats
        if (songCreditsModel.hasStats) {
            items.add(
                SongCreditsSectionHeaderItem(
                    context.getString(R.string.stats),
                    false
                )
            )

            // Each stats row appears only for a positive count, so zero or negative values are
            // left out; if hasStats is true while every count is zero or less, only the header and
            // spacer are added.
            if (songCreditsModel.concurrents > 0) {
                val title =
                    "${formatWithCommas(songCreditsModel.concurrents.toLong())} ${context.getString(R.string.viewing)}"
                items.add(SongCreditsStatsItem(title, R.drawable.ic_fire))
            }

            // Page views go through formatLargeNumber, while the viewing and contributor counts
            // use formatWithCommas.
            if (songCreditsModel.pageviews > 0) {
                val title =
                    "${formatLargeNumber(songCreditsModel.pageviews.toLong())} ${context.getString(R.string.views)}"
                items.add(
                    SongCreditsStatsItem(
                        title,
                        R.drawable.ic_eye
                    )
                )
            }

            if (songCreditsModel.contributors > 0) {
                val title =
                    "${formatWithCommas(songCreditsModel.contributors.toLong())} ${context.getString(R.string.contributors)}"
                items.add(SongCreditsStatsItem(title, R.drawable.ic_me).apply {
                    // Tapping the contributors row opens the contributors route for this song. The
                    // song art colors go along as route params only when both are known.
                    setOnClick {
                        val routeContext = RouteContext.standard()
                        if (songArtPrimaryColor != null && songArtTextColor != null) {
                            routeContext.setParam(
                                "primary_song_color",
                                songArtPrimaryColor.toString()
                            )
                            routeContext.setParam(
                                "text_color",
                                songArtTextColor.toString()
                            )
                        }
                        NavigatorManager.navigateTo(
                            NavigatorManager.getRouteBuilder()
                                .songContributorsWithId(songCreditsModel.songId),
                            routeContext
                        )
                    }
                })
            }

            // Converts 16 dp to pixels for the current display before the spacer is built.
            items.add(SpacerItem(dpToPx(context, 16)))
        }

        // There are two separate blocks. Featured artists follow canRename, while producers,
        // writers, song relationships and custom roles follow canEdit. For example, isEditing
        // true, canRename false and canEdit true give shouldBlockLocks true and shouldBlockEdits
        // false. Featured artists are then read-only with no add row, yet producers stay editable.
        // Outside edit mode both flags are false, and rows are read-only because isEditing itself
        // is false.
        val shouldBlockLocks = songCreditsModel.isEditing && !songCreditsModel.canRename
        val shouldBlockEdits = songCreditsModel.isEditing && !songCreditsModel.canEdit

        // Credit sections, starting with primary artists
        items.add(FooterItem())

        // Primary artists pick a singular or plural header by count. One artist gives the
        // primary_artist header and one row; three give primary_artists and three rows; null or
        // empty adds nothing. These rows are never editable and never get an add row, even in edit
        // mode, though the lock flag is still passed.
        val primaryArtists = songCreditsModel.primaryArtists
        if (primaryArtists != null && primaryArtists.size > 1) {
            items.add(HeaderItem(context.getString(R.string.primary_artists)))
            items.addAll(
                primaryArtists.map { songCreditsArtistModel ->
                    SongCreditsArtistItem(
                        songCreditsArtistModel,
                        SongCreditsSection.PRIMARY_ARTIST,
                        false,
                        shouldBlockLocks
                    )
                }
            )
        } else if (primaryArtists != null && primaryArtists.size == 1) {
            items.add(HeaderItem(context.getString(R.string.primary_artist)))
            items.add(
                SongCreditsArtistItem(
                    primaryArtists.first(),
                    SongCreditsSection.PRIMARY_ARTIST,
                    false,
                    shouldBlockLocks
                )
            )
        }

        // Featured
        items.add(FooterItem())

        val featuredArtists = songCreditsModel.featuredArtists
        // An empty featured list still shows its header while editing, so the user has a place to
        // add artists.
        if (featuredArtists.isNotEmpty() || hasEditPermission) {
            items.add(HeaderItem(context.getString(R.string.featured_artists)))
            items.addAll(
                featuredArtists.map { songCreditsArtistModel ->
                    SongCreditsArtistItem(
                        songCreditsArtistModel,
                        SongCreditsSection.FEATURED_ARTISTS,
                        songCreditsModel.isEditing && !shouldBlockLocks,
                        shouldBlockLocks
                    )
                }
            )
            // The add row follows the existing rows, so it is always the last row of the section.
            if (songCreditsModel.isEditing && !shouldBlockLocks) {
                val addItem = SongCreditsAddItem(
                    context.getString(R.string.add_an_artist),
                    SongCreditsSection.FEATURED_ARTISTS
                )
                items.add(addItem)
            }
            items.add(FooterItem())
        }

        // Producer
        val producerArtists = songCreditsModel.producerArtists
        // Producers use the edit block rather than the lock block, so they stay editable when only
        // renaming is denied.
        if (producerArtists.isNotEmpty() || hasEditPermission) {
            items.add(HeaderItem(context.getString(R.string.producers)))
            items.addAll(
                producerArtists.map { songCreditsArtistModel ->
                    SongCreditsArtistItem(
                        songCreditsArtistModel,
                        SongCreditsSection.PRODUCER_ARTISTS,
                        songCreditsModel.isEditing && !shouldBlockEdits,
                        shouldBlockEdits
                    )
                }
            )
            if (songCreditsModel.isEditing && !shouldBlockEdits) {
                val addItem = SongCreditsAddItem(
                    context.getString(R.string.add_an_artist),
                    SongCreditsSection.PRODUCER_ARTISTS
                )
                items.add(addItem)
            }
            items.add(FooterItem())
        }

        // Writers
        val writerArtists = songCreditsModel.writerArtists
        // Writers follow the same rules as producers: shown when non-empty or editing, and
        // editable unless canEdit is false.
        if (writerArtists.isNotEmpty() || hasEditPermission) {
            items.add(HeaderItem(context.getString(R.string.writer_artists)))
            items.addAll(
                writerArtists.map { songCreditsArtistModel ->
                    SongCreditsArtistItem(
                        songCreditsArtistModel,
                        SongCreditsSection.WRITER_ARTISTS,
                        songCreditsModel.isEditing && !shouldBlockEdits,
                        shouldBlockEdits
                    )
                }
            )
            if (songCreditsModel.isEditing && !shouldBlockEdits) {
                val addItem = SongCreditsAddItem(
                    context.getString(R.string.add_an_artist),
                    SongCreditsSection.WRITER_ARTISTS
                )
                items.add(addItem)
            }
            items.add(FooterItem())
        }

        // Release date
        if (songCreditsModel.releaseDate != null || hasEditPermission) {
            // The date row receives null when there is no release date, which can happen here only
            // in edit mode. It is editable exactly when isEditing is true.
            items.add(HeaderItem(context.getString(R.string.release_date)))
            items.add(
                EditDateItem(
                    RELEASE_DATE_IDENTIFIER,
                    songCreditsModel.releaseDate,
                    songCreditsModel.isEditing
                )
            )
            items.add(FooterItem())
        }

        // Recording location
        if ((songCreditsModel.recordingLocation != null && trimWhiteSpace(songCreditsModel.recordingLocation).toString() != "") || hasEditPermission) {
            // Shown when the location holds text after trimWhiteSpace, or while editing. The row
            // binds to recordingLocationBindable rather than the raw recordingLocation string, so
            // edits go through that bindable.
            items.add(HeaderItem(context.getString(R.string.recording_location)))

            items.add(
                EditInlineTextItem(
                    songCreditsModel.recordingLocationBindable
                )
            )
            items.add(FooterItem())
        }

        // Add song sections
        songCreditsModel.relationships.forEach { songRelationshipSection ->
            if (songRelationshipSection.songs.isNotEmpty()) {
                // Relationship sections with no songs are skipped entirely, even while editing, so
                // they get neither a header nor an add-song row; the section title is upper-cased
                // for the header.
                items.add(HeaderItem(songRelationshipSection.title.uppercase()))
                items.addAll(
                    songRelationshipSection.songs.map { songCreditsSongModel ->
                        SongCreditsSongItem(
                            songCreditsSongModel,
                            songRelationshipSection.section,
                            songCreditsModel.isEditing && !shouldBlockEdits,
                            shouldBlockEdits
                        )
                    }
                )
                if (songCreditsModel.isEditing && !shouldBlockEdits) {
                    val addItem = SongCreditsAddItem(
                        context.getString(R.string.add_a_song),
                        songRelationshipSection.section
                    )
                    items.add(addItem)
                }
                items.add(FooterItem())
            }
        }

        // Add custom role sections
        songCreditsModel.customPerformances.forEach { songCreditsRelationshipSectionModel ->
            val sectionType =
                SongCreditsSection.buildCustomPerformance(songCreditsRelationshipSectionModel.label)
            // A custom role section is added for every entry, even one with no artists. Its
            // section type is built from the label, so its rows and its add row share it.
            items.add(HeaderItem(songCreditsRelationshipSectionModel.label))
            items.addAll(
                songCreditsRelationshipSectionModel.artists.map { songCreditsArtistModel ->
                    SongCreditsArtistItem(
                        songCreditsArtistModel,
                        sectionType,
                        songCreditsModel.isEditing && !shouldBlockEdits,
                        shouldBlockEdits
                    )
                }
            )
            if (songCreditsModel.isEditing && !shouldBlockEdits) {
                val addItem = SongCreditsAddItem(
                    context.getString(R.string.add_an_artist),
                    sectionType
                )
                items.add(addItem)
            }
            items.add(FooterItem())
        }

        // Appears on
        val albums = songCreditsModel.albums
        // Albums are read-only and shown only when there is at least one.
        if (albums.isNotEmpty()) {
            items.add(HeaderItem(context.getString(R.string.appears_on)))
            items.addAll(
                albums.map { albumModel ->
                    SongCreditsAlbumItem(albumModel)
                }
            )
            items.add(FooterItem())
        }

        // Add section
        if (songCreditsModel.isEditing && !shouldBlockEdits) {
            // Shown only while editing with edit rights. The add-song-relationship row is always
            // included here, and the additional-section row only when canAddAdditionalRoles is
            // true.
            items.add(HeaderItem(context.getString(R.string.add_new_metadata)))

            if (songCreditsModel.canAddAdditionalRoles) {
                items.add(
                    SongCreditsAddItem(
                        context.getString(R.string.add_additional_section),
                        SongCreditsSection.ADD_ADDITIONAL_SECTION
                    )
                )
            }

            items.add(
                SongCreditsAddItem(
                    context.getString(R.string.add_song_relationship),
                    SongCreditsSection.ADD_SONG_RELATIONSHIP
                )
            )

            items.add(FooterItem())
        }

        // Returns the mutable list typed as a read-only List.
        return items
    }
}
