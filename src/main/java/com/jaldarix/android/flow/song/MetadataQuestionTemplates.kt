package com.jaldarix.android.flow.song

import android.content.res.Resources
import com.jaldarix.android.R

/**
 * Localized format strings for MetadataQuestionGenerator, resolved from string resources.
 */
data class MetadataQuestionTemplates(
    val producerQuestion: String,     // %1 title, %2 artists
    val producerAnswer: String,        // %1 title, %2 artists, %3 producers
    val writerQuestion: String,        // %1 title, %2 artists
    val writerAnswer: String,          // %1 title, %2 artists, %3 writers
    val releasePastQuestion: String,   // %1 artists, %2 title
    val releasePastAnswerDay: String,        // %1 artists, %2 title, %3 date with a specific day
    val releasePastAnswerMonthYear: String,  // %1 artists, %2 title, %3 month and year
    val releaseFutureQuestion: String, // %1 artists, %2 title
    val releaseFutureAnswerDayOne: String,        // one artist, specific day
    val releaseFutureAnswerDayOther: String,      // multiple artists, specific day
    val releaseFutureAnswerMonthYearOne: String,  // one artist, month only
    val releaseFutureAnswerMonthYearOther: String // multiple artists, month only
) {
    companion object {
        /**
         * Each string is read once from the given Resources, so the values reflect that
         * configuration's locale and do not follow later changes. The placeholders are positional.
         * Release strings take artists first and title second, while producer and writer strings
         * take title first. A translation must keep those positions, or the generator's format
         * calls will put names in the wrong slots.
         */
        fun from(resources: Resources) = MetadataQuestionTemplates(
            producerQuestion = resources.getString(R.string.qanda_question_producer),
            producerAnswer = resources.getString(R.string.qanda_answer_producer),
            writerQuestion = resources.getString(R.string.qanda_question_writer),
            writerAnswer = resources.getString(R.string.qanda_answer_writer),
            releasePastQuestion = resources.getString(R.string.qanda_question_release_past),
            releasePastAnswerDay = resources.getString(R.string.qanda_answer_release_past_day),
            releasePastAnswerMonthYear = resources.getString(R.string.qanda_answer_release_past_month_year),
            releaseFutureQuestion = resources.getString(R.string.qanda_question_release_future),
            releaseFutureAnswerDayOne = resources.getString(R.string.qanda_answer_release_future_day_one),
            releaseFutureAnswerDayOther = resources.getString(R.string.qanda_answer_release_future_day_other),
            releaseFutureAnswerMonthYearOne = resources.getString(R.string.qanda_answer_release_future_month_year_one),
            releaseFutureAnswerMonthYearOther = resources.getString(R.string.qanda_answer_release_future_month_year_other),
        )
    }
}
