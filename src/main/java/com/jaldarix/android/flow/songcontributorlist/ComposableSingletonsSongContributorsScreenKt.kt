/*
 * Holds three reusable composable lambdas: a spacer and a loading row for use as lazy list items,
 * and a full contributors screen. The screen lambda runs against a fake view model whose state
 * holds one section in error with the message "Network error" and one still loading.
 */
package com.jaldarix.android.flow.songcontributorlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.theme.dimens

public object ComposableSingletonsSongContributorsScreenKt {
    internal val `lambda$-1400701861`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(dimens.full))
    }

    internal val `lambda$-666241628`: @Composable LazyItemScope.() -> Unit = {
        SectionLoading()
    }

    /**
     * The fake view model is rebuilt from fixed state whenever this lambda runs, and the screen's
     * last argument is a lambda that does nothing.
     */
    internal val `lambda$1326075658`: @Composable () -> Unit = {
        val viewModel: SongContributorsViewModelContract =
            SongContributorsViewModelFake(
                SongContributorsUiState(
                    SectionState.Error("Network error"),
                    SectionState.Loading,
                ),
            )
        SongContributorsScreen(SingleClickHandler(), viewModel, {})
    }
}
