/*
 * Pairs a kind of credits section with an optional label, and offers one shared instance for each
 * fixed section plus a builder for custom performances. All relationship sections share the
 * SONG_RELATIONSHIP kind and differ only by their label, which is the relationship type string
 * sent in requests. The class does not override equals, so two instances are equal only when they
 * are the same object. A comparison against these constants succeeds only for the shared instance
 * itself, not for a new object with the same kind and label.
 */
package com.jaldarix.android.core.model.editing

class SongCreditsSection(
    val type: SongCreditsSectionType,
    val label: String?
) {
    enum class SongCreditsSectionType {
        PRIMARY_ARTIST, FEATURED_ARTISTS, PRODUCER_ARTISTS, WRITER_ARTISTS,
        SONG_RELATIONSHIP,
        CUSTOM_PERFORMANCE, ADD_ADDITIONAL_SECTION, ADD_SONG_RELATIONSHIP
    }

    companion object {
        /**
         * Builds a new instance on each call, so two custom performances with the same label are
         * still not equal.
         */
        @JvmStatic
        fun buildCustomPerformance(label: String) =
            SongCreditsSection(SongCreditsSectionType.CUSTOM_PERFORMANCE, label)

        @JvmField
        val PRIMARY_ARTIST = SongCreditsSection(SongCreditsSectionType.PRIMARY_ARTIST, null)
        @JvmField
        val FEATURED_ARTISTS = SongCreditsSection(SongCreditsSectionType.FEATURED_ARTISTS, null)
        @JvmField
        val PRODUCER_ARTISTS = SongCreditsSection(SongCreditsSectionType.PRODUCER_ARTISTS, null)
        @JvmField
        val WRITER_ARTISTS = SongCreditsSection(SongCreditsSectionType.WRITER_ARTISTS, null)
        @JvmField
        val SAMPLES = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "samples")
        @JvmField
        val SAMPLED_IN = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "sampled_in")
        @JvmField
        val INTERPOLATES = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "interpolates")
        @JvmField
        val INTERPOLATED_BY =
            SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "interpolated_by")
        @JvmField
        val COVER_OF = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "cover_of")
        @JvmField
        val COVERED_BY = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "covered_by")
        @JvmField
        val REMIX_OF = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "remix_of")
        @JvmField
        val REMIXED_BY = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "remixed_by")
        @JvmField
        val LIVE_VERSION_OF =
            SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "live_version_of")
        @JvmField
        val PERFORMED_LIVE_AS =
            SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "performed_live_as")
        @JvmField
        val TRANSLATION_OF =
            SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "translation_of")
        @JvmField
        val TRANSLATIONS = SongCreditsSection(SongCreditsSectionType.SONG_RELATIONSHIP, "translations")
        /**
         * This entry, the next one and the four artist sections have a null label.
         * SongCreditsCustomPerformanceModel and buildRequestJSON in SongCreditsRelationshipModel
         * turn that null into an empty string.
         */
        @JvmField
        val ADD_ADDITIONAL_SECTION =
            SongCreditsSection(SongCreditsSectionType.ADD_ADDITIONAL_SECTION, null)
        @JvmField
        val ADD_SONG_RELATIONSHIP =
            SongCreditsSection(SongCreditsSectionType.ADD_SONG_RELATIONSHIP, null)
    }
}
