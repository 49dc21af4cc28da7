/*
 * Null-or-blank fallbacks, plus String extensions that replace only the last match of a substring
 * or strip combining marks after Unicode decomposition.
 */
package com.jaldarix.android.util

import java.text.Normalizer

object StringUtil {
    const val EMPTY_STRING = ""

    fun otherwise(optional: String?, otherwise: String): String {
        return if (optional.isNullOrBlank()) otherwise else optional
    }

    fun nullifyIfEmpty(string: String?): String? {
        return if (string.isNullOrBlank()) null else string
    }

    fun String.replaceLast(oldValue: String, newValue: String): String {
        val lastIndex = lastIndexOf(oldValue)
        // With "a-b-c".replaceLast("-", "+"), the last "-" is at index 3, so "a-b" and "c" join as
        // "a-b+c"; with no match the receiver is returned unchanged.
        return if (lastIndex == -1) this else {
            val leftSide = substring(0, lastIndex)
            val rightSide = substring(lastIndex + oldValue.length)
            leftSide + newValue + rightSide
        }
    }

    fun String.removeAccents(): String {
        val nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
        // NFD splits "é" into "e" plus a combining mark, which \p{M} removes.
        return "\\p{M}".toRegex().replace(nfdNormalizedString, "")
    }
}
