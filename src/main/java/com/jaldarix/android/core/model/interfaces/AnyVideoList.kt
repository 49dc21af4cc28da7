/*
 * Video series summary that can supply its latest episode, which may be null.
 */
package com.jaldarix.android.core.model.interfaces

interface AnyVideoList {
    fun  anyLatestEpisode(): AnyTinyVideo?

    val title: String?
    val description: String?
    val logoUrl: String?
    val id: Long
    val url: String?
}
