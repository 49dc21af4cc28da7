/*
 * Contract for types that handle a back press via onBackPressed.
 */
package com.jaldarix.android.view.navigation

interface BackPressHandlable {
    fun onBackPressed()
}
