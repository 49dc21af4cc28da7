/*
 * Each artist section names two string resources: its header and its add title.
 */
package com.jaldarix.android.flow.songcredits

import androidx.annotation.StringRes
import com.jaldarix.android.R

enum class ArtistSection(@StringRes val headerRes: Int, @StringRes val addTitleRes: Int) {
    FEATURED(R.string.featured_artists, R.string.add_to_featured_artists),
    PRODUCERS(R.string.producers, R.string.add_to_producers),
    WRITERS(R.string.writer_artists, R.string.add_to_writers),
    /**
     * Declared last, so values() and ordinal place PRIMARY after the other three sections.
     */
    PRIMARY(R.string.primary_artists, R.string.add_to_primary_artists),
}
