/*
 * Lists three visual variants: filled, outlined, or borderless.
 */
package com.jaldarix.android.view.composables.common

enum class Style {
    Filled, Outlined, Borderless
}
