/*
 * Choices for a left-side control: none, back, or identify music.
 */
package com.jaldarix.android.view.composables.common

enum class LeftOption {
    None,
    Back,
    IdentifyMusic,
}
