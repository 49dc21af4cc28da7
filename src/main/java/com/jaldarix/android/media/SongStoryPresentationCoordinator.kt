/*
 * Holds a compile-time flag marking song stories as available, inlined at each use.
 */
package com.jaldarix.android.media

object SongStoryPresentationCoordinator {
    const val isSongStoriesAvailable: Boolean = true
}
