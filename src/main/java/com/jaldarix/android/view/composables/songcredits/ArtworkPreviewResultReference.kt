/*
 * Wraps an untyped receiver as a two-argument callback taking the preview URL and a loaded flag,
 * and forwards both unchanged to onArtworkPreviewResult; arity 2 matches invoke.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(url, loaded) -> Unit` reference to [SongCreditsViewModelContract.onArtworkPreviewResult]. */
internal class ArtworkPreviewResultReference(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onArtworkPreviewResult",
    "onArtworkPreviewResult(Ljava/lang/String;Z)V",
    0,
), (String, Boolean) -> Unit {
    /**
     * The arguments pass through in order, and the receiver is cast on each call.
     */
    override fun invoke(url: String, loaded: Boolean) =
        (receiver as SongCreditsViewModelContract).onArtworkPreviewResult(url, loaded)
}
