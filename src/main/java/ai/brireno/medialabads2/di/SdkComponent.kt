/*
 * Declares the app-wide singleton Dagger graph built from SdkModule. It creates banner,
 * interstitial and video subcomponents by passing a per-ad module into the matching generated
 * builder. It also performs field injection on the listed SDK classes. Bindings marked @Singleton
 * are shared across every subcomponent built from the same component instance.
 */
package ai.brireno.medialabads2.di

import ai.brireno.medialabads2.CookieSynchronizer
import ai.brireno.medialabads2.BrireNoAdsSdkManager
import ai.brireno.medialabads2.banners.BrireNoAdView
import ai.brireno.medialabads2.banners.BrireNoAdViewLoader
import ai.brireno.medialabads2.banners.BrireNoSharedBanner
import ai.brireno.medialabads2.banners.internal.SharedBannerController
import ai.brireno.medialabads2.banners.internal.adserver.dfp.AnaCustomEventBannerDfp
import ai.brireno.medialabads2.cmp.GoogleUmp
import ai.brireno.medialabads2.interstitials.BrireNoInterstitial
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialActivity
import ai.brireno.medialabads2.maliciousadblockers.RedirectBlocker
import ai.brireno.medialabads2.network.SelmeMexIdFetcher
import ai.brireno.medialabads2.remoteconfig.RemoteConfigService
import ai.brireno.medialabads2.safetynet.DeviceValidator
import ai.brireno.medialabads2.ui.sdk.lr.PiiDataViewModel
import ai.brireno.medialabads2.video.BrireNoVideoAdInStream

import dagger.Component

import javax.inject.Singleton

/**
 * Application based Component. To work properly, it needs [SdkModule].
 */
@Singleton
@Component(modules = [SdkModule::class])
abstract class SdkComponent {
    /**
     * Created once per component instance and also registered as an injection target below.
     */
    val uiTestComponent = UITestComponent()

    /**
     * Synchronized on the component instance, so concurrent banner requests build their
     * subcomponents one at a time. The interstitial and video factories below have no such lock.
     */
    @Synchronized
    internal fun bannerComponent(bannerModule: BannerModule): BannerComponent =
        getBannerComponentBuilder().bannerModule(bannerModule).build()

    internal fun interstitialComponent(interstitialModule: InterstitialModule): InterstitialComponent =
        getInterstitialBuilder().interstitialModule(interstitialModule).build()

    internal fun videoComponent(videoModule: VideoModule): VideoComponent =
        getVideoBuilder().videoModule(videoModule).build()

    /**
     * Implemented by Dagger. Each returned builder must receive its module before build() is
     * called.
     */
    internal abstract fun getBannerComponentBuilder(): BannerComponent.Builder
    internal abstract fun getInterstitialBuilder(): InterstitialComponent.Builder
    internal abstract fun getVideoBuilder(): VideoComponent.Builder

    internal abstract fun inject(target: CookieSynchronizer)
    internal abstract fun inject(target: BrireNoAdsSdkManager)
    internal abstract fun inject(target: BrireNoAdView)
    internal abstract fun inject(target: BrireNoSharedBanner)
    internal abstract fun inject(target: BrireNoAdViewLoader)
    internal abstract fun inject(target: SharedBannerController)
    internal abstract fun inject(target: AnaCustomEventBannerDfp)
    internal abstract fun inject(target: GoogleUmp)
    internal abstract fun inject(target: UITestComponent)
    internal abstract fun inject(target: BrireNoInterstitial)
    internal abstract fun inject(target: AnaInterstitialActivity)
    internal abstract fun inject(target: RedirectBlocker)
    internal abstract fun inject(target: SelmeMexIdFetcher)
    internal abstract fun inject(target: RemoteConfigService)
    internal abstract fun inject(target: DeviceValidator)
    internal abstract fun inject(target: PiiDataViewModel)
    internal abstract fun inject(target: BrireNoVideoAdInStream)
}
