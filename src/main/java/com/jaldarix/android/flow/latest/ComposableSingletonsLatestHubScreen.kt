/*
 * Keeps the screen's composable lambdas as top-level values, so every use shares one lambda
 * instance. The two without a receiver draw the error and loading states. The two with a
 * `LazyItemScope` receiver can only be used as lazy list item content.
 */
package com.jaldarix.android.flow.latest

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusLoading
import com.jaldarix.android.view.composables.common.LoadingFooter

/**
 * The error text is read from resources each time the lambda composes, so it follows the current
 * configuration.
 */
internal val errorStateLambda: @Composable () -> Unit = {
    ErrorStateView(
        stringResource(R.string.label_content_error)
    )
}

internal val loadingLambda: @Composable () -> Unit = {
    GeniusLoading()
}

// Spacer placed as a separate item in the lazy list
internal val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
}

internal val loadingFooterLambda: @Composable LazyItemScope.() -> Unit = {
    LoadingFooter()
}
