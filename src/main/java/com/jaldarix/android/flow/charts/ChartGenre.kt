package com.jaldarix.android.flow.charts

import androidx.annotation.StringRes
import com.jaldarix.android.R

/** Genre filter for the Charts Hub; [apiValue] is the genre's API value. */
enum class ChartGenre(@StringRes val labelRes: Int, val apiValue: String) {
    /**
     * ALL is the default genre in ChartsHubUiState, so removing or renaming it breaks that
     * default.
     */
    ALL(R.string.chart_genre_all, "all"),
    RAP(R.string.chart_genre_rap, "rap"),
    POP(R.string.chart_genre_pop, "pop"),
    RB(R.string.chart_genre_rb, "rb"),
    ROCK(R.string.chart_genre_rock, "rock"),
    COUNTRY(R.string.chart_genre_country, "country")
}
