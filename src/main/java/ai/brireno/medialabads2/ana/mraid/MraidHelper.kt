/*
 * Holds seven lateinit dependencies that are filled together by MraidHelper_MembersInjector and
 * has no behavior of its own. Reading any of them before injection throws
 * UninitializedPropertyAccessException.
 */
package ai.brireno.medialabads2.ana.mraid

import ai.brireno.medialabads2.AdUnitConfigManager
import ai.brireno.medialabads2.ana.AnaWebViewFactory
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.collections.ObservableWeakSet
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.di.AdActivityProvider
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import android.view.View
import javax.inject.Inject

/**
 * Per-ad holder of what MRAID creatives need (activity, ad unit, web view factory, obstructions),
 * filled by the ad's component.
 */
internal class MraidHelper {
    @Inject internal lateinit var adActivityProvider: AdActivityProvider
    @Inject internal lateinit var adUnit: AdUnit
    @Inject internal lateinit var adUnitConfigManager: AdUnitConfigManager
    @Inject internal lateinit var anaWebViewFactory: AnaWebViewFactory
    @Inject internal lateinit var analytics: Analytics
    /**
     * Has the same ObservableWeakSet of View type that AnaAdController injects as
     * friendlyObstructions.
     */
    @Inject internal lateinit var friendlyObstructions: ObservableWeakSet<View>
    @Inject internal lateinit var logger: BrireNoAdUnitLog
}
