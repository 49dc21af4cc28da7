/*
 * Converts between ISO-8601 text, Instant, OffsetDateTime and epoch milliseconds.
 */
package com.jaldarix.android.core.util

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

fun String.toInstant(): Instant {
    // Unparseable text throws DateTimeParseException, and the same holds for every parser here.
    return Instant.parse(this)
}

fun String.toEpochMilli(): Long {
    return Instant.parse(this).toEpochMilli()
}

fun String.toEpochMilliFromIsoString(): Long {
    // Parses exactly as toEpochMilli does.
    return Instant.parse(this).toEpochMilli()
}

fun String.toOffsetDateTimeUTC(): OffsetDateTime {
    // The parsed value keeps the offset written in the text; it is not shifted to UTC.
    return OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}

fun Long.toIsoStringUTC(): String {
    // Instant.toString always prints UTC with a trailing Z.
    return Instant.ofEpochMilli(this).toString()
}
