/*
 * Holds a user's id, display name, avatar URL, role text and role icon.
 */
package com.jaldarix.android.comments

data class CurrentUser(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val role: String,
    val roleIcon: Int,
)
