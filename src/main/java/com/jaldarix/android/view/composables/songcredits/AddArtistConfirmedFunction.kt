/*
 * Lets a SongCreditsViewModelContract receiver serve as a two-argument callback: invoke hands the
 * section and credit straight to onAddArtistConfirmed, and the superclass arguments (arity 2,
 * owner, name, signature) describe that target.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.ArtistCreditUi
import com.jaldarix.android.flow.songcredits.ArtistSection
import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** Forwards the artist-section event to its owning [SongCreditsViewModelContract]. */
internal class AddArtistConfirmedFunction(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onAddArtistConfirmed",
    "onAddArtistConfirmed(Lcom/jaldarix/android/flow/songcredits/ArtistSection;Lcom/jaldarix/android/flow/songcredits/ArtistCreditUi;)V",
    0
),
    Function2<ArtistSection, ArtistCreditUi, Unit> {

    /**
     * The receiver is cast on each call, so a wrong receiver type fails here, not at construction.
     */
    override fun invoke(
        section: ArtistSection,
        item: ArtistCreditUi,
    ) {
        (receiver as SongCreditsViewModelContract).onAddArtistConfirmed(section, item)
    }
}
