/*
 * Immutable contributor entry with rank, role and earnings, compared field by field.
 */
package com.jaldarix.android.core.commonui

/**
 * attributionPercent defaults to null, so callers may leave it out.
 */
data class ContributorItem(val id: Long,
                           val rank: Int,
                           val name : String,
                           val role: String,
                           val roleIcon: Int,
                           val imageUrl: String,
                           val iqEarned: String,
                           val attributionPercent: Float? = null)
