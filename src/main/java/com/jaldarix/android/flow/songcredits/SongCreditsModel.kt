/*
 * Builds an editable view of one song's credits from a Song, then records each user edit in a
 * private map keyed by request field name. Each mutator updates the local list or value and stores
 * the full new value for its field, so a later edit to the same field replaces the earlier entry.
 * buildRequestJson wraps whatever has been recorded under "song", or returns null if nothing
 * changed. Edit permissions are read once at construction from the song's current-user metadata.
 */
package com.jaldarix.android.flow.songcredits

import android.content.Context

import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.editing.InlineEditableItemBindable
import com.jaldarix.android.core.model.editing.SongCreditsAlbumModel
import com.jaldarix.android.core.model.editing.SongCreditsArtistModel
import com.jaldarix.android.core.model.editing.SongCreditsCustomPerformanceModel
import com.jaldarix.android.core.model.editing.SongCreditsRelationshipModel
import com.jaldarix.android.core.model.editing.SongCreditsSection
import com.jaldarix.android.core.model.editing.SongCreditsSongModel

/**
 * Model that represents Song Credits
 */
class SongCreditsModel(context: Context, song: Song) {

    val songId: Long
    /**
     * Concurrents, pageviews and contributors stay 0 when the song has no stats.
     */
    var concurrents: Int = 0
        private set
    var pageviews: Int = 0
        private set
    var contributors: Int = 0
        private set
    /**
     * Read by recordingLocationBindable each time it is built, so set this before fetching the
     * bindable.
     */
    var isEditing = false
    val primaryArtists: List<SongCreditsArtistModel>?
    var releaseDate: String? = null
        private set
    var recordingLocation: String? = null
        private set
    var featuredArtists = ArrayList<SongCreditsArtistModel>()
        private set
    var producerArtists = ArrayList<SongCreditsArtistModel>()
        private set
    var writerArtists = ArrayList<SongCreditsArtistModel>()
        private set
    val relationships = ArrayList<SongCreditsRelationshipModel>()
    val albums = ArrayList<SongCreditsAlbumModel>()
    /**
     * True if any one of the three counts is positive; negative counts count as no stats.
     */
    val hasStats: Boolean
        get() = concurrents > 0 || pageviews > 0 || contributors > 0
    val hasChanges: Boolean
        get() = changes.isNotEmpty()
    /**
     * Returns a new list over the map's values on each call; the order follows the HashMap, not
     * the song's original order.
     */
    val customPerformances: List<SongCreditsCustomPerformanceModel>
        get() = ArrayList(customPerformanceModels.values)
    /**
     * A fresh bindable is built on every access. Its text listener writes through
     * setRecordingLocation, so inline typing is recorded as a change.
     */
    val recordingLocationBindable: InlineEditableItemBindable
        get() {
            val recordingLocationBindable = InlineEditableItemBindable(SongCreditsDataSource.RECORDING_LOCATION_IDENTIFIER, recordingLocation)
            if (isEditing) {
                recordingLocationBindable.setEditingMode(InlineEditableItemBindable.EditingMode.EDITING_INLINE)
            }
            recordingLocationBindable.setOnInlineTextChangedListener { _: String, inlineText: String -> setRecordingLocation(inlineText) }

            return recordingLocationBindable
        }
    /**
     * Keyed by label. If the song has two performances with the same label, the later one replaces
     * the earlier.
     */
    private val customPerformanceModels = HashMap<String, SongCreditsCustomPerformanceModel>()
    /**
     * Keys are the request field names; values hold the latest full snapshot for that field, never
     * a delta.
     */
    private val changes = HashMap<String, Any>()
    /**
     * All four permission flags default to false when the song has no current-user metadata.
     */
    val canRename: Boolean
    val canEdit: Boolean
    private val canEditAlbums: Boolean
    val canAddAdditionalRoles: Boolean

    init {
        songId = song.id

        val stats = song.stats
        if (stats != null) {
            concurrents = stats.concurrents
            pageviews = stats.pageviews
            contributors = stats.contributors
        }
        primaryArtists = song.primaryArtists?.map { SongCreditsArtistModel(it) }
        releaseDate = song.releaseDate
        recordingLocation = song.recordingLocation
        featuredArtists.addAll(song.featuredArtists.map { SongCreditsArtistModel(it) })
        producerArtists.addAll(song.producerArtists.map { SongCreditsArtistModel(it) })
        writerArtists.addAll(song.writerArtists.map { SongCreditsArtistModel(it) })
        relationships.addAll(song.songRelationships.map { SongCreditsRelationshipModel(context, it) })
        albums.addAll(song.albums.map { SongCreditsAlbumModel(it) })

        for (customPerformance in song.customPerformances) {
            val performanceModel = SongCreditsCustomPerformanceModel(customPerformance)
            customPerformanceModels[customPerformance.label] = performanceModel
        }

        val userMetadata = song.currentUserMetadata
        canRename = userMetadata?.hasPermission("rename") ?: false
        canEdit = userMetadata?.hasPermission("edit") ?: false
        canEditAlbums = userMetadata?.hasPermission("edit_album_appearances") ?: false
        canAddAdditionalRoles = userMetadata?.hasPermission("create_additional_role") ?: false
    }

