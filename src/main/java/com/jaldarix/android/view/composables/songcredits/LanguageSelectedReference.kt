/*
 * Wraps an untyped receiver as a one-string callback that forwards the chosen language value to
 * onLanguageSelected, with arity 1 and a descriptor taking one String.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(String) -> Unit` reference to [SongCreditsViewModelContract.onLanguageSelected]. */
internal class LanguageSelectedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onLanguageSelected",
    "onLanguageSelected(Ljava/lang/String;)V",
    0,
), (String) -> Unit {
    /**
     * The value is handed on as given, with no trimming or empty-string check here.
     */
    override fun invoke(value: String) =
        (receiver as SongCreditsViewModelContract).onLanguageSelected(value)
}
