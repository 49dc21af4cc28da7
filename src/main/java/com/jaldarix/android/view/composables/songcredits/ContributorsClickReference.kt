/*
 * Wraps an untyped receiver as a no-argument click callback that forwards to onContributorsClick;
 * the descriptor string records its void, no-parameter JVM signature.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `() -> Unit` reference to [SongCreditsViewModelContract.onContributorsClick]. */
internal class ContributorsClickReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onContributorsClick",
    "onContributorsClick()V",
    0,
), () -> Unit {
    /**
     * The receiver is cast at call time, so construction never checks its type.
     */
    override fun invoke() =
        (receiver as SongCreditsViewModelContract).onContributorsClick()
}
