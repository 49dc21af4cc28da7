/*
 * Turns a SongCreditsViewModelContract receiver into a two-argument callback that forwards a role,
 * given as a plain String, and an artist credit to onAddRolePerformanceConfirmed, with the
 * superclass arguments naming that target and its arity.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.ArtistCreditUi
import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** Forwards the role-performance event (role + artist) to its owning [SongCreditsViewModelContract]. */
internal class AddRolePerformanceConfirmedFunction(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onAddRolePerformanceConfirmed",
    "onAddRolePerformanceConfirmed(Ljava/lang/String;Lcom/jaldarix/android/flow/songcredits/ArtistCreditUi;)V",
    0
),
    Function2<String, ArtistCreditUi, Unit> {

    /**
     * Both arguments pass through unchanged; the cast fails at call time for a receiver of another
     * type.
     */
    override fun invoke(
        role: String,
        item: ArtistCreditUi,
    ) {
        (receiver as SongCreditsViewModelContract).onAddRolePerformanceConfirmed(role, item)
    }
}
