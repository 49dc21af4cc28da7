/*
 * Stages the identification screen can show, including error and two match outcomes.
 */
package com.jaldarix.android.flow.identify

enum class UIState {
    CONNECTING,
    IN_PROGRESS,
    ERROR,
    FINDING_LYRICS,
    MATCH,
    EXACT_MATCH
}
