/*
 * Reacts to changes in the set of active media sessions by writing only a debug log entry.
 */
package com.jaldarix.android.lyricnotification

import android.media.session.MediaController
import android.media.session.MediaSessionManager
import timber.log.Timber

class ExternalStreamingAppsListener : MediaSessionManager.OnActiveSessionsChangedListener {

    /**
     * The controllers list may be null and is never read.
     */
    override fun onActiveSessionsChanged(controllers: MutableList<MediaController>?) {
        Timber.tag("LOG-").d("ExternalStreamingAppsListener - onActiveSessionsChanged")
    }
}
