/*
 * A labelled role with a numeric id; the label is null and the id 0 until they are filled in.
 */
package com.jaldarix.android.core.model

class CustomPerformanceRole {
    val label: String? = null
    val id = 0L
}
