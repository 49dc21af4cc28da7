/*
 * Pairs a label with a URL; editable defaults to false.
 */
package com.jaldarix.android.view.composables.settings

data class DebugEnvironmentOption(val label: String, val url: String, val editable: Boolean = false)
