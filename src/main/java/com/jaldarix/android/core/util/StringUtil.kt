/*
 * String helpers that treat blank text as missing, plus replace-last and accent-stripping
 * extensions.
 */
package com.jaldarix.android.core.util

import java.text.Normalizer

object StringUtil {
    const val EMPTY_STRING = ""

    fun nullifyIfEmpty(string: String?) =
        if (string.isNullOrBlank()) null else string

    fun otherwise(optional: String?, otherwise: String): String {
        // A blank optional also falls through to the fallback.
        return if (!optional.isNullOrBlank()) optional else otherwise
    }


    fun String.replaceLast(oldValue: String, newValue: String): String {
        // An empty oldValue makes lastIndexOf return the length, so newValue is appended at the
        // end.
        val lastIndex = this.lastIndexOf(oldValue)
        if (lastIndex == -1) {
            return this
        }

        // Example: "a-b-c".replaceLast("-", "+") finds index 3 and gives "a-b+c".
        return this.substring(0, lastIndex) +
                newValue +
                this.substring(lastIndex + oldValue.length)
    }

    fun String.removeAccents(): String {
        val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)

        // NFD splits "é" into "e" plus a combining accent, and \p{M} removes that mark, leaving
        // "e".
        return Regex("\\p{M}").replace(normalized, "")
    }
}
