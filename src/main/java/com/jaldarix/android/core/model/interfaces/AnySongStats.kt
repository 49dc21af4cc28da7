/*
 * Read-only counters plus a hot flag describing a song's current activity.
 */
package com.jaldarix.android.core.model.interfaces

interface AnySongStats {
    val pageviews: Int
    val concurrents: Int
    val contributors: Int
    val hot: Boolean
}
