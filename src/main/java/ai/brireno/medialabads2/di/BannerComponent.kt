/*
 * Defines the Dagger subcomponent that builds the object graph for one banner ad from
 * BannerModule. Through AdComponent it also injects the shared ANA classes. On top of those it
 * injects the banner view, its controllers, the click handler, the preloader and the loader for
 * each ad server.
 */
package ai.brireno.medialabads2.di

import ai.brireno.medialabads2.banners.internal.AdView
import ai.brireno.medialabads2.banners.internal.AdViewController
import ai.brireno.medialabads2.banners.internal.AdViewPreloader
import ai.brireno.medialabads2.banners.internal.ClickHandler
import ai.brireno.medialabads2.banners.internal.BrireNoAdViewController
import ai.brireno.medialabads2.banners.internal.adserver.applovin.AdLoaderAppLovin
import ai.brireno.medialabads2.banners.internal.adserver.dfp.AdLoaderDfp
import ai.brireno.medialabads2.banners.internal.adserver.none.AdLoaderNoAdServer
import dagger.Subcomponent

@Subcomponent(
    modules = [
        BannerModule::class
    ]
)
internal interface BannerComponent : AdComponent, AdSubComponent {

    /**
     * A BannerModule must be given to the builder before build(), because its constructor takes
     * arguments that Dagger cannot supply by itself.
     */
    @Subcomponent.Builder
    interface Builder {
        fun bannerModule(module: BannerModule): Builder

        fun build(): BannerComponent
    }

    fun inject(adView: AdView)

    fun inject(adViewController: AdViewController)

    fun inject(brireNoAdViewController: BrireNoAdViewController)

    fun inject(clickHandler: ClickHandler)

    fun inject(adLoaderMax: AdLoaderAppLovin)

    fun inject(adLoaderDfp: AdLoaderDfp)

    fun inject(adViewPreloader: AdViewPreloader)

    fun inject(adLoaderNoAdServer: AdLoaderNoAdServer)
}
