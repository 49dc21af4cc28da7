package com.jaldarix.android.view.composables.utils

import com.jaldarix.android.R

/** The unit bucket chosen for a relative-time label, carrying the matching plural resource. */
enum class RelativeTimeUnit(internal val pluralRes: Int) {
    /**
     * Each constant but YEARS pairs with one STEPS bucket. YEARS is the overflow past twelve
     * months.
     */
    SECONDS(R.plurals.relative_seconds_ago),
    MINUTES(R.plurals.relative_minutes_ago),
    HOURS(R.plurals.relative_hours_ago),
    DAYS(R.plurals.relative_days_ago),
    MONTHS(R.plurals.relative_months_ago),
    YEARS(R.plurals.relative_years_ago),
}
