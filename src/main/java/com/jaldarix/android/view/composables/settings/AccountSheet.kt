package com.jaldarix.android.view.composables.settings

/**
 * Private, so only code in this file can use these sheet values.
 */
private enum class AccountSheet { Username, Email, Password }
