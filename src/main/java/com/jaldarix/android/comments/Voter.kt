package com.jaldarix.android.comments

/**
 * Represents a voter in the votes modal.
 */
data class Voter(
    val id: Long,
    val name: String,
    val avatarUrl: String,
    val iq: Int,
    val role: String,
    val roleIcon: Int
)
