/*
 * Turns a SongCreditsViewModelContract receiver into a one-argument callback (arity 1 in the
 * superclass arguments) that forwards a TagUi to onAddTagConfirmed.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import com.jaldarix.android.flow.songcredits.TagUi
import kotlin.jvm.internal.FunctionReferenceImpl

/** Forwards the add-tag event to its owning [SongCreditsViewModelContract]. */
internal class AddTagConfirmedFunction(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onAddTagConfirmed",
    "onAddTagConfirmed(Lcom/jaldarix/android/flow/songcredits/TagUi;)V",
    0
),
    Function1<TagUi, Unit> {

    /**
     * Casts on every call; a receiver of another type throws here.
     */
    override fun invoke(tag: TagUi) {
        (receiver as SongCreditsViewModelContract).onAddTagConfirmed(tag)
    }
}
