/*
 * Supplies fixed composable lambdas for the search screen: a list spacer, a placeholder text, and
 * two icons drawn from the ic_arrow_left and ic_close drawables. The text and the icon
 * descriptions come from string resources, so they follow the device locale.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.jaldarix.android.R
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Composable lambdas used by the search screen: list spacer, search field placeholder
 * and the back and close icons.
 */
internal object `ComposableSingletons$SearchScreenKt` {

    /**
     * A lazy-list item that adds a gap of dimens.half, the same height as the spacer item in the
     * search-by-type list.
     */
    internal val `lambda$1353252937`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(dimens.half))
    }

    /**
     * Styled with the theme's typography.xNormal rather than a fixed text size.
     */
    internal val `lambda$1266002306`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_genius),
            style = typography.xNormal,
        )
    }

    /**
     * Padding is applied before size, so the icon takes up dimens.half plus dimens.full in width,
     * with the gap on its start side. No tint is given, so Material3 uses the current content
     * color.
     */
    internal val `lambda$_642043269`: @Composable () -> Unit = {
        Icon(
            modifier = Modifier
                .padding(start = dimens.half)
                .size(dimens.full),
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.go_back),
        )
    }

    /**
     * Mirrors the back icon but puts the dimens.half gap on the end side. Its contentDescription
     * lets screen readers announce the icon.
     */
    internal val `lambda$944115673`: @Composable () -> Unit = {
        Icon(
            modifier = Modifier
                .padding(end = dimens.half)
                .size(dimens.full),
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(R.string.close),
        )
    }
}
