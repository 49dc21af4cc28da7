/*
 * One-shot navigation request; the fragment routes it to userWithId with this id.
 */
package com.jaldarix.android.flow.questioncontributorlist

sealed class QuestionContributorsEvent {
    data class NavigateToUser(val userId: Long) : QuestionContributorsEvent()
}
