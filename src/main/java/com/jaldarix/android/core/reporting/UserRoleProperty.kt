package com.jaldarix.android.core.reporting

/**
 * Pure builder for the `user_role` property.
 *
 * Returns the trimmed role string verbatim when present, or null when
 * the role is missing or blank. No enum mapping / case-folding.
 */
object UserRoleProperty {
    const val KEY = "user_role"

    /**
     * "  admin " gives "admin"; null and whitespace-only input give null.
     */
    @JvmStatic
    fun valueFor(roleForDisplay: String?): String? = roleForDisplay?.trim()?.takeIf { it.isNotEmpty() }
}
