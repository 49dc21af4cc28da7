/*
 * Immutable event object holding only a Long id, fixed at construction.
 */
package com.jaldarix.android.event

class SongLeaveEvent(val id: Long)
