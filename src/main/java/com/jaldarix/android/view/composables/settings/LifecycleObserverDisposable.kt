/*
 * Removes a lifecycle observer when a Compose DisposableEffect leaves composition. dispose
 * detaches the given observer from the owner's lifecycle, so the caller must have added it to that
 * same lifecycle.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
