/*
 * Read-only contract for an artist's id, name, link, image URL and verified flag.
 */
package com.jaldarix.android.model.interfaces

interface AnyTinyArtist {
    val id: Long
    val name: String
    val url: String
    val imageUrl: String
    val isVerified: Boolean
}
