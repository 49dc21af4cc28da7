/*
 * Requires implementers to hand out their ToolbarManager.
 */
package com.jaldarix.android.view.style

internal interface Styleable {
    fun getToolbarManager(): ToolbarManager
}
