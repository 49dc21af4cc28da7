/*
 * Enum of five operation kinds with no attached data or behavior.
 */
package com.jaldarix.android.core.model

enum class Operation {
    DELETE,
    TEXT,
    INSERT,
    MORE_LINES_TOP,
    MORE_LINES_BOTTOM
}
