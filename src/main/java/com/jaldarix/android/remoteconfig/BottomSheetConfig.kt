package com.jaldarix.android.remoteconfig

/**
 * Bottom sheet configuration
 *
 * @property id Unique identifier for the bottom-sheet.
 * @property title Title of the bottom sheet
 * @property message Message of the bottom sheet
 * @property primaryButtonMessage Message to be used for primary button - eg: "Artist song requests"
 * @property primaryButtonDeeplink Deeplink to be used for primary button
 * @property secondaryButtonMessage Message to be used for secondary button - eg: "Maybe later"
 * @property secondaryButtonDeeplink Deeplink to be used for secondary button
 * @property filters List of filters to be applied.
 */
data class BottomSheetConfig(
    val id: String,
    val title: String,
    val message: String,
    val primaryButtonMessage: String,
    val primaryButtonDeeplink: String,
    val secondaryButtonMessage: String,
    val secondaryButtonDeeplink: String,
    val filters: List<BottomSheetFilter>
)
