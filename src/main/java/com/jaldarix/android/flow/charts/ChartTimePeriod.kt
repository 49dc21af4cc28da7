package com.jaldarix.android.flow.charts

import androidx.annotation.StringRes
import com.jaldarix.android.R

/** Time-window filter for the chart; [apiValue] is the period's API value. */
enum class ChartTimePeriod(@StringRes val labelRes: Int, val apiValue: String) {
    DAY(R.string.chart_time_day, "day"),
    WEEK(R.string.chart_time_week, "week"),
    MONTH(R.string.chart_time_month, "month"),
    /**
     * The API value is spelled "all_time" with an underscore, unlike the label resource name.
     */
    ALL_TIME(R.string.chart_time_alltime, "all_time")
}
