/*
 * Event with no fields, so its type alone is the signal.
 */
package com.jaldarix.android.event

class MusicListenerPermissionChangedEvent
