/*
 * Collects the songs linked by one kind of relationship, with a display title, the matching shared
 * section and an editable song list. The constructor resolves the title, maps the type string to a
 * section and copies the songs. addSong and removeSong edit that list, and buildRequestJSON sends
 * the section's label as "type" together with the song ids.
 */
package com.jaldarix.android.core.model.editing

import android.content.Context
import com.jaldarix.android.core.model.SongRelationship

class SongCreditsRelationshipModel(context: Context, relationship: SongRelationship) {
    val title: String
    val songs = ArrayList<SongCreditsSongModel>()
    val section: SongCreditsSection

    init {
        // relationship.label is passed to getString, so it is read as a string resource id.
        title = context.getString(relationship.label)
        // Runs before the songs are copied, so an unknown type throws here and no model is built.
        section = buildSection(relationship)
        songs.addAll(relationship.songs.map { SongCreditsSongModel(it) })
    }

    /**
     * There is no duplicate check: after adding an id twice, removeSong drops only the first copy.
     */
    fun addSong(songModel: SongCreditsSongModel) {
        songs.add(songModel)
    }

    fun removeSong(songId: Long) {
        val song = getSong(songId) ?: return
        songs.remove(song)
    }

    /**
     * Returns null when no song has this id, so removeSong does nothing for that case.
     */
    fun getSong(songId: Long) = songs.firstOrNull { it.songId == songId }

    /**
     * Each accepted string equals the label of the section it returns, so the type round-trips,
     * e.g. "remix_of" → REMIX_OF → "remix_of" in buildRequestJSON.
     */
    private fun buildSection(songRelationship: SongRelationship): SongCreditsSection =
        when (songRelationship.type) {
            "sampled_in" -> SongCreditsSection.SAMPLED_IN
            "samples" -> SongCreditsSection.SAMPLES
            "interpolated_by" -> SongCreditsSection.INTERPOLATED_BY
            "interpolates" -> SongCreditsSection.INTERPOLATES
            "cover_of" -> SongCreditsSection.COVER_OF
            "covered_by" -> SongCreditsSection.COVERED_BY
            "remix_of" -> SongCreditsSection.REMIX_OF
            "remixed_by" -> SongCreditsSection.REMIXED_BY
            "live_version_of" -> SongCreditsSection.LIVE_VERSION_OF
            "performed_live_as" -> SongCreditsSection.PERFORMED_LIVE_AS
            "translation_of" -> SongCreditsSection.TRANSLATION_OF
            "translations" -> SongCreditsSection.TRANSLATIONS
            else -> throw RuntimeException("Invalid Section")
        }

    fun buildRequestJSON(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("type", section.label ?: "")
            put("song_ids", songs.map { it.songId })
        }
    }
}
