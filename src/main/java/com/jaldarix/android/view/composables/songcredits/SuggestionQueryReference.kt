/*
 * Wraps an untyped receiver as a two-argument callback that pairs a SuggestionField with the query
 * text and forwards them in that order to onSuggestionQuery; the descriptor lists both parameter
 * types.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import com.jaldarix.android.flow.songcredits.SuggestionField
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(SuggestionField, String) -> Unit` reference to [SongCreditsViewModelContract.onSuggestionQuery]. */
internal class SuggestionQueryReference(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onSuggestionQuery",
    "onSuggestionQuery(Lcom/jaldarix/android/flow/songcredits/SuggestionField;Ljava/lang/String;)V",
    0,
), (SuggestionField, String) -> Unit {
    /**
     * first is the field and second the query, and because their types differ, swapping them would
     * not compile.
     */
    override fun invoke(first: SuggestionField, second: String) =
        (receiver as SongCreditsViewModelContract).onSuggestionQuery(first, second)
}
