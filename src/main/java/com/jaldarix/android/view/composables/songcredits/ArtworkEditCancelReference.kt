/*
 * Wraps an untyped receiver as a no-argument callback that forwards to its onArtworkEditCancel,
 * declaring arity 0 to match invoke.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `() -> Unit` reference to [SongCreditsViewModelContract.onArtworkEditCancel]. */
internal class ArtworkEditCancelReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onArtworkEditCancel",
    "onArtworkEditCancel()V",
    0,
), () -> Unit {
    /**
     * The cast runs on every call, so a receiver that does not implement the contract fails here,
     * not at construction.
     */
    override fun invoke() =
        (receiver as SongCreditsViewModelContract).onArtworkEditCancel()
}
