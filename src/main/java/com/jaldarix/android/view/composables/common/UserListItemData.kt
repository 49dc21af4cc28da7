package com.jaldarix.android.view.composables.common

/**
 * Holds the values UserListItem shows; an empty role hides the role line.
 */
data class UserListItemData(
    val id: Long,
    val name: String,
    val imageUrl: String,
    val role: String = "",
)
