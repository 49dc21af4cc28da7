/*
 * Holds one composable lambda for each fixed piece of the song credits screen. The first passes
 * SnackbarData on to GeniusSnackbarCompose, ten list-item lambdas each draw a CreditsSectionHeader
 * titled from a string resource, and two row lambdas draw an OK or Cancel Text. Each is built once
 * by composableLambdaInstance with a fixed integer key and kept in a field, so every composition
 * that uses it gets the same instance instead of a new lambda. Every lambda follows the same
 * order: record source information, decide from the changed bitmask whether to run, wrap the work
 * in a trace event while tracing is on, and otherwise skip to the end of its group.
 */
package com.jaldarix.android.view.composables.songcredits

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose

// Composable lambdas of SongCreditsScreen that capture nothing, kept as shared singletons.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$SongCreditsScreenKt` {
    /**
     * Snackbar content lambda. It is the only one here that reads its parameter, so it is also the
     * only one that works out a change state for that parameter before deciding whether to skip.
     */
    internal val `lambda$197444270`: Function3<SnackbarData, Composer, Int, Unit> =
        composableLambdaInstance(197444270, false) { data: SnackbarData, composer: Composer, changed: Int ->
            var changed = changed
            sourceInformation(composer, "CN(data)171@7835L27:SongCreditsScreen.kt#evrgub")
            // When bits 1 and 2 are both clear, the caller said nothing about data, so the
            // composer compares it with the value stored last time. It then sets 4 when data
            // differs and 2 when it is the same. Example: changed 0 and the same data as before
            // gives changed 2.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(data)) 4 else 2)
            }
            // The body is skipped only when the bits under 0x13 equal exactly 18, which is data
            // marked same (2) together with the 0x10 bit. Bit 0 is also passed to shouldExecute.
            // Example: changed 2 gives 2 and 0x13 = 2, which is not 18, so the body runs.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                if (isTraceInProgress()) {
                    // The trace key matches the key given to composableLambdaInstance, and the
                    // text names this lambda for trace viewers.
                    traceEventStart(197444270, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$197444270.<anonymous> (SongCreditsScreen.kt:171)")
                }
                // Masking with 0xe passes on only the three change bits for data. data is also the
                // first parameter of GeniusSnackbarCompose, so the bits sit in the same place
                // there.
                GeniusSnackbarCompose(data, composer, changed and 0xe)
                // Guarded by the same check as the start, so a start is closed by an end as long
                // as the tracing state stays the same during the body.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipped, the composer keeps what this group produced last time instead of
                // calling GeniusSnackbarCompose again.
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<SnackbarData, Composer, Int, Unit>

    /**
     * Stats section header for a lazy list item. itemScope is never read, so no change bits are
     * worked out for it and the skip test uses the incoming value as it is.
     */
    internal val `lambda$-405963578`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-405963578, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C261@11272L30,261@11251L76:SongCreditsScreen.kt#evrgub")
            // Skips only when changed and 0x11 is exactly 16. Example: changed 16 gives 16, so the
            // group is skipped, while changed 17 gives 17 and the header is drawn again.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-405963578, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$-405963578.<anonymous> (SongCreditsScreen.kt:261)")
                }
                // The trailing integers here are 384 and 2, while every other header call in this
                // object passes 0 and 6. Keep that difference in mind when changing
                // CreditsSectionHeader's parameters.
                CreditsSectionHeader(stringResource(R.string.stats, composer, 6), null, false, composer, 384, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reuses the header drawn in the earlier composition of this item.
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Credits title header. Same skip rule as the stats header, but with the 0, 6 trailing
     * arguments that the later headers share.
     */
    internal val `lambda$-206328529`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-206328529, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C294@12622L38,294@12601L60:SongCreditsScreen.kt#evrgub")
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-206328529, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$-206328529.<anonymous> (SongCreditsScreen.kt:294)")
                }
                // The title string is resolved through the composer on each run, so it follows the
                // current resources.
                CreditsSectionHeader(stringResource(R.string.credits_title, composer, 6), null, false, composer, 0, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Media and audio section header. Its body matches the credits title lambda except for the
     * string resource and the key.
     */
    internal val `lambda$543975308`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(543975308, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C409@17195L40,409@17174L62:SongCreditsScreen.kt#evrgub")
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(543975308, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$543975308.<anonymous> (SongCreditsScreen.kt:409)")
                }
                CreditsSectionHeader(stringResource(R.string.media_and_audio, composer, 6), null, false, composer, 0, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Primary tag section header. It uses the same 0x11 and 16 skip test as the other item
     * lambdas.
     */
    internal val `lambda$794076587`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(794076587, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C459@19348L36,459@19327L58:SongCreditsScreen.kt#evrgub")
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(794076587, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$794076587.<anonymous> (SongCreditsScreen.kt:459)")
                }
                CreditsSectionHeader(stringResource(R.string.primary_tag, composer, 6), null, false, composer, 0, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Tags section header. Its key is also used in its trace event, so the two must change
     * together.
     */
    internal val `lambda$1044177866`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1044177866, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C482@20447L35,482@20426L57:SongCreditsScreen.kt#evrgub")
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1044177866, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$1044177866.<anonymous> (SongCreditsScreen.kt:482)")
                }
                CreditsSectionHeader(stringResource(R.string.tags_label, composer, 6), null, false, composer, 0, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Appears on section header. It ignores its LazyItemScope receiver like the other item
     * lambdas.
     */
    internal val `lambda$1294279145`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1294279145, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C502@21096L35,502@21075L57:SongCreditsScreen.kt#evrgub")
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1294279145, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$1294279145.<anonymous> (SongCreditsScreen.kt:502)")
                }
                CreditsSectionHeader(stringResource(R.string.appears_on, composer, 6), null, false, composer, 0, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Recording location section header. Its arguments match the credits title header apart from
     * the string.
     */
    internal val `lambda$1544380424`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1544380424, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C514@21551L43,514@21530L65:SongCreditsScreen.kt#evrgub")
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1544380424, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$1544380424.<anonymous> (SongCreditsScreen.kt:514)")
                }
                CreditsSectionHeader(stringResource(R.string.recording_location, composer, 6), null, false, composer, 0, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Language section header. It follows the same run, trace and skip order.
     */
    internal val `lambda$1794481703`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1794481703, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C540@22712L33,540@22691L55:SongCreditsScreen.kt#evrgub")
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1794481703, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$1794481703.<anonymous> (SongCreditsScreen.kt:540)")
                }
                CreditsSectionHeader(stringResource(R.string.language, composer, 6), null, false, composer, 0, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Release date section header. Its negative key is passed to the trace call unchanged.
     */
    internal val `lambda$-399806653`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-399806653, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C559@23567L37,559@23546L59:SongCreditsScreen.kt#evrgub")
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-399806653, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$-399806653.<anonymous> (SongCreditsScreen.kt:559)")
                }
                CreditsSectionHeader(stringResource(R.string.release_date, composer, 6), null, false, composer, 0, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Song relationships section header, the last item lambda. It shares the 0, 6 trailing
     * arguments.
     */
    internal val `lambda$-1827951235`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1827951235, false) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C601@25465L43,601@25444L65:SongCreditsScreen.kt#evrgub")
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1827951235, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$-1827951235.<anonymous> (SongCreditsScreen.kt:601)")
                }
                CreditsSectionHeader(stringResource(R.string.song_relationships, composer, 6), null, false, composer, 0, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Button content lambda in a RowScope that draws the OK label. The scope is never read, so
     * only bits 0 and 4 decide the skip.
     */
    internal val `lambda$-2124151027`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-2124151027, false) { rowScope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C706@28799L27,706@28794L33:SongCreditsScreen.kt#evrgub")
            // Same rule as the item lambdas: exactly 16 under mask 0x11 skips, and anything else
            // draws the text again.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2124151027, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$-2124151027.<anonymous> (SongCreditsScreen.kt:706)")
                }
                // Only the resolved string and the composer carry data here. The other positional
                // arguments are zeros, nulls and false.
                Text(stringResource(R.string.ok, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Button content lambda that draws the Cancel label. It mirrors the OK lambda except for the
     * string and the key.
     */
    internal val `lambda$-720281841`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-720281841, false) { rowScope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C711@28946L31,711@28941L37:SongCreditsScreen.kt#evrgub")
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-720281841, changed, -1, "com.jaldarix.android.view.composables.songcredits.ComposableSingletons\$SongCreditsScreenKt.lambda\$-720281841.<anonymous> (SongCreditsScreen.kt:711)")
                }
                // The label comes from the cancel string resource and is looked up again each time
                // the body runs.
                Text(stringResource(R.string.cancel, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipped, the Cancel label from the earlier composition is kept.
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<RowScope, Composer, Int, Unit>
}
