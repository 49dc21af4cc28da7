/*
 * Wraps an untyped receiver as a no-argument callback that forwards to onReleaseDateCleared, so
 * the date can be cleared through a plain function value.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `() -> Unit` reference to [SongCreditsViewModelContract.onReleaseDateCleared]. */
internal class ReleaseDateClearedReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onReleaseDateCleared",
    "onReleaseDateCleared()V",
    0,
), () -> Unit {
    /**
     * This cast is the only check of the receiver type, and it runs at call time.
     */
    override fun invoke() =
        (receiver as SongCreditsViewModelContract).onReleaseDateCleared()
}
