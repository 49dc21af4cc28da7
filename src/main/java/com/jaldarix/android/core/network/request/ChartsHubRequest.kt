/*
 * Describes one page of a chart query by time period and genre, and turns each enum into a
 * lowercase string, so ALL_TIME gives all_time and RB gives rb.
 */
package com.jaldarix.android.core.network.request

class ChartsHubRequest(
    val page: Int,
    private val timePeriod: TimePeriod,
    private val genre: Genre
) {

    enum class TimePeriod {
        DAY,
        WEEK,
        MONTH,
        ALL_TIME
    }

    enum class Genre {
        ALL,
        RAP,
        COUNTRY,
        POP,
        RB,
        ROCK
    }

    fun timePeriodString() =
        when (timePeriod) {
            TimePeriod.DAY -> "day"
            TimePeriod.WEEK -> "week"
            TimePeriod.MONTH -> "month"
            TimePeriod.ALL_TIME -> "all_time"
        }


    fun genreString() =
        when (genre) {
            Genre.ALL -> "all"
            Genre.RAP -> "rap"
            Genre.COUNTRY -> "country"
            Genre.POP -> "pop"
            Genre.RB -> "rb"
            Genre.ROCK -> "rock"
        }

    /**
     * Returns a new object instead of changing this one, so with(2) on a WEEK/RAP request gives
     * page 2 of WEEK/RAP.
     */
    fun with(page: Int) =
        ChartsHubRequest(page, timePeriod, genre)
}
