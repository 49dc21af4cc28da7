/*
 * Wraps an untyped receiver as a one-string callback that forwards title text to onTitleChanged,
 * declared with arity 1.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(String) -> Unit` reference to [SongCreditsViewModelContract.onTitleChanged]. */
internal class TitleChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onTitleChanged",
    "onTitleChanged(Ljava/lang/String;)V",
    0,
), (String) -> Unit {
    /**
     * The title text passes through unchanged, whether empty or not, and the receiver is cast on
     * each call.
     */
    override fun invoke(value: String) =
        (receiver as SongCreditsViewModelContract).onTitleChanged(value)
}
