/*
 * Turns a SongCreditsViewModelContract receiver into a two-argument callback that passes a
 * relationship type and song credit unchanged to onAddRelationshipSongConfirmed; the superclass
 * arguments give arity 2, the owner interface and that method's name and signature.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.RelationshipType
import com.jaldarix.android.flow.songcredits.SongCreditUi
import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** Forwards the relationship-song event (relationship type + song) to its owning [SongCreditsViewModelContract]. */
internal class AddRelationshipSongConfirmedFunction(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onAddRelationshipSongConfirmed",
    "onAddRelationshipSongConfirmed(Lcom/jaldarix/android/flow/songcredits/RelationshipType;" +
        "Lcom/jaldarix/android/flow/songcredits/SongCreditUi;)V",
    0
),
    Function2<RelationshipType, SongCreditUi, Unit> {

    /**
     * The cast happens per call, so a receiver of another type throws ClassCastException only when
     * the callback fires.
     */
    override fun invoke(
        relationshipType: RelationshipType,
        item: SongCreditUi,
    ) {
        (receiver as SongCreditsViewModelContract).onAddRelationshipSongConfirmed(relationshipType, item)
    }
}
