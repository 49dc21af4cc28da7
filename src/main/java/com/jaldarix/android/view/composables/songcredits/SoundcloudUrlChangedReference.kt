/*
 * Wraps an untyped receiver as a one-string callback that forwards the soundcloud URL text to
 * onSoundcloudUrlChanged, with arity 1 matching invoke.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(String) -> Unit` reference to [SongCreditsViewModelContract.onSoundcloudUrlChanged]. */
internal class SoundcloudUrlChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onSoundcloudUrlChanged",
    "onSoundcloudUrlChanged(Ljava/lang/String;)V",
    0,
), (String) -> Unit {
    /**
     * The text reaches the contract unchanged and is not checked here.
     */
    override fun invoke(value: String) =
        (receiver as SongCreditsViewModelContract).onSoundcloudUrlChanged(value)
}
