/*
 * Gives lists of TinyArtist items their own class by extending ArrayList, adding nothing.
 */
package com.jaldarix.android.core.model

class TinyArtistList : ArrayList<TinyArtist>() {
}
