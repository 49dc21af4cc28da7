/*
 * Maps each song-relationship kind to its API string and display label resource, and lists which
 * kinds can be added.
 */
package com.jaldarix.android.flow.songcredits

import androidx.annotation.StringRes
import com.jaldarix.android.R

enum class RelationshipType(val apiType: String, @StringRes val labelRes: Int) {
    SAMPLES("samples", R.string.samples),
    SAMPLED_IN("sampled_in", R.string.sampled_in),
    INTERPOLATES("interpolates", R.string.interpolates),
    INTERPOLATED_BY("interpolated_by", R.string.interpolated_by),
    COVER_OF("cover_of", R.string.cover_of),
    COVERED_BY("covered_by", R.string.covered_by),
    REMIX_OF("remix_of", R.string.remix_of),
    REMIXED_BY("remixed_by", R.string.remixed_by),
    LIVE_VERSION_OF("live_version_of", R.string.live_version_of),
    PERFORMED_LIVE_AS("performed_live_as", R.string.performed_live_as),
    TRANSLATION_OF("translation_of", R.string.translation_of),
    TRANSLATIONS("translations", R.string.translations);

    companion object {
        /**
         * Matches exactly on apiType and returns null for null or any unknown string; for example
         * "sampled_in" gives SAMPLED_IN.
         */
        fun fromApiType(apiType: String?): RelationshipType? =
            entries.find { it.apiType == apiType }

        /**
         * Holds ten of the twelve kinds, each beside its inverse, in an order unlike the
         * declaration order; TRANSLATION_OF and TRANSLATIONS are left out.
         */
        val addableTypes: List<RelationshipType> = listOf(
            INTERPOLATES, INTERPOLATED_BY,
            REMIX_OF, REMIXED_BY,
            LIVE_VERSION_OF, PERFORMED_LIVE_AS,
            COVER_OF, COVERED_BY,
            SAMPLED_IN, SAMPLES,
        )
    }
}
