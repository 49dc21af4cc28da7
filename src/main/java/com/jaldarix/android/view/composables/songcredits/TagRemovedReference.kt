/*
 * Wraps an untyped receiver as a callback taking a TagUi and forwards it to onTagRemoved, so the
 * screen can hold a plain function value.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import com.jaldarix.android.flow.songcredits.TagUi
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(TagUi) -> Unit` reference to [SongCreditsViewModelContract.onTagRemoved]. */
internal class TagRemovedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onTagRemoved",
    "onTagRemoved(Lcom/jaldarix/android/flow/songcredits/TagUi;)V",
    0,
), (TagUi) -> Unit {
    /**
     * The same TagUi instance is passed on, and the receiver is cast on each call.
     */
    override fun invoke(value: TagUi) =
        (receiver as SongCreditsViewModelContract).onTagRemoved(value)
}