    fun setRecordingLocation(recordingLocation: String) {
        changes["recording_location"] = recordingLocation
        this.recordingLocation = recordingLocation
    }

    fun setReleaseDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is taken as zero-based and shifted by one, with no zero padding: (2020, 0,
        // 5) gives "2020-1-5".
        val releaseDate = year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
        changes["release_date"] = releaseDate
        this.releaseDate = releaseDate
    }

    /**
     * Rebuilds the list without every artist of that name, not just the first. The remaining list
     * is recorded even when nothing matched.
     */
    fun removeFeaturedArtist(artistName: String) {
        val artists = ArrayList<SongCreditsArtistModel>()
        val artistsJson = ArrayList<Any>()
        for (model in featuredArtists) {
            if (model.artistName != artistName) {
                artists.add(model)
                artistsJson.add(model.buildRequestJSON())
            }
        }

        changes["featured_artists"] = artistsJson
        featuredArtists = artists
    }

    /**
     * Duplicates are not checked; the whole list is re-serialised into the change.
     */
    fun addFeaturedArtist(artistName: String) {
        featuredArtists.add(SongCreditsArtistModel(artistName))
        changes["featured_artists"] = featuredArtists.map { it.buildRequestJSON() }
    }

    fun removeProducerArtist(artistName: String) {
        val artists = ArrayList<SongCreditsArtistModel>()
        val artistsJson = ArrayList<Any>()
        for (model in producerArtists) {
            if (model.artistName != artistName) {
                artists.add(model)
                artistsJson.add(model.buildRequestJSON())
            }
        }

        changes["producer_artists"] = artistsJson
        producerArtists = artists
    }

    fun addProducerArtist(artistName: String) {
        producerArtists.add(SongCreditsArtistModel(artistName))
        changes["producer_artists"] = producerArtists.map { it.buildRequestJSON() }
    }

    /**
     * Same rebuild-and-record pattern as removeFeaturedArtist, applied to the writer list.
     */
    fun removeWriterArist(artistName: String) {
        val artists = ArrayList<SongCreditsArtistModel>()
        val artistsJson = ArrayList<Any>()
        for (model in writerArtists) {
            if (model.artistName != artistName) {
                artists.add(model)
                artistsJson.add(model.buildRequestJSON())
            }
        }

        changes["writer_artists"] = artistsJson
        writerArtists = artists
    }

    fun addWriterArtist(artistName: String) {
        writerArtists.add(SongCreditsArtistModel(artistName))
        changes["writer_artists"] = writerArtists.map { it.buildRequestJSON() }
    }

    /**
     * Fetches the song before removing it so it can be returned. If several relationships share
     * the section, the last match wins; the result is null if none matches.
     */
    fun removeSongFromRelationship(songId: Long, section: SongCreditsSection): SongCreditsSongModel? {
        val songRelationshipsJson = ArrayList<Any>()
        var song: SongCreditsSongModel? = null

        for (model in relationships) {
            if (model.section == section) {
                song = model.getSong(songId)
                model.removeSong(songId)
            }
            // Every relationship is serialised, not only the edited one, so the request carries
            // the full set.
            songRelationshipsJson.add(model.buildRequestJSON())
        }

        changes["song_relationships_by_id"] = songRelationshipsJson
        return song
    }

    /**
     * Every relationship whose section matches receives the same SongCreditsSongModel instance.
     */
    fun addToSongRelationship(songId: Long, songTitle: String, artistName: String, section: SongCreditsSection) {
        val songModel = SongCreditsSongModel(songId, songTitle, artistName)
        val songRelationshipsJson = ArrayList<Any>()

        for (model in relationships) {
            if (model.section == section) {
                model.addSong(songModel)
            }
            songRelationshipsJson.add(model.buildRequestJSON())
        }

        changes["song_relationships_by_id"] = songRelationshipsJson
    }

    fun removeArtistFromPerformance(artistName: String, section: SongCreditsSection) {
        val customPerformancesJson = ArrayList<Any>()
        // customPerformances is a copy of the list, but it holds the same model objects, so
        // removeArtist changes the stored models.
        for (performance in customPerformances) {
            if (performance.label == section.label) {
                performance.removeArtist(artistName)
            }
            customPerformancesJson.add(performance.buildRequestJSON())
        }

        changes["custom_performances"] = customPerformancesJson
    }

    fun addArtistToPerformance(artistName: String, section: SongCreditsSection) {
        val artistModel = SongCreditsArtistModel(artistName)
        // A section with a null label uses "" as its key, both here and when storing it back.
        var performanceModel = customPerformanceModels[section.label ?: ""]

        if (performanceModel == null) {
            // A new performance is created only when no model exists under that label; it is then
            // stored so later adds reuse it.
            performanceModel = SongCreditsCustomPerformanceModel(section)
        }
        performanceModel.addArtist(artistModel)
        customPerformanceModels[section.label ?: ""] = performanceModel
        changes["custom_performances"] = customPerformances.map { it.buildRequestJSON() }
    }

    /**
     * The "song" entry points to the live changes map, not a copy. Edits made after this call show
     * up in the returned map.
     */
    fun buildRequestJson(): Map<String, Any>? =
        if (!hasChanges) null
        else HashMap<String, Any>().apply { put("song", changes) }
}
