/*
 * Holds composable lambdas as properties of a singleton object, so each lambda is created once,
 * when the object initializes, and is then reused by every caller. The four icon lambdas pair a
 * drawable painter with a content description read from string resources. The remaining lambdas
 * call GeniusToolbar with different combinations of left and right options, title and text
 * alignment. Each toolbar lambda builds a new SingleClickHandler every time it runs.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.util.SingleClickHandler

/**
 * Cached composable lambdas for the toolbar component - NOT part of public API
 */
object ComposableSingletonsGeniusToolbar {
    
    // Icons
    internal val settingsIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_settings),
            contentDescription = stringResource(R.string.settings)
        )
    }
    
    /**
     * Only this icon sets an explicit size of 20.dp, while the other icons keep Icon's default
     * size.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = stringResource(R.string.search),
            modifier = Modifier.size(20.dp)
        )
    }
    
    internal val identifyMusicIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_identify),
            contentDescription = stringResource(R.string.identify_music)
        )
    }
    
    internal val goBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.go_back)
        )
    }
    
    // Toolbar combinations
    internal val toolbarBackAndSettings: @Composable () -> Unit = {
        GeniusToolbar(
            SingleClickHandler(),
            leftOption = LeftOption.Back,
            rightOption = RightOption.Settings
        )
    }
    
    /**
     * Only the left slot is set here, so the right option takes whatever default GeniusToolbar
     * declares.
     */
    internal val toolbarBackLeft: @Composable () -> Unit = {
        GeniusToolbar(
            SingleClickHandler(),
            leftOption = LeftOption.Back
        )
    }
    
    internal val toolbarSearchRight: @Composable () -> Unit = {
        GeniusToolbar(
            SingleClickHandler(),
            rightOption = RightOption.Search
        )
    }
    
    internal val toolbarIdentify: @Composable () -> Unit = {
        GeniusToolbar(
            SingleClickHandler(),
            leftOption = LeftOption.IdentifyMusic
        )
    }
    
    internal val toolbarSettingsRight: @Composable () -> Unit = {
        GeniusToolbar(
            SingleClickHandler(),
            rightOption = RightOption.Settings
        )
    }
    
    /**
     * No options are passed, so every slot, the title and the alignment all take GeniusToolbar's
     * defaults.
     */
    internal val toolbarDefault: @Composable () -> Unit = {
        GeniusToolbar(
            SingleClickHandler()
        )
    }
    
    /**
     * The title is a literal string, unlike the icon descriptions above, which are read from
     * string resources.
     */
    internal val toolbarBackText: @Composable () -> Unit = {
        GeniusToolbar(
            SingleClickHandler(),
            leftOption = LeftOption.Back,
            title = "Back"
        )
    }
    
    /**
     * Identical to toolbarBackText except that the title is centered.
     */
    internal val toolbarBackTextCentered: @Composable () -> Unit = {
        GeniusToolbar(
            SingleClickHandler(),
            leftOption = LeftOption.Back,
            title = "Back",
            textAlign = TextAlign.Center
        )
    }
}
