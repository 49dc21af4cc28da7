/*
 * Holds one song story analytics event and turns it into a snake_case property map for Mixpanel.
 * getMixpanelProperties maps every field to a key, then the filterNullValues extension drops the
 * optional fields that were left unset.
 */
package com.jaldarix.android.reporting

data class SongStoryMixpanelEvent(
    val attachmentDuration: Long? = null,
    val attachmentType: String? = null,
    val cardId: String? = null,
    val cardIndex: Int? = null,
    val duration: Long? = null,
    val geniusPlatform: String = "Android",
    val hasAudio: Boolean,
    val pageVisible: Boolean,
    val playbackSessionId: String,
    val song: String,
    val songId: Long,
    val songStoryId: Long,
    val timeFromStart: Long,
    val transitionTime: Long? = null,
    val transitionType: String? = null,
    val unmuted: Boolean? = null,
    val userIsStaff: Boolean,
    val userSignedIn: Boolean
) {
    fun getMixpanelProperties(): Map<String, Any> {
        // Several values are nullable, so this map's values are Any?; a new constructor field is
        // only sent if it also gets a key here.
        val properties = hashMapOf(
                "attachment_duration" to attachmentDuration,
                "attachment_type" to attachmentType,
                "card_id" to cardId,
                "card_index" to cardIndex,
                "duration" to duration,
                "genius_platform" to geniusPlatform,
                "has_audio" to hasAudio,
                "page_visible" to pageVisible,
                "playback_session_id" to playbackSessionId,
                "song" to song,
                "song_id" to songId,
                "song_story_id" to songStoryId,
                "time_from_start" to timeFromStart,
                "transition_time" to transitionTime,
                "transition_type" to transitionType,
                "unmuted" to unmuted,
                "user_is_staff" to userIsStaff,
                "user_signed_in" to userSignedIn
        )
        // With only the required fields set, the result has nine keys plus genius_platform, which
        // is non-null and defaults to "Android".
        return properties.filterNullValues()
    }

    fun Map<String, Any?>.filterNullValues(): Map<String, Any> {
        // The cast cannot fail because the filter has already removed the nulls; it only narrows
        // the value type to Any.
        return filter { it.value != null }.mapValues { it.value as Any }
    }

}
