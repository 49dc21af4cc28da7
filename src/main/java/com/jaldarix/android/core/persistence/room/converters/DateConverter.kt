/*
 * Converts between nullable java.util.Date and an epoch-millisecond Long for Room columns, passing
 * null through unchanged both ways.
 */
package com.jaldarix.android.core.persistence.room.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return if (value != null) {
            Date(value)
        } else null
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
