/*
 * Holds the profile screen's display-ready values; every field has a default, so a bare instance
 * reads as still loading.
 */
package com.jaldarix.android.flow.profile

data class ProfileUiState(
    val name: String = "",
    val login: String = "",
    val iq: String = "",
    val roleName: String = "",
    val roleIcon: Int = 0,
    val bioSummary: String = "",
    val isLoading: Boolean = true,
    val accomplishments: List<AccomplishmentUiItem> = emptyList(),
    val accomplishmentsLoading: Boolean = true,
)
