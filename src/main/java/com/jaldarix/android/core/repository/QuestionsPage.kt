/*
 * Pairs one page of questions with the next page number, if any.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.network.response.QuestionResponse

data class QuestionsPage(val questions: List<QuestionResponse>, val nextPage: Int?)
