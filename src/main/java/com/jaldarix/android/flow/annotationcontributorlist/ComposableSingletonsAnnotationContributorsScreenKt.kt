/*
 * Holds composable lambdas that each render AnnotationContributorsScreen with annotation id 1 and
 * a fake view model fixed at one state, either Loading or Empty. Because the fake's load does
 * nothing, each screen stays in that state and needs no real data.
 */
package com.jaldarix.android.flow.annotationcontributorlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jaldarix.android.util.SingleClickHandler

/**
 * Lambda singletons rendering the annotation contributors screen with fake view models.
 */
object ComposableSingletonsAnnotationContributorsScreenKt {
    @Composable
    private fun RememberEmpty() {
        AnnotationContributorsScreen(
            annotationId = 1L,
            singleClickHandler = SingleClickHandler(),
            viewModel = AnnotationContributorsViewModelFake(initialState = AnnotationContributorsUiState.Empty),
            onBackPressed = remember { {} }
        )
    }

    @Composable
    private fun RememberLoading() {
        AnnotationContributorsScreen(
            annotationId = 1L,
            singleClickHandler = SingleClickHandler(),
            viewModel = AnnotationContributorsViewModelFake(initialState = AnnotationContributorsUiState.Loading),
            onBackPressed = remember { {} }
        )
    }

    internal val lambda664128442: @Composable () -> Unit = { RememberLoading() }

    internal val lambda2009449931: @Composable () -> Unit = { RememberEmpty() }
}
