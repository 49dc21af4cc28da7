/*
 * Immutable value with six required fields; equals and hashCode compare all of them.
 */
package com.jaldarix.android.core.network.model

data class DataPayload(
    val title: String,
    val body: String,
    val type: String,
    val url: String,
    val badge: Int,
    val silent: Boolean,
) {
}
