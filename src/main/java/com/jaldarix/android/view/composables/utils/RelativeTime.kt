package com.jaldarix.android.view.composables.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import kotlin.math.roundToInt

/**
 * Localized "N units ago" text for an epoch-millis timestamp, using the first bucket in [STEPS]
 * whose threshold the amount has not yet reached; anything past the last bucket is shown in years.
 */
@Composable
fun relativeTimeText(epochMillis: Long): String {
    val diffSeconds = (System.currentTimeMillis() - epochMillis) / 1000.0
    val (unit, amount) = relativeTimeParts(diffSeconds)
    // The amount is passed twice: once to pick the plural form, once as the format argument.
    return pluralStringResource(unit.pluralRes, amount, amount)
}

private val STEPS = listOf(
    60.0 to RelativeTimeUnit.SECONDS,
    60.0 to RelativeTimeUnit.MINUTES,
    24.0 to RelativeTimeUnit.HOURS,
    30.4167 to RelativeTimeUnit.DAYS,     // ~average days per month
    12.0 to RelativeTimeUnit.MONTHS,
)

/** Pure unit/amount computation for [diffSeconds], used by [relativeTimeText]. */
fun relativeTimeParts(diffSeconds: Double): Pair<RelativeTimeUnit, Int> {
    var amount = diffSeconds
    for ((ratio, unit) in STEPS) {
        // For example, 7200 s becomes 120 min, then 2, and 2 < 24 gives HOURS 2. Future timestamps
        // give negative amounts, which stay in SECONDS.
        if (amount < ratio) return unit to amount.roundToInt()
        amount /= ratio
    }
    // Rounding happens after the bucket is chosen, so 59.6 s shows as 60 seconds.
    return RelativeTimeUnit.YEARS to amount.roundToInt()
}
