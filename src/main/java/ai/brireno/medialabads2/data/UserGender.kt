/*
 * Gender values whose string form is lowercase, with NONE shown as empty; parsing ignores case and
 * falls back to NONE.
 */
package ai.brireno.medialabads2.data

import java.util.Locale

enum class UserGender {
    NONE,
    MALE,
    FEMALE,
    OTHER;

    override fun toString(): String = when (this) {
        NONE -> ""
        else -> super.toString().lowercase(Locale.US)
    }

    companion object {
        @JvmStatic
        fun fromString(value: String?): UserGender =
            values().find { it.toString().equals(value, true) } ?: NONE
    }

}
