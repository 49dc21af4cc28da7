/*
 * Declares the shared "screen" targeting key and a contract for publishing banner signals through
 * LiveData.
 */
package com.jaldarix.android.ads

import androidx.lifecycle.LiveData

const val SCREEN_KEY = "screen"

interface MediaSignal {
    val mediaSignal: LiveData<MediaSignalUnit>

    fun sendSignal(signal: MediaSignalUnit)
}
