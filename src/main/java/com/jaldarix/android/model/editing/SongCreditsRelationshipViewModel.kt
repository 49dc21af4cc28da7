/*
 * Models one song relationship in the credits editor: a localized title, the SongCreditsSection
 * chosen from the relationship's type string, and an editable list of song view models. The
 * constructor fixes title and section from a SongRelationship. addSong, removeSong and getSong
 * then edit the list or look songs up by id. buildRequestJSON turns the section label and the
 * current song ids into a request map.
 */
package com.jaldarix.android.model.editing

import com.jaldarix.android.Application
import com.jaldarix.android.core.model.SongRelationship

class SongCreditsRelationshipViewModel {
    val title: String?
    val songs =
        ArrayList<SongCreditsSongViewModel>()
    val section: SongCreditsSection

    constructor(relationship: SongRelationship) {
        title = Application.getString(relationship.label)
        // buildSection throws for an unknown type, so construction fails before any songs are
        // added.
        section = buildSection(relationship)
        songs.addAll(relationship.songs.map { song -> SongCreditsSongViewModel(song) })
    }

    fun addSong(viewModel: SongCreditsSongViewModel) {
        songs.add(viewModel)
    }

    fun removeSong(songId: Long) {
        // getSong returns null for an unknown id, so removing an absent song
        // does nothing.
        val song = getSong(songId)
        if (song != null) {
            songs.remove(song)
        }
    }

    // Returns null when no song has the given id
    fun getSong(songId: Long): SongCreditsSongViewModel? {
        // If several entries share an id, only the first is returned, so removeSong drops one
        // entry per call.
        val filteredSong = songs.firstOrNull { song ->
             song.songId == songId
        }
        return filteredSong
    }

    /**
     * Maps each of the twelve accepted type strings to its section. Any other string, such as
     * sample_of, throws RuntimeException.
     */
    private fun buildSection(relationship: SongRelationship): SongCreditsSection {
        when (relationship.type) {
            "live_version_of"-> return SongCreditsSection.LIVE_VERSION_OF
            "translations"-> return SongCreditsSection.TRANSLATIONS
            "translation_of"-> return SongCreditsSection.TRANSLATION_OF
            "remix_of"-> return SongCreditsSection.REMIX_OF
            "cover_of"-> return SongCreditsSection.COVER_OF
            "remixed_by"-> return SongCreditsSection.REMIXED_BY
            "sampled_in"-> return SongCreditsSection.SAMPLED_IN
            "interpolated_by"-> return SongCreditsSection.INTERPOLATED_BY
            "covered_by"-> return SongCreditsSection.COVERED_BY
            "performed_live_as"-> return SongCreditsSection.PERFORMED_LIVE_AS
            "samples"-> return SongCreditsSection.SAMPLES
            "interpolates"-> return SongCreditsSection.INTERPOLATES
            else -> {
                throw (RuntimeException("Invalid Section"))
            }
        }
    }

    fun buildRequestJSON(): HashMap<String, Any> {
        val obj = HashMap<String, Any>()
        // type is the section label, or an empty string when it is null. song_ids keeps list
        // order, so songs with ids 5 then 9 give [5, 9].
        obj["type"] = section.label ?: ""
        obj["song_ids"] = songs.map { song -> song.songId }
        return obj
    }
}
