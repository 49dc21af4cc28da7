/*
 * Wraps an untyped receiver as a one-string callback that forwards the youtube URL text to
 * onYoutubeUrlChanged, with arity 1 matching invoke.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(String) -> Unit` reference to [SongCreditsViewModelContract.onYoutubeUrlChanged]. */
internal class YoutubeUrlChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onYoutubeUrlChanged",
    "onYoutubeUrlChanged(Ljava/lang/String;)V",
    0,
), (String) -> Unit {
    /**
     * The URL is not validated here, and a receiver that does not implement the contract fails at
     * this cast.
     */
    override fun invoke(value: String) =
        (receiver as SongCreditsViewModelContract).onYoutubeUrlChanged(value)
}
