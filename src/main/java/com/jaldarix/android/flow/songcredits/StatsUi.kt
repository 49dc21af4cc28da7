/*
 * Bundles three integer counts into one immutable value compared by content.
 */
package com.jaldarix.android.flow.songcredits

data class StatsUi(val concurrents: Int, val pageviews: Int, val contributors: Int)
