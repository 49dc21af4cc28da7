/*
 * Declares the injection targets shared by the banner and interstitial subcomponents: the ANA ad
 * controller, the request builder, the visibility tracker and its tracked views, the MRAID helper
 * and the bid manager.
 */
package ai.brireno.medialabads2.di

import ai.brireno.medialabads2.ana.AdsVisibilityTracker
import ai.brireno.medialabads2.ana.AnaAdController
import ai.brireno.medialabads2.ana.AnaBidManager
import ai.brireno.medialabads2.ana.RequestBuilderUtil
import ai.brireno.medialabads2.ana.mraid.MraidHelper

internal interface AdComponent {

    fun inject(anaAdController: AnaAdController)

    fun inject(requestBuilderUtil: RequestBuilderUtil)

    fun inject(trackedView: AdsVisibilityTracker.TrackedView)

    fun inject(adVisibilityTracker: AdsVisibilityTracker)

    fun inject(mraidHelper: MraidHelper)

    fun inject(anaBidManager: AnaBidManager)
}
