/*
 * Defines the Dagger subcomponent for one interstitial ad, built from InterstitialModule. Besides
 * the shared ANA targets it gets from AdComponent, it injects the interstitial controller, the
 * loader for each ad server and the ANA interstitial.
 */
package ai.brireno.medialabads2.di

import ai.brireno.medialabads2.interstitials.internal.BrireNoInterstitialController
import ai.brireno.medialabads2.interstitials.internal.adserver.applovin.InterstitialLoaderAppLovin
import ai.brireno.medialabads2.interstitials.internal.adserver.dfp.InterstitialLoaderDfp
import ai.brireno.medialabads2.interstitials.internal.adserver.none.InterstitialLoaderNoAdServer
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitial
import dagger.Subcomponent

@Subcomponent(
    modules = [
        InterstitialModule::class
    ]
)
internal interface InterstitialComponent : AdComponent, AdSubComponent {

    /**
     * Callers pass an InterstitialModule through interstitialModule() and then call build() to get
     * the component.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): InterstitialComponent

        fun interstitialModule(module: InterstitialModule): Builder
    }

    fun inject(brireNoInterstitialController: BrireNoInterstitialController)

    fun inject(interstitialLoaderAppLovin: InterstitialLoaderAppLovin)

    fun inject(interstitialLoaderDfp: InterstitialLoaderDfp)

    fun inject(interstitialLoaderNoAdServer: InterstitialLoaderNoAdServer)

    fun inject(anaInterstitial: AnaInterstitial)
}
