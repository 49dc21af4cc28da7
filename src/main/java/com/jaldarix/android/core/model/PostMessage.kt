/*
 * Immutable holder of an action, url, optional model and numeric id.
 */
package com.jaldarix.android.core.model

class PostMessage(
    val action: String,
    val url: String,
    val model: String?,
    val id: Long
)
