/*
 * Read-only contract for a song's hot flag and its pageview, contributor and concurrent counts.
 */
package com.jaldarix.android.model.interfaces

interface AnySongStats {
    val hot: Boolean

    val pageviews: Int

    val contributors: Int

    val concurrents: Int
}
