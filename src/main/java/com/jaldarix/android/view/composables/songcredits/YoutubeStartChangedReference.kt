/*
 * Wraps an untyped receiver as a one-string callback that forwards the youtube start text to
 * onYoutubeStartChanged, with arity 1 matching invoke.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(String) -> Unit` reference to [SongCreditsViewModelContract.onYoutubeStartChanged]. */
internal class YoutubeStartChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onYoutubeStartChanged",
    "onYoutubeStartChanged(Ljava/lang/String;)V",
    0,
), (String) -> Unit {
    /**
     * The start value arrives as text and is not parsed or range-checked here.
     */
    override fun invoke(value: String) =
        (receiver as SongCreditsViewModelContract).onYoutubeStartChanged(value)
}
