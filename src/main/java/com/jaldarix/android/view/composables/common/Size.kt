/*
 * These are the two size variants; SignUpBanner passes Small to RoundedButton.
 */
package com.jaldarix.android.view.composables.common

enum class Size {
    Normal,
    Small
}
