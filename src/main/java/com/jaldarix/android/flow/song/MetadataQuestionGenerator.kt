/*
 * Builds up to three question-and-answer cards from a song's metadata: producer, release date and
 * writer. generate joins the primary artist names once and passes that text to each card builder.
 * A builder returns null when its data is missing, and listOfNotNull drops those cards. The
 * release-date card compares the date with the injected today clock to choose future or past
 * wording, so tests can fix the clock.
 */
package com.jaldarix.android.flow.song

import com.jaldarix.android.core.commonui.QandAItem
import java.time.LocalDate

/**
 * Generates Q&A cards from song metadata fields.
 *
 * These are static facts, derived directly from the metadata without any further lookup.
 */
class MetadataQuestionGenerator(
    private val templates: MetadataQuestionTemplates,
    private val today: () -> LocalDate = { LocalDate.now() },
) {
    /**
     * Returns up to 3 cards: producer, release date, and writer — skipping any whose
     * underlying data is missing.
     */
    fun generate(input: MetadataInput): List<QandAItem> {
        // Every template takes the title and the artists, so with either missing no card is built
        // at all.
        if (input.songTitle.isBlank() || input.primaryArtistNames.isEmpty()) return emptyList()

        val artists = joinNames(input.primaryArtistNames)

        // Cards keep this order. For example, with no producers and no writers, only the
        // release-date card is returned.
        return listOfNotNull(
            producerCard(input, artists),
            releaseDateCard(input, artists),
            writerCard(input, artists),
        )
    }

    private fun producerCard(input: MetadataInput, artists: String): QandAItem? {
        if (input.producerNames.isEmpty()) return null
        // Producer and writer templates take the title first, while the release templates take the
        // artists first.
        val question = String.format(templates.producerQuestion, input.songTitle, artists)
        val answer = String.format(
            templates.producerAnswer,
            input.songTitle,
            artists,
            joinNames(input.producerNames),
        )
        return metadataItem(PRODUCER_ID, question, answer)
    }

    private fun releaseDateCard(input: MetadataInput, artists: String): QandAItem? {
        val display = input.releaseDateForDisplay.orEmpty()
        if (display.isBlank()) return null

        // A comma is read as meaning the text names a day, so "March 3, 2030" takes the day
        // templates and "March 2030" takes the month-and-year templates.
        val hasDay = display.contains(',')
        // Only an ISO yyyy-MM-dd string parses. A failed parse becomes null and falls through to
        // the year check below.
        val parsedDate = input.releaseDate?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val isFuture = if (parsedDate != null) {
            // A date equal to today is not after it, so it gets past wording.
            parsedDate.isAfter(today())
        } else {
            // No parsable ISO date — fall back to comparing just the year against today's year.
            val year = display.takeLast(4).toIntOrNull()
            year != null && year > today().year
        }

        val question: String
        val answer: String
        if (isFuture) {
            question = String.format(templates.releaseFutureQuestion, artists, input.songTitle)
            // The day check comes first. The artist count then picks the One or Other variant.
            val template = when {
                hasDay && input.primaryArtistNames.size > 1 -> templates.releaseFutureAnswerDayOther
                hasDay -> templates.releaseFutureAnswerDayOne
                input.primaryArtistNames.size > 1 -> templates.releaseFutureAnswerMonthYearOther
                else -> templates.releaseFutureAnswerMonthYearOne
            }
            answer = String.format(template, artists, input.songTitle, display)
        } else {
            question = String.format(templates.releasePastQuestion, artists, input.songTitle)
            val template = if (hasDay) {
                templates.releasePastAnswerDay
            } else {
                templates.releasePastAnswerMonthYear
            }
            answer = String.format(template, artists, input.songTitle, display)
        }
        return metadataItem(RELEASE_DATE_ID, question, answer)
    }

    private fun writerCard(input: MetadataInput, artists: String): QandAItem? {
        if (input.writerNames.isEmpty()) return null
        val question = String.format(templates.writerQuestion, input.songTitle, artists)
        val answer = String.format(
            templates.writerAnswer,
            input.songTitle,
            artists,
            joinNames(input.writerNames),
        )
        return metadataItem(WRITER_ID, question, answer)
    }

    // Every card gets the same fixed trailing arguments, and only the id and the text vary.
    private fun metadataItem(id: Long, question: String, answer: String) = QandAItem(
        id,
        question,
        answer,
        true,
        false,
        0,
        null,
    )

    // ["A", "B", "C"] gives "A, B & C", and ["A", "B"] gives "A & B".
    private fun joinNames(names: List<String>): String = when (names.size) {
        0 -> ""
        1 -> names.first()
        else -> "${names.dropLast(1).joinToString(", ")} & ${names.last()}"
    }

    companion object {
        // Negative synthetic IDs for the generated cards
        const val PRODUCER_ID = -1L
        /**
         * Each card kind always gets the same id, whatever the song.
         */
        const val RELEASE_DATE_ID = -2L
        const val WRITER_ID = -3L
    }
}
