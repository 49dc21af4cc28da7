/*
 * Wraps an untyped receiver as a one-string callback that forwards the song art URL text to
 * onSongArtUrlChanged.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(String) -> Unit` reference to [SongCreditsViewModelContract.onSongArtUrlChanged]. */
internal class SongArtUrlChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onSongArtUrlChanged",
    "onSongArtUrlChanged(Ljava/lang/String;)V",
    0,
), (String) -> Unit {
    /**
     * No URL validation happens here; the text passes unchanged to the contract method.
     */
    override fun invoke(value: String) =
        (receiver as SongCreditsViewModelContract).onSongArtUrlChanged(value)
}
