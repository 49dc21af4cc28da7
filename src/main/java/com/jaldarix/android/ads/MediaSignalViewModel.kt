/*
 * Implements MediaSignal by exposing a read-only LiveData view of a private MutableLiveData.
 */
package com.jaldarix.android.ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MediaSignalViewModel : ViewModel(), MediaSignal {
    private val _mediaSignal = MutableLiveData<MediaSignalUnit>()
    override val mediaSignal: LiveData<MediaSignalUnit>
        get() = _mediaSignal

    /**
     * Setting value directly must happen on the main thread, and observers only see the latest
     * signal.
     */
    override fun sendSignal(signal: MediaSignalUnit) {
        _mediaSignal.value = signal
    }
}
