package com.jaldarix.android.view.composables.settings

/**
 * Internal, so the settings screens in this module can use these sheet values.
 */
internal enum class AccountSheet { Username, Email, Password }
