/*
 * Holds a user's id, display name and avatar URL for lists.
 */
package com.jaldarix.android.core.commonui

data class UserItem(
    val id: Long,
    val name: String,
    val imageUrl: String
)
