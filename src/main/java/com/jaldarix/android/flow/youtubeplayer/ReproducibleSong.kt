/*
 * Mutable holder for one song's video link, display details and start offset in seconds.
 */
package com.jaldarix.android.flow.youtubeplayer

class ReproducibleSong(
    var songId: String                  = "",
    var videoUrl: String                = "",
    var songTitle: String               = "",
    var artistName: String              = "",
    var startTimeSeconds: Long          = 0
)
