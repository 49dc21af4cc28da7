package com.jaldarix.android.view.composables.settings

// This class is used to represent a Remote Config Key, its value and if it has been overridden
data class RemoteConfigItem(
    val key: String,
    val value: Boolean,
    val overridden: Boolean
)
