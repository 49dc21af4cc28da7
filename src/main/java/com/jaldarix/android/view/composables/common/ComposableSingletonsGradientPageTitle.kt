package com.jaldarix.android.view.composables.common

import androidx.compose.runtime.Composable

/**
 * Cached composable lambdas for the GradientPageTitle component - NOT part of public API
 */
object ComposableSingletonsGradientPageTitle {
    
    /**
     * Title is a literal, so it does not follow the device locale.
     */
    internal val libraryTitle: @Composable () -> Unit = {
        GradientPageTitle(
            title = "Library"
        )
    }
}
