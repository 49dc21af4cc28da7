/*
 * Wraps an untyped receiver as a callback taking one Long, forwarded to onPrimaryTagSelected; the
 * J in the descriptor marks a primitive long parameter.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(Long) -> Unit` reference to [SongCreditsViewModelContract.onPrimaryTagSelected]. */
internal class PrimaryTagSelectedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onPrimaryTagSelected",
    "onPrimaryTagSelected(J)V",
    0,
), (Long) -> Unit {
    /**
     * The value is passed on unchanged, with no range or zero check here.
     */
    override fun invoke(value: Long) =
        (receiver as SongCreditsViewModelContract).onPrimaryTagSelected(value)
}
