package com.jaldarix.android.flow.settings

/**
 * Data class that holds UI state for the Settings screen.
 */
data class SettingsUiState(
    val isLoggedIn: Boolean = false,
    val isFacebookLinked: Boolean = false,
    val isGoogleLinked: Boolean = false,
)
