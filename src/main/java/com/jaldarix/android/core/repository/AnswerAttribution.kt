/*
 * Holds an answer's authors plus an optional asker name and epoch-seconds time.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Author

data class AnswerAttribution(
    val authors: List<Author>,
    val askedByName: String?,
    val askedAtEpochSeconds: Long?
)
