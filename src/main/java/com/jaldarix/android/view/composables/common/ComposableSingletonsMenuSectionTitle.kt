/*
 * Holds two composable lambdas that render MenuSectionItem with the same fixed title, so both give
 * identical output.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$MenuSectionTitleKt` {
    internal val `lambda$1551839445`: @Composable () -> Unit = {
        MenuSectionItem(title = "Account")
    }

    /**
     * Same call as the lambda above.
     */
    internal val `lambda$1797174763`: @Composable () -> Unit = {
        MenuSectionItem(title = "Account")
    }
}
