package com.jaldarix.android.view.composables.common

/**
 * Visual variant of a content card.
 */
enum class ContentCardVariant {
    /**
     * Any exhaustive when over this enum must handle a newly added case.
     */
    Article,
    LargeFeature,
    VideoSeries,
}
