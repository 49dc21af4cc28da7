/*
 * Turns a SongCreditsViewModelContract receiver into a no-argument callback (arity 0) that calls
 * onDismissSheet when invoked.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** Forwards the sheet-dismissed event to its owning [SongCreditsViewModelContract]. */
internal class DismissSheetFunction(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onDismissSheet",
    "onDismissSheet()V",
    0
),
    Function0<Unit> {

    /**
     * Takes no arguments; the receiver cast happens on each invocation.
     */
    override fun invoke() {
        (receiver as SongCreditsViewModelContract).onDismissSheet()
    }
}
