/*
 * Lists the selectable leaderboard time ranges; the view model maps each range to the period
 * string it sends in the request.
 */
package com.jaldarix.android.flow.leaderboard

enum class TimePeriod {
    DAY,
    WEEK,
    MONTH,
    ALL_TIME
}
