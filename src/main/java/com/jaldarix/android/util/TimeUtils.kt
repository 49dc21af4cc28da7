/*
 * Converts between ISO-8601 strings and Instant, epoch milliseconds or OffsetDateTime; the parsers
 * throw DateTimeParseException on malformed input.
 */
package com.jaldarix.android.util

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

fun String.toInstant(): Instant = Instant.parse(this)

fun String.toEpochMilli(): Long = Instant.parse(this).toEpochMilli()

fun String.toEpochMilliFromIsoString(): Long = Instant.parse(this).toEpochMilli()

fun String.toOffsetDateTimeUTC(): OffsetDateTime {
    val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    return OffsetDateTime.parse(this, formatter)
}

/**
 * Instant.toString formats in UTC with a trailing Z.
 */
fun Long.toIsoStringUTC(): String = Instant.ofEpochMilli(this).toString()
