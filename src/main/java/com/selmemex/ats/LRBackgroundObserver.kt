/*
 * Reports the lifecycle owner's start and stop to AtsSdk as a foreground flag: true after onStart,
 * false after onStop.
 */
package com.selmemex.ats

import a.AtsSdk
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Receives these callbacks only once it is added to a Lifecycle with addObserver.
 */
class LRBackgroundObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AtsSdk.setForeground(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        AtsSdk.setForeground(false)
    }
}
