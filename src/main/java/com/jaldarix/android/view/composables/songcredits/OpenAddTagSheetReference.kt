/*
 * Wraps an untyped receiver as a no-argument callback that forwards to onOpenAddTagSheet, so a
 * composable can hold it as a plain () -> Unit.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `() -> Unit` reference to [SongCreditsViewModelContract.onOpenAddTagSheet]. */
internal class OpenAddTagSheetReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onOpenAddTagSheet",
    "onOpenAddTagSheet()V",
    0,
), () -> Unit {
    /**
     * A receiver that is not the contract throws ClassCastException on this call.
     */
    override fun invoke() =
        (receiver as SongCreditsViewModelContract).onOpenAddTagSheet()
}
