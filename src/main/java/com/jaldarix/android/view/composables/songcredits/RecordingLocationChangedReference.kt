/*
 * Wraps an untyped receiver as a one-string callback that forwards recording location text to
 * onRecordingLocationChanged, declared with arity 1.
 */
package com.jaldarix.android.view.composables.songcredits

import com.jaldarix.android.flow.songcredits.SongCreditsViewModelContract
import kotlin.jvm.internal.FunctionReferenceImpl

/** `(String) -> Unit` reference to [SongCreditsViewModelContract.onRecordingLocationChanged]. */
internal class RecordingLocationChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SongCreditsViewModelContract::class.java,
    "onRecordingLocationChanged",
    "onRecordingLocationChanged(Ljava/lang/String;)V",
    0,
), (String) -> Unit {
    /**
     * Every value is forwarded as given, including an empty string, and the receiver is cast on
     * each call.
     */
    override fun invoke(value: String) =
        (receiver as SongCreditsViewModelContract).onRecordingLocationChanged(value)
}
