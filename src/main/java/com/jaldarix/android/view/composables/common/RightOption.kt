/*
 * Three fixed choices, None, Search and Settings, with no fields or behavior.
 */
package com.jaldarix.android.view.composables.common

enum class RightOption {
    None, Search, Settings
}
