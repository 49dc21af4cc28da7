package com.jaldarix.android.view.navigation

import android.view.View

/**
 * Returns nothing, so any recognition outcome stays with the implementation, not the caller.
 */
interface MusicRecognitionListener {

    /**
     * Notifies the attached class that a music recognition event is requested.
     *
     * @param launchingButton The button view that was clicked that requested the music recognition.
     * Because the listener has control over the details of the recognition process, this view is
     * provided to retrieve styling info to use in the recognition process.
     */
    fun onMusicRecognitionRequested(launchingButton: View)
}
