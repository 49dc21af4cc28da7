/*
 * Gives lists of Track items their own class by extending ArrayList, adding nothing.
 */
package com.jaldarix.android.core.model

class TrackList : ArrayList<Track>() {
}
