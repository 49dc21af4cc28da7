/*
 * Describes one section of a song's credits as a type tag plus an optional label. The companion
 * holds shared preset instances: the artist sections and the two ADD_ entries carry a null label,
 * while every song-relationship preset shares SONG_RELATIONSHIP and differs only by its label
 * string. Custom performance sections are built on demand with a label supplied by the caller.
 * Because the class does not override equals, two instances are equal only when they are the same
 * object, so separately built sections must be matched by comparing type and label directly.
 */
package com.jaldarix.android.model.editing

/**
 * Represents a possible Song credits section.
 */
class SongCreditsSection(
    val type: SongCreditsSectionType,
    val label: String?
) {
    /**
     * Tag for a section; SONG_RELATIONSHIP and CUSTOM_PERFORMANCE depend on the label to tell one
     * instance apart from another.
     */
    enum class SongCreditsSectionType {
        PRIMARY_ARTIST,
        FEATURED_ARTISTS,
        PRODUCER_ARTISTS,
        WRITER_ARTISTS,
        SONG_RELATIONSHIP,
        CUSTOM_PERFORMANCE,
        ADD_ADDITIONAL_SECTION,
        ADD_SONG_RELATIONSHIP
    }

    companion object {
        @JvmField val PRIMARY_ARTIST = SongCreditsSection(SongCreditsSectionType.PRIMARY_ARTIST, null)
        @JvmField val FEATURED_ARTISTS = SongCreditsSection(SongCreditsSectionType.FEATURED_ARTISTS, null)
        @JvmField val PRODUCER_ARTISTS = SongCreditsSection(SongCreditsSectionType.PRODUCER_ARTISTS, null)
        @JvmField val WRITER_ARTISTS = SongCreditsSection(SongCreditsSectionType.WRITER_ARTISTS, null)

        /**
         * Twelve presets share SONG_RELATIONSHIP, so the label is the only field that separates,
         * for example, SAMPLES from SAMPLED_IN.
         */
        @JvmField val SAMPLES = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "samples")
        @JvmField val SAMPLED_IN = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "sampled_in")
        @JvmField val INTERPOLATES = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "interpolates")
        @JvmField val INTERPOLATED_BY = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "interpolated_by")
        @JvmField val COVER_OF = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "cover_of")
        @JvmField val COVERED_BY = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "covered_by")
        @JvmField val REMIX_OF = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "remix_of")
        @JvmField val REMIXED_BY = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "remixed_by")
        @JvmField val LIVE_VERSION_OF = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "live_version_of")
        @JvmField val PERFORMED_LIVE_AS = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "performed_live_as")
        @JvmField val TRANSLATION_OF = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "translation_of")
        @JvmField val TRANSLATIONS = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "translations")

        @JvmField val ADD_ADDITIONAL_SECTION = SongCreditsSection(SongCreditsSectionType.ADD_ADDITIONAL_SECTION, null)
        @JvmField val ADD_SONG_RELATIONSHIP = SongCreditsSection(SongCreditsSectionType.ADD_SONG_RELATIONSHIP, null)

        @JvmStatic
        fun buildCustomPerformance(label: String) : SongCreditsSection {
            return SongCreditsSection(SongCreditsSectionType.CUSTOM_PERFORMANCE, label)
        }
    }
}
